/*
 * A Function2 that Compose calls with a Composer to draw AccountScreen for a captured
 * AccountViewModel, passing on the captured change flags with bit 0 set.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AccountContentLambda implements Function2<Object, Object, Object> {
    // Selects which branch of invoke runs
    public final int variant;
    public final AccountViewModel $viewModel;
    /**
     * Flags captured when the lambda was made. invoke uses these, not the value Compose passes in
     * as its second argument.
     */
    public final int $$changed;

    public AccountContentLambda(AccountViewModel accountViewModel, int changed, int variant) {
        this.variant = variant;
        this.$viewModel = accountViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Case 0 and the default branch make the same AccountScreen call, so every variant value
        // renders the same thing.
        switch (variant) {
            case 0:
                {
                    // Bit 0 is forced on before the flags go through c_2.X: stored flags of 4
                    // become 5. The second invoke argument is unboxed but not used, so it must be
                    // a non-null Integer.
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed | 1);
                    AccountScreenKt.AccountScreen(this.$viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed | 1);
                    AccountScreenKt.AccountScreen(this.$viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
