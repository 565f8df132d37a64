/*
 * Lets the Compose runtime restart either the table-service step content or the take-deposits
 * content, with the same list, one one-argument callback and two no-argument callbacks. The
 * constructor used fixes the kind: the one that takes a callback first sets 0 and calls
 * TableServiceStepContent, and the one that takes the list first sets 1 and calls
 * TakeDepositsContent. Both branches pass the stored flags with the force bit set.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsStepScreenKt;

public final class TableServicesContent implements Function2 {

    public final int kind;
    public final int changed;
    public final List items;
    /**
     * Despite its name, this holds a one-argument callback and not state; both targets receive it
     * right after the list.
     */
    public final Function1 state;
    /**
     * Goes first to TableServiceStepContent but third to TakeDepositsContent, so the two targets
     * see it in different positions.
     */
    public final Function0 onClick;
    public final Function0 onBack;

    /**
     * Kind 0: the first callback is stored as onClick and the second as onBack.
     */
    public TableServicesContent(Function0 noArgAction, List list, Function1 oneArgAction, Function0 noArgAction2, int i) {
        this.kind = 0;
        this.onClick = noArgAction;
        this.items = list;
        this.state = oneArgAction;
        this.onBack = noArgAction2;
        this.changed = i;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iX = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Each target takes its arguments in its constructor's order, then the composer
                // and the changed flags.
                TableServiceStepScreenKt.TableServiceStepContent(this.onClick, this.items, this.state, this.onBack, composer, iX);
                return Unit.INSTANCE;
            // Reached only through the list-first constructor, which sets kind to 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iX2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TakeDepositsStepScreenKt.TakeDepositsContent(this.items, this.state, this.onClick, this.onBack, composer2, iX2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: the list and one-argument callback come first, and the two no-argument callbacks
     * follow in the same onClick, onBack order.
     */
    public TableServicesContent(List list, Function1 oneArgAction, Function0 noArgAction, Function0 noArgAction2, int i) {
        this.kind = 1;
        this.items = list;
        this.state = oneArgAction;
        this.onClick = noArgAction;
        this.onBack = noArgAction2;
        this.changed = i;
    }
}
