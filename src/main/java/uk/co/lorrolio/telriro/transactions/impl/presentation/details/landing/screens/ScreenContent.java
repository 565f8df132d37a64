/*
 * Shared Compose content lambda over a LiveData model, a network-state LiveData and two actions.
 * Variants 0 and 1 call TransactionChargesScreen, while 2 and every other value call
 * PreAuthResultComposables.Content. Each invocation casts the first argument to Composer,
 * null-checks the Integer second argument, derives flags from changed and returns Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;
import com.google.android.gms.internal.mlkit_vision_barcode.i7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result.PreAuthResultComposables;

public final class ScreenContent implements Function2 {
    // Selects which composable this shared lambda renders: 0 and 1 the details content, the rest the pre-auth result.
    public final int variant;
    /**
     * Untyped LiveData passed unchanged to whichever screen is chosen; its element type is not
     * checked here.
     */
    public final LiveData model;
    public final NetworkStateLiveData networkStateLiveData;
    /**
     * Passed in this order as the third and fourth arguments of the selected screen, so swapping
     * them at construction swaps their roles.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Call-site flags. invoke ORs in 1 before forwarding, so 0 becomes 1 and 3 stays 3.
     */
    public final int changed;

    public ScreenContent(LiveData model, NetworkStateLiveData networkStateLiveData, Function0 noArgAction, Function0 noArgAction2, int i3, int variant) {
        this.variant = variant;
        this.model = model;
        this.networkStateLiveData = networkStateLiveData;
        this.firstAction = noArgAction;
        this.secondAction = noArgAction2;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                TransactionChargesScreenKt.TransactionChargesScreen(this.model, this.networkStateLiveData, this.firstAction, this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                TransactionChargesScreenKt.TransactionChargesScreen(this.model, this.networkStateLiveData, this.firstAction, this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                // Same arguments and flag handling as cases 0 and 1; only the rendered composable
                // differs.
                PreAuthResultComposables.Content(this.model, this.networkStateLiveData, this.firstAction, this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            // Negative variants and any above 2 fall here, so variant 7 renders exactly as variant
            // 2 does.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                PreAuthResultComposables.Content(this.model, this.networkStateLiveData, this.firstAction, this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
