/*
 * View model for the spending loading screen. It keeps the spending repository binder and two
 * SingleUpdateLiveData channels. Its constructor hands the view-model scope and a
 * SpendingLoadingStateViewModel$1 block, built with this instance, to I_2.s.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.loading;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.I_2;

import spending.wiring.SpendingRepositoryBinder;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

public final class SpendingLoadingStateViewModel extends ViewModel {
    public final SpendingRepositoryBinder dependency;
    public final SingleUpdateLiveData pendingEvents;
    public final SingleUpdateLiveData resultEvents;

    public SpendingLoadingStateViewModel(SpendingRepositoryBinder spendingRepositoryBinder) {
        this.dependency = spendingRepositoryBinder;
        this.pendingEvents = new SingleUpdateLiveData();
        this.resultEvents = new SingleUpdateLiveData();
        // Placed last in the constructor, so the block built with this instance sees dependency
        // and both channels already assigned.
        I_2.s(ViewModelKt.getViewModelScope(this), null, null, new SpendingLoadingStateViewModel$1(this, null), 3);
    }
}
