/*
 * Zero-argument click handlers for the machine list screen, picked by index. Indices 0 and 1
 * navigate directly from the fragment. Indices 2 to 4 log an analytics event on the view model's
 * tracker and then post a navigation object to helpUrlEvent, and any other index defers to
 * onHelpSheetItemClicked.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

import app.analytics.events.ActivateQrCodeClick;
import app.analytics.events.OrderMorePriveDexEvent;
import app.analytics.events.SelectedDorvoNexBottomSheetMenuItem;

import routing.NavigationKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.analytics.TrackingLabel;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.PriveDexListViewModel;

import kotlin.jvm.functions.Function0;

public final class PriveDexListActions implements Function0 {
    public final int index;
    public final PriveDexListFragment fragment;

    public PriveDexListActions(PriveDexListFragment priveDexListFragment, int i) {
        this.index = i;
        this.fragment = priveDexListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Goes through the activity's back dispatcher, so registered back callbacks run
                // before the default back action.
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                // Navigates to the card_machine route using the result of h.c for this fragment.
                NavigationKt.navigateToRoute(androidx.navigation.fragment.h.c(this.fragment), "card_machine");
                return Unit.INSTANCE;
            case 2:
                // getViewModel is called on each click rather than cached in this object.
                PriveDexListViewModel viewModel = this.fragment.getViewModel();
                // Tracking comes before setValue, so the event is logged before anything reacts to
                // the navigation value.
                viewModel.tracker.trackEvent(OrderMorePriveDexEvent.EVENT);
                viewModel.helpUrlEvent.setValue(OrderMoreMachinesNavigation.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                PriveDexListViewModel viewModel2 = this.fragment.getViewModel();
                // The orders and returns item sends its tracked label inside a
                // SelectedDorvoNexBottomSheetMenuItem event.
                SelectedDorvoNexBottomSheetMenuItem selectedDorvoNexBottomSheetMenuItem = new SelectedDorvoNexBottomSheetMenuItem(TrackingLabel.CARD_MACHINE_ORDERS_RETURNS.getTrackedLabel());
                viewModel2.tracker.trackEvent(selectedDorvoNexBottomSheetMenuItem);
                viewModel2.helpUrlEvent.setValue(OrdersReturnsNavigation.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                PriveDexListViewModel viewModel3 = this.fragment.getViewModel();
                viewModel3.tracker.trackEvent(ActivateQrCodeClick.instance);
                viewModel3.helpUrlEvent.setValue(ActivationNavigation.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every index from 5 upward lands here.
                this.fragment.getViewModel().onHelpSheetItemClicked();
                return Unit.INSTANCE;
        }
    }
}
