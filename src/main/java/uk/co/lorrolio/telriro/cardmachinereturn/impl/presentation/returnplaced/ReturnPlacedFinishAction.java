/*
 * No-argument action for leaving the return placed screen: it records a BackToPriveDexClick
 * analytics event, then sets the view model's eventChannel to ReturnPlacedUiState.instance.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced;

import kotlin.jvm.functions.Function0;

import app.analytics.events.BackToPriveDexClick;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnPlacedUiState;

public final class ReturnPlacedFinishAction implements Function0 {
  public final ReturnFragmentViewModel viewModel;

  public ReturnPlacedFinishAction(ReturnFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    ReturnFragmentViewModel viewModel = this.viewModel;
    // The click is tracked before eventChannel changes, so the event is recorded ahead of any
    // reaction to the new value.
    viewModel.analyticsTracker.track(BackToPriveDexClick.instance);
    viewModel.eventChannel.setValue(ReturnPlacedUiState.instance);
    // Returns Unit only to satisfy Function0; callers get no result.
    return Unit.INSTANCE;
  }
}
