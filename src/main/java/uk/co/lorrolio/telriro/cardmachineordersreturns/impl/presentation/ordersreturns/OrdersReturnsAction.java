package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

/**
 * One class serves several actions; kind selects the behaviour, and value must have the matching
 * type or invoke throws ClassCastException.
 */
public final class OrdersReturnsAction implements Function0 {
    public final int kind;
    public final Object value;

    public OrdersReturnsAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    // Kinds 0 and 1 send a tab selection to the handler in value; otherwise value is a list whose size is returned.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.value).invoke(OrdersTabSelected.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.value).invoke(ReturnsTabSelected.INSTANCE);
                return Unit.INSTANCE;
            default:
                return Integer.valueOf(((List) this.value).size());
        }
    }
}
