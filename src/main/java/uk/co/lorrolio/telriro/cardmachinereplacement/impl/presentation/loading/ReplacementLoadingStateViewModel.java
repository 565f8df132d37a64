/*
 * View model for the replacement loading screen. It starts its loading work as soon as it is
 * constructed, and it publishes navigation outcomes through effects, whose values are
 * ReplacementFragmentEntryPoint objects.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading;

import androidx.lifecycle.ViewModel;

import sources.SourceUseCase;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementCancelled;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;

public final class ReplacementLoadingStateViewModel extends ViewModel {
    public final SourceUseCase dependencyHolder;
    public final SingleUpdateLiveData<ReplacementFragmentEntryPoint> effects;

    public ReplacementLoadingStateViewModel(SourceUseCase dependencyHolder) {
        // Both fields are assigned before this is handed to the launched work, so that work never
        // sees them unset.
        this.dependencyHolder = dependencyHolder;
        effects = new SingleUpdateLiveData<>();
        // Starts the loading work in the view model's scope.
        new ReplacementLoadingStateViewModel1(this).launch();
    }

    /**
     * Back on the loading screen leaves the replacement flow.
     */
    public final void onBackClick() {
        // The cancel outcome is posted as an entry-point value, so observers of effects handle it
        // like any other navigation target.
        effects.setValue(ReplacementCancelled.INSTANCE);
    }
}
