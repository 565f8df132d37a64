/*
 * A two-argument callback that holds three Function0 callbacks, a flags value and an index, all
 * fixed at construction. On invoke, index picks one of three composable functions and calls it
 * with the three callbacks in the same order, the Composer cast from the first argument, and the
 * stored flags with the lowest bit set, passed through updateChangedFlags.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.p6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details.OrderDetailsScreenKt;

public final class OpenBankingActionLambda implements Function2 {
    public final int index;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final int flags;

    public OpenBankingActionLambda(Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, int flags, int index) {
        this.index = index;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 and 1 have their own branches; any other index, negative ones included, reaches
        // the default branch that calls p6.a.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p1;
                // For example, stored flags 6 become 6 | 1 = 7 before updateChangedFlags sees
                // them, while flags that already have bit 0 set pass through the OR unchanged.
                PrequalifiedOpenBankingScreens.OpenBankingPermissionContent(onPrimaryAction, onSecondaryAction, onTertiaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                OrderDetailsScreenKt.ExitDialog(onPrimaryAction, onSecondaryAction, onTertiaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                p6.a(onPrimaryAction, onSecondaryAction, onTertiaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
