/*
 * Restart lambda for returns tab content that captures a composable's arguments and changed flags
 * at construction. When Compose calls it with a Composer, it re-runs r6_2.a for kind 0, or r6_2.b
 * for any other kind, with those captured values. Both targets get the same argument order, with
 * the Composer and updated flags last.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returnstab;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.r6_2;

import java.util.List;

import kotlin.Unit;

public final class ReturnsTabContentLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final List items;
    /**
     * Unlike the orders tab lambda, the selection callback here takes three arguments.
     */
    public final Function3 onSelect;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final String label;
    public final int changedFlags;

    public ReturnsTabContentLambda(boolean enabledParameter, List itemsParameter,
                                   Function3 onSelectParameter, kotlin.jvm.functions.Function0 onRefreshParameter,
                                   String labelParameter, int changedFlagsParameter, int kindValue) {
        this.kind = kindValue;
        this.enabled = enabledParameter;
        this.items = itemsParameter;
        this.onSelect = onSelectParameter;
        this.onRefresh = onRefreshParameter;
        this.label = labelParameter;
        this.changedFlags = changedFlagsParameter;
    }

    // Restart lambda: re-invokes the composable selected by kind with updated changed flags.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        switch (kind) {
            default:
                ((Integer) arg2).intValue();
                // The Integer argument is unboxed and dropped; only the captured changedFlags,
                // with bit 0 ORed in, reach the composable.
                r6_2.b(enabled, items, onSelect, onRefresh, label, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 0:
                ((Integer) arg2).intValue();
                r6_2.a(enabled, items, onSelect, onRefresh, label, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
