/*
 * Builds the order details screen in Compose. It takes the view model and network state from the
 * fragment and supplies a navigation callback that is remembered across recompositions.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details;

import androidx.compose.runtime.Composer;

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
        Composer composerImpl = composer;
        // With flags such as 2 or 6 (6 & 3 = 2) and a composer that is skipping, the body is
        // skipped and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DorvoNexOrderViewModel viewModel = this.fragment.getViewModel();
        NetworkStateLiveData networkState = this.fragment.getNetworkCapabilitiesLiveData();
        composerImpl.startReplaceableGroup(-942898185);
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        boolean changed = composerImpl.changedInstance(orderDetailsFragment);
        Object remembered = composerImpl.rememberedValue();
        // A new NavigationEventReceiver is made only on first composition or when the fragment
        // instance changes; otherwise the stored one is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigationEventReceiver(orderDetailsFragment);
            composerImpl.updateRememberedValue(remembered);
        }
        // Closes the group opened above before the screen is emitted, so the remembered slot stays
        // inside that group.
        composerImpl.endReplaceGroup();
        OrderDetailsScreenKt.OrderDetailsScreen(viewModel, null, (Function1) remembered, networkState, composer, 4096);
        return Unit.INSTANCE;
    }
}
