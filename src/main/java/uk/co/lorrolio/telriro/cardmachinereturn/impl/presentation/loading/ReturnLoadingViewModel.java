package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bridge2.DependencyHolder;

import kotlinx.coroutines.I_2;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

public final class ReturnLoadingViewModel extends ViewModel {
  public final DependencyHolder repository;
  public final SingleUpdateLiveData events;

  public ReturnLoadingViewModel(DependencyHolder repository) {
    this.repository = repository;
    // events must be assigned before the launch below, because the launched coroutine receives
    // this and may use it immediately.
    this.events = new SingleUpdateLiveData();
    // Starts the loading work in the view model's coroutine scope
    I_2.s(ViewModelKt.getViewModelScope(this), null, null, new ReturnLoadingStateViewModel$1(this, null), 3);
  }
}
