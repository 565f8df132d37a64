package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

/**
 * Composable body that hands the fragment's view model, network state and a navigation callback to
 * OrderConfirmationScreen.
 */
public final class OrderConfirmationContent2 implements Function2 {
    public final OrderConfirmationFragment fragment;

    public OrderConfirmationContent2(OrderConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl = composer;
        // When the low two bits equal 2 (e.g. 6 & 3 = 2) and composerImpl.getSkipping() is true, this
        // returns early without rendering the screen.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DorvoNexOrderViewModel viewModel = this.fragment.getViewModel();
        NetworkStateLiveData networkState = this.fragment.getNetworkCapabilitiesLiveData();
        composerImpl.startReplaceableGroup(-52990547);
        OrderConfirmationFragment orderConfirmationFragment = this.fragment;
        boolean changed = composerImpl.changedInstance(orderConfirmationFragment);
        Object remembered = composerImpl.rememberedValue();
        // A new callback is built only when the fragment check reports a change or the slot holds
        // Composer.Companion.getEmpty(); otherwise the stored instance is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new OrderConfirmationFragmentNavigationEventFunction(orderConfirmationFragment);
            composerImpl.updateRememberedValue(remembered);
        }
        composerImpl.endReplaceGroup();
        OrderConfirmationScreenKt.OrderConfirmationScreen(viewModel, null, (Function1) remembered, networkState, composer, 4096);
        return Unit.INSTANCE;
    }
}
