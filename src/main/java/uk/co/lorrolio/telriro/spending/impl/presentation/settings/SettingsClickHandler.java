/*
 * Turns several click actions on the spending settings screen into one Function0 type, with kind
 * choosing the action when invoked. Kinds 0 to 2 act on the view model: hide its bottom sheet,
 * post a value that copy$default derives from its current UI state, or record a view-details click
 * and then raise an event to go to the OTP screen for VIEW_DETAILS. Other kinds forward to a
 * wrapped Function0, and every path returns Unit.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.navigation4.GoToSendOtpScreen;

import app.analytics.events.SpendingClick;

import kotlin.Unit;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.spending.api.TokenScreen;

/**
 * One click handler for several actions, chosen by kind. owner must match the kind: kinds 0 to 2
 * need a SpendingSettingsViewModel, and any other kind needs a Function0. A mismatch throws
 * ClassCastException only when the handler is invoked.
 */
public final class SettingsClickHandler implements Function0 {

    public final Object owner;

    public final int kind;

    public SettingsClickHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        Object newState;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                ((SpendingSettingsViewModel) obj).hideBottomSheet();
                return Unit.INSTANCE;
            case 1:
                // postValue may be called from any thread and the value is delivered later on the
                // main thread; if several posts happen before delivery, only the last one is seen.
                // A state that was never set reads as null, so null is posted.
                MutableLiveData mutableLiveData = ((SpendingSettingsViewModel) obj).uiState;
                SpendingSettingsState spendingSettingsState = (SpendingSettingsState) mutableLiveData.getValue();
                if (spendingSettingsState != null) {
                    newState = SpendingSettingsState.copy$default(spendingSettingsState, false, false, false, false, null, null, null, false, false, 511);
                } else {
                    newState = null;
                }
                mutableLiveData.postValue((SpendingSettingsState) newState);
                return Unit.INSTANCE;
            case 2:
                SpendingSettingsViewModel spendingSettingsViewModel = (SpendingSettingsViewModel) obj;
                spendingSettingsViewModel.analyticsTracker.track(new SpendingClick(TrackingAction.SPENDING_CLICKED_VIEW_DETAILS));
                spendingSettingsViewModel.singleLiveEvent.setValue(new GoToSendOtpScreen(TokenScreen.VIEW_DETAILS));
                return Unit.INSTANCE;
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
