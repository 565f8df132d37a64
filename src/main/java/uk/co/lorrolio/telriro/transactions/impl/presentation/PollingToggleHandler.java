/*
 * Adapts a one-argument Kotlin callback by unboxing its Boolean argument, passing it to the view
 * model's onPollingResult and returning Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

public final class PollingToggleHandler implements kotlin.jvm.functions.Function1 {
    public final TransactionsViewModel viewModel;

    public PollingToggleHandler(TransactionsViewModel transactionsViewModel) {
        this.viewModel = transactionsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument or any argument that is not a Boolean throws here.
        boolean enabled = (Boolean) obj;
        this.viewModel.onPollingResult(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
