/*
 * Wraps a click handler for return detail items. Each click is first reported to analytics, and
 * carrier and contact rows also start observing the user's selection in the view model's scope.
 * Then the item is always passed to the delegate. The launches return at once, so the delegate
 * runs without waiting for any observation. Address clicks are only tracked, and item types not
 * listed in the when go straight to the delegate.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import androidx.lifecycle.viewModelScope
import app.analytics.events.DorvoNexReplacementScreen
import app.analytics.events.ClickedChooseCollectionAddress
import app.analytics.events.ClickedChooseCourier
import app.analytics.events.ReturnReplaceClickedChooseCollectionContact
import app.analytics.events.ReturnReplaceClickedChooseDate
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import app.returns.model.ReturnCollection
import app.returns.model.ReturnDropOff

internal class ReturnDetailEventHandler(
    private val viewModel: ReturnDetailViewModel,
    private val delegate: (ReturnDetailItem) -> Unit
) : (ReturnDetailItem) -> Unit {

    override operator fun invoke(p1: ReturnDetailItem) {
        //* Triggers analytics events
        viewModel.analyticsTracker.run {
            // Inside run, trackEvent and trackScreen resolve to the analytics tracker. Every
            // listed branch tracks a click event, and only the two date branches also track a
            // screen view.
            when (p1) {
                is UiCollectionAddressEntity -> trackEvent(event = ClickedChooseCollectionAddress)

                is UiCollectionCarrierEntity -> {
                    trackEvent(event = ClickedChooseCourier)
                    // Observation needs a return method to attach to, so with no ReturnCollection
                    // in state only the courier click is tracked.
                    val collection = viewModel.state.returnMethods.find { it is ReturnCollection }
                    collection?.let {
                        // The getter is passed as a function reference rather than called, so
                        // observeSelectedCarrier decides when and how often it is read.
                        val carrierSource = viewModel.carrierCollectionInteractor::getSelectedCarrier
                        // Each click launches a new coroutine, and coroutines from earlier clicks
                        // are not cancelled here.
                        viewModel.viewModelScope.launch {
                            viewModel.observeSelectedCarrier(
                                getSelectedCarrier = carrierSource,
                                returnMethod = it
                            )
                        }
                    }
                }

                is UiDropOffCarrierEntity -> {
                    trackEvent(event = ClickedChooseCourier)
                    // Mirrors the collection branch but uses the drop-off interactor and the first
                    // ReturnDropOff; with no drop-off method only tracking happens.
                    val dropOff = viewModel.state.returnMethods.find { it is ReturnDropOff }
                    dropOff?.let {
                        val carrierSource = viewModel.carrierDropoffInteractor::getSelectedCarrier
                        viewModel.viewModelScope.launch {
                            viewModel.observeSelectedCarrier(
                                getSelectedCarrier = carrierSource,
                                returnMethod = it
                            )
                        }
                    }
                }

                is UiCollectionContactEntity -> {
                    // Both contact rows use the same event class, and only the TrackingAction
                    // tells collection from drop-off.
                    trackEvent(
                        event = ReturnReplaceClickedChooseCollectionContact(
                            TrackingAction.CLICKED_CHOOSE_COLLECTION_CONTACT
                        )
                    )
                    // Unlike the carrier branches, contact observation starts whether or not a
                    // matching return method exists, and no return method is passed to it.
                    val contactSource = viewModel.contactCollectionInteractor::getSelectedContact
                    viewModel.viewModelScope.launch {
                        viewModel.observeSelectedContact(
                            getSelectedContact = contactSource
                        )
                    }
                }

                is UiDropOffContactEntity -> {
                    trackEvent(
                        event = ReturnReplaceClickedChooseCollectionContact(
                            TrackingAction.CLICKED_CHOOSE_DROP_OFF_CONTACT
                        )
                    )
                    val contactSource = viewModel.contactDropoffInteractor::getSelectedContact
                    viewModel.viewModelScope.launch {
                        viewModel.observeSelectedContact(
                            getSelectedContact = contactSource
                        )
                    }
                }

                is UiCollectionDateEntity -> {
                    // Date rows start no observation; they only track an event and a screen view.
                    trackEvent(
                        event = ReturnReplaceClickedChooseDate(
                            trackingAction = TrackingAction.CLICKED_CHOOSE_COLLECTION_DATE
                        )
                    )
                    trackScreen(
                        screen = DorvoNexReplacementScreen(
                            screen = TrackingScreenName.REPLACEMENT_SELECT_COLLECTION_DATE
                        )
                    )
                }

                is UiDropOffDateEntity -> {
                    trackEvent(
                        event = ReturnReplaceClickedChooseDate(
                            trackingAction = TrackingAction.CLICKED_CHOOSE_DROP_OFF_DATE
                        )
                    )
                    trackScreen(
                        screen = DorvoNexReplacementScreen(TrackingScreenName.RETURN_SELECT_DROP_OFF_DATE)
                    )
                }
            }
        }
        //* Passes the clicked item on to the delegate
        delegate.invoke(p1)
    }
}
