/*
 * Re-renders the transfer list as a Compose Function2. It passes the captured transfers StateFlow,
 * five function callbacks, a CommonBase and the changed flags, together with the Composer from its
 * first argument, to p7_2.j, then returns Unit. All inputs except the Composer are fixed at
 * construction, and the second argument is ignored.
 */
package uk.co.lorrolio.telriro.transferpresentation.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.p7_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class TransferListContentLambda implements Function2 {
    // Selects which of the merged lambdas this instance stands for; both branches behave alike.
    public final int classId;
    public final StateFlow transfers;
    public final Function1 onTransferClick;
    public final Function0 onRetry;
    public final Function1 onFilterChange;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final CommonBase callbacks;
    /**
     * Changed bitmask captured at construction. Each invoke ORs in 0x1 and passes it through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changed;

    /**
     * The callbacks are bound by position: oneArgAction becomes onTransferClick, noArgAction
     * onRetry, oneArgAction2 onFilterChange, noArgAction2 onRefresh and noArgAction3 onBack.
     * Arguments of the same type swapped at a call site would compile but wire the wrong handler.
     */
    public TransferListContentLambda(StateFlow transfers, Function1 oneArgAction, Function0 noArgAction, Function1 oneArgAction2, Function0 noArgAction2, Function0 noArgAction3, CommonBase callbacks, int changed, int classId) {
        this.classId = classId;
        this.transfers = transfers;
        this.onTransferClick = oneArgAction;
        this.onRetry = noArgAction;
        this.onFilterChange = oneArgAction2;
        this.onRefresh = noArgAction2;
        this.onBack = noArgAction3;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        switch (classId) {
            case 0 -> {
                // The arguments must keep this order to match p7_2.j. The first invoke argument
                // must be a Composer, or the cast throws ClassCastException.
                p7_2.j(this.transfers, this.onTransferClick, this.onRetry, this.onFilterChange, this.onRefresh, this.onBack, this.callbacks, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                result = Unit.INSTANCE;
            }
            default -> {
                p7_2.j(this.transfers, this.onTransferClick, this.onRetry, this.onFilterChange, this.onRefresh, this.onBack, this.callbacks, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
