/*
 * Holds one shared ComposableLambdaImpl, created when the class loads, that wraps
 * OrderReferencePlaceholderContent.INSTANCE under a fixed key.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

public abstract class CreateVirtualTerminalComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl orderRefPlaceholder = new androidx.compose.runtime.internal.ComposableLambdaImpl(-432735971, false, OrderReferencePlaceholderContent.INSTANCE);
}
