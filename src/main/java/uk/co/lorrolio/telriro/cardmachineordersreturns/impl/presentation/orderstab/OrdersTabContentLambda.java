/*
 * Restart lambda for tab content composables. Each instance captures one composable's arguments
 * plus its changed flags. When Compose invokes it with a Composer, it calls the composable chosen
 * by kind with those same captured values: kind 0 calls q6_2.a, kind 1 calls q6_2.b, and any other
 * kind calls TapDevicesListContent, including the 2 set by the six-argument constructor. The
 * fields are final, so every restart replays the arguments from the first composition.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.q6_2;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListScreenKt;

public final class OrdersTabContentLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final List items;
    public final Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final String label;
    /**
     * Changed flags of the original call; invoke ORs in bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public OrdersTabContentLambda(boolean enabledParameter, List itemsParameter,
                                  Function1 onSelectParameter, kotlin.jvm.functions.Function0 onRefreshParameter,
                                  String labelParameter, int changedFlagsParameter, int kindValue) {
        this.kind = kindValue;
        this.enabled = enabledParameter;
        this.items = itemsParameter;
        this.onSelect = onSelectParameter;
        this.onRefresh = onRefreshParameter;
        this.label = labelParameter;
        this.changedFlags = changedFlagsParameter;
    }

    /**
     * This form fixes kind at 2, so invoke always takes the default branch and calls
     * TapDevicesListContent; here label comes before onRefresh, unlike in the seven-argument form.
     */
    public OrdersTabContentLambda(boolean enabledParameter, List itemsParameter,
                                  Function1 onSelectParameter, String labelParameter,
                                  kotlin.jvm.functions.Function0 onRefreshParameter, int changedFlagsParameter) {
        this.kind = 2;
        this.enabled = enabledParameter;
        this.items = itemsParameter;
        this.onSelect = onSelectParameter;
        this.label = labelParameter;
        this.onRefresh = onRefreshParameter;
        this.changedFlags = changedFlagsParameter;
    }

    // Restart lambda: re-invokes the composable selected by kind with updated changed flags.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The Integer argument is unboxed but its value is unused, and a non-Integer throws
        // ClassCastException before any composable runs.
        switch (kind) {
            default:
                ((Integer) arg2).intValue();
                boolean enabledParameter = enabled;
                List itemsParameter = items;
                Function1 onSelectParameter = onSelect;
                String labelParameter = label;
                TapDevicesListScreenKt.TapDevicesListContent(enabledParameter, itemsParameter, onSelectParameter, labelParameter, onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) arg2).intValue();
                // q6_2.b and q6_2.a take the flags first and the captured values in a different
                // order, with enabled last, so their argument order differs from
                // TapDevicesListContent.
                q6_2.b(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), onRefresh, onSelect, composer, label, items, enabled);
                return Unit.INSTANCE;
            case 0:
                ((Integer) arg2).intValue();
                boolean enabledParameter2 = enabled;
                List itemsParameter2 = items;
                Function1 onSelectParameter2 = onSelect;
                String labelParameter2 = label;
                q6_2.a(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), onRefresh, onSelectParameter2, composer, labelParameter2, itemsParameter2, enabledParameter2);
                return Unit.INSTANCE;
        }
    }
}
