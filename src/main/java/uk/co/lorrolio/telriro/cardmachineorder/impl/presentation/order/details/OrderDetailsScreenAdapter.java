package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class OrderDetailsScreenAdapter implements OneArgAction {

    public final OneArgAction delegate;

    public OrderDetailsScreenAdapter(OneArgAction oneArgAction) {
        this.delegate = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        return OrderDetailsScreenKt$OrderDetailsScreen$1$1.navigate(this.delegate, (NavigationDestination) obj);
    }
}
