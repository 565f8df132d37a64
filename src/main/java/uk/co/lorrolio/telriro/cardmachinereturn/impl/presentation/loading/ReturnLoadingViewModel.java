/*
 * View model for the loading step: it keeps the repository provider and a SingleUpdateLiveData
 * result of ReturnUiMarker, and starts loading from its constructor.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading;

import androidx.lifecycle.ViewModel;

import sources.SourceUseCase;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker;
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

public final class ReturnLoadingViewModel extends ViewModel {
  public final SourceUseCase repositoryProvider;
  public final SingleUpdateLiveData<ReturnUiMarker> result;

  public ReturnLoadingViewModel(SourceUseCase repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    // result is assigned before loadCarrierState is called, so anything that call reads from this
    // view model is already set rather than null.
    this.result = new SingleUpdateLiveData<>();
    // Starts the loading work in the view model's coroutine scope
    ReturnLoadingStateViewModel1Kt.loadCarrierState(this);
  }
}
