package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore;

public abstract class PaymentLinkLearnMoreComposableSingletons {
    /**
     * Created once with a fixed integer key, wrapping the shared scaffold content.
     */
    public static final androidx.compose.runtime.internal.a scaffoldContent = new androidx.compose.runtime.internal.a(-217253149, BaseScaffoldContent.INSTANCE, false);
}
