/*
 * Recompose callback for the account details screen. It stores the arguments of one R6_2.k call
 * and replays them when invoked with a Composer. The variant field picks a switch branch, but both
 * branches make the same call, so every variant value renders identically.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import com.google.android.gms.internal.mlkit_vision_barcode.R6_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class AccountDetailsContentLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 selects the first branch; every other value goes to default.
     */
    public final int variant;
    public final AccountDetailsViewModel $state;
    public final NetworkStateLiveData $callbacks;
    public final Function0 $onAction;
    /**
     * Keeps the original last argument. Each replay ORs it with 1 before passing it to c_2.X.
     */
    public final int $flags;

    public AccountDetailsContentLambda(AccountDetailsViewModel accountDetailsViewModel, NetworkStateLiveData networkStateLiveData, Function0 noArgAction, int i, int variant) {
        this.variant = variant;
        this.$state = accountDetailsViewModel;
        this.$callbacks = networkStateLiveData;
        this.$onAction = noArgAction;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer and flag casts follow the same rules as the content body: a non-Composer or
        // non-Number argument throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        // Both variants recompose the same screen.
        switch (this.variant) {
            case 0: {
                // Flags come from the stored $flags captured at construction, not from i. For
                // example, 64 becomes 65 before c_2.X.
                int i2 = c_2.X(this.$flags | 1);
                NetworkStateLiveData networkStateLiveData = this.$callbacks;
                Function0 noArgAction = this.$onAction;
                R6_2.k(this.$state, networkStateLiveData, noArgAction, composer, i2);
                return;
            }
            default: {
                int i2 = c_2.X(this.$flags | 1);
                NetworkStateLiveData networkStateLiveData = this.$callbacks;
                Function0 noArgAction = this.$onAction;
                R6_2.k(this.$state, networkStateLiveData, noArgAction, composer, i2);
                return;
            }
        }
    }
}
