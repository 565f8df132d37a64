/*
 * A Function2 that Compose calls with a Composer to draw one of two account composables from a
 * captured AccountState and AccountViewModel, passing on the captured change flags with bit 0 set.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AccountSectionLambda implements Function2<Object, Object, Object> {
    // Selects which composable invoke renders
    public final int variant;
    public final AccountState $state;
    public final AccountViewModel $viewModel;
    /**
     * Flags captured when the lambda was made, used in place of the value passed to invoke.
     */
    public final int $$changed;

    public AccountSectionLambda(AccountState accountState, AccountViewModel accountViewModel, int changed, int variant) {
        this.variant = variant;
        this.$state = accountState;
        this.$viewModel = accountViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Variant 0 draws AccountSection. Any other value, not just 1, draws CustomPicker. Both
        // branches use the same state, view model and flags.
        switch (variant) {
            case 0:
                {
                    // Each branch ORs 1 into the stored flags before passing them through c_2.X,
                    // so stored flags of 6 become 7. The invoke argument is unboxed but ignored.
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed | 1);
                    AccountScreenKt.AccountSection(this.$state, this.$viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.c_2.X(this.$$changed | 1);
                    AccountScreenKt.CustomPicker(this.$state, this.$viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
