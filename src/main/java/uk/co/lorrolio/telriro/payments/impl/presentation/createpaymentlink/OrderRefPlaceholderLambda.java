/*
 * Draws the order reference input's placeholder from a localised string resource, reading the
 * current content colour from the composition. The single INSTANCE is the one that
 * CreatePaymentLinkComposables wraps in its shared composable lambda.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.r3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.res.StringResources_androidKt;
import com.ui.dojo.components.DojoComponents;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class OrderRefPlaceholderLambda implements Function2 {

    /**
     * The lambda holds no state, so this one instance serves every call.
     */
    public static final OrderRefPlaceholderLambda INSTANCE = new OrderRefPlaceholderLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Composer composerImpl;
        // Low bits equal to 2 together with a skipping composer mean that nothing changed, so
        // drawing is skipped.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String placeholder = StringResources_androidKt.stringResource(R.string.payments_setup_order_ref_input_placeholder, composer, 0);
            ProvidableCompositionLocal contentColorLocal = ContentColorKt.getLocalContentColor();
            Composer impl = composer;
            // The value consumed from the local passes through y_2.a to give the long colour that
            // is tinted below.
            long contentColor = androidx.compose.ui.graphics.y_2.a(impl.consume(contentColorLocal));
            // placeholder text in the content colour at medium alpha
            r3_2.b(placeholder, null, androidx.compose.ui.graphics.y_2.b(DojoComponents.getMediumAlpha(impl, 0), contentColor), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, impl, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
