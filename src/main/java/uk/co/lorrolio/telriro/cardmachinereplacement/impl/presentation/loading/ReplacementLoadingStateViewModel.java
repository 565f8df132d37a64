package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bridge2.DependencyHolder;

import kotlinx.coroutines.I_2;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

public final class ReplacementLoadingStateViewModel extends ViewModel {
    public final DependencyHolder dependencyHolder;
    public final SingleUpdateLiveData updates;

    public ReplacementLoadingStateViewModel(DependencyHolder dependencyHolder) {
        this.dependencyHolder = dependencyHolder;
        // Assigned before the launch below. The launched work is handed this instance and runs
        // from construction onward, so each instance starts loading exactly once.
        updates = new SingleUpdateLiveData();
        // Starts the loading work in the view model's scope.
        I_2.s(ViewModelKt.getViewModelScope(this), null, null, new ReplacementLoadingStateViewModel$1(this, null), 3);
    }
}
