/*
 * The content lambda an AccountFragment gives to Compose. On each composition it reads the
 * fragment's lazily created AccountViewModel and draws AccountScreen with it.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AccountScreenContent implements Function2<Object, Object, Object> {
    public final AccountFragment $this_AccountScreenContent;

    public AccountScreenContent(AccountFragment accountFragment) {
        this.$this_AccountScreenContent = accountFragment;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        androidx.compose.runtime.Composer composerImpl;
        // Skips recomposition when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            // Reached only when the low two bits of the flags equal 2. For example, 6 (binary 110)
            // gives 2 and may skip, while 7 gives 3 and always renders.
            composerImpl.skipToGroupEnd();
        } else {
            // viewModelLazy is read inside composition, so the view model is created on the first
            // call that does not skip. AccountScreen receives 0 as its flags, not the incoming
            // value.
            AccountScreenKt.AccountScreen((AccountViewModel) this.$this_AccountScreenContent.viewModelLazy.getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
