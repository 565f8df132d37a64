package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

public abstract class CreateVirtualTerminalComposableSingletons {
    /**
     * Created once with a fixed integer key, wrapping the shared placeholder content.
     */
    public static final androidx.compose.runtime.internal.a orderRefPlaceholder = new androidx.compose.runtime.internal.a(-432735971, OrderReferencePlaceholderContent.INSTANCE, false);
}
