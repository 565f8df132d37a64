/*
 * Composable placeholder for the order-reference input. It loads the placeholder string resource
 * and reads LocalContentColor from the composer. It then passes the text, plus a value built by
 * y_2.b from a medium alpha and that colour, to r3_2.b. One shared INSTANCE serves every use
 * because the lambda keeps no state.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.r3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.res.StringResources_androidKt;
import com.ui.dojo.components.DojoComponents;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class OrderReferencePlaceholderContent implements Function2 {
    public static final OrderReferencePlaceholderContent INSTANCE = new OrderReferencePlaceholderContent();

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skips only when the low two bits of the changed flags are 2 and the composer allows
        // skipping, the same test CreateVirtualTerminalContent uses.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String placeholder = StringResources_androidKt.stringResource(R.string.payments_setup_order_ref_input_placeholder, composer, 0);
            ProvidableCompositionLocal contentColorLocal = ContentColorKt.getLocalContentColor();
            long contentColor = androidx.compose.ui.graphics.y_2.a(composer.consume(contentColorLocal));
            r3_2.b(placeholder, null, androidx.compose.ui.graphics.y_2.b(DojoComponents.getMediumAlpha(composer, 0), contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
