/*
 * Composable content for a date dialog title. It reads a string resource and the body-small text
 * style, then tints the current content color with the design system's high-emphasis alpha. It
 * passes the title, color and style to r3_2.b, together with a modifier built from the values 24
 * and 32. One shared INSTANCE serves all callers, since the class captures no state.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.Typography;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.r3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.text.TextStyle;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.ui.dojo.components.DesignComponents;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class DateDialogTitleContent implements Function2 {
    public static final DateDialogTitleContent INSTANCE = new DateDialogTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed argument equal 2 and the composer is skipping,
        // nothing is redrawn and the group closes early; any other value composes the title.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String title = g5_2.h(composer, R.string.card_machines_card_machine_collection_date_dialog_title);
        androidx.compose.runtime.Composer composerImpl2 = composer;
        // The typography read sits in its own replace group with a fixed key, so its slot position
        // stays stable across recompositions.
        composerImpl2.startReplaceGroup(1932810568);
        Typography typography = composerImpl2.consume(O3_2.a);
        composerImpl2.endReplaceGroup();
        TextStyle textStyle = typography.getBodySmall();
        float f = 24;
        long contentColor = y_2.a(composerImpl2.consume(ContentColorKt.getLocalContentColor()));
        long titleColor = y_2.b(DesignComponents.getHighEmphasisAlpha(composerImpl2, 0), contentColor);
        r3_2.b(title, androidx.compose.foundation.layout.b_2.y(androidx.compose.ui.Modifier.Companion, f, 32, 0.0F, 0.0F, 12), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl2, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}
