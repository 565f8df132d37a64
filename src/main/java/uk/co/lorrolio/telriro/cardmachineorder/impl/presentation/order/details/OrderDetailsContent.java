package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class OrderDetailsContent implements Function2 {
    public final OrderDetailsFragment fragment;

    public OrderDetailsContent(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        n_2 composerImpl = (n_2) composer;
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.z()) {
            composerImpl.N();
            return Unit.INSTANCE;
        }
        DorvoNexOrderViewModel viewModel = this.fragment.getViewModel();
        NetworkStateLiveData networkState = this.fragment.getNetworkState();
        composerImpl.T(-942898185);
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        boolean changed = composerImpl.i(orderDetailsFragment);
        Object remembered = composerImpl.J();
        if (changed || remembered == i_2.a) {
            remembered = new OrderDetailsFragment$onCreateView$1$1$1$1(orderDetailsFragment);
            composerImpl.d0(remembered);
        }
        composerImpl.q(false);
        OrderDetailsScreenKt.OrderDetailsScreen(viewModel, null, (Function1) remembered, networkState, composer, 4096);
        return Unit.INSTANCE;
    }
}
