/*
 * Draws the ic_rectangle drawable as a composable with no inputs of its own, tinted from the
 * surrounding content color. The single shared INSTANCE serves every use.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.e1_2;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.google.android.gms.internal.mlkit_vision_barcode.e5_2;
import com.ui.dojo.components.DojoComponents;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class RectangleIconContent implements Function2 {
    public static final RectangleIconContent INSTANCE = new RectangleIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        androidx.compose.runtime.Composer skippingComposer;
        // Skip the group when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // The modifier comes from Modifier.Companion through b_2.y with the arguments 0, 12,
            // 0, 8 and 5, and it becomes the modifier of the drawn element.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.y(androidx.compose.ui.Modifier.Companion, 0.0f, 12, 0.0f, 8, 5);
            androidx.compose.ui.graphics.painter.Painter painter = e5_2.a(R.drawable.ic_rectangle, composer, 0);
            ProvidableCompositionLocal colorLocal = ContentColorKt.getLocalContentColor();
            androidx.compose.runtime.Composer composerImpl = composer;
            // The color is read from LocalContentColor through the composer, so it follows
            // whatever content color an enclosing composable provides.
            long color = androidx.compose.ui.graphics.y_2.a(composerImpl.consume(colorLocal));
            // y_2.b combines DojoComponents.getDefaultAlpha with the content color. Its result,
            // the painter and the modifier go to e1_2.a, with null as the second argument.
            e1_2.a(painter, null, paddedModifier, androidx.compose.ui.graphics.y_2.b(DojoComponents.getDefaultAlpha(composerImpl, 0), color), composerImpl, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
