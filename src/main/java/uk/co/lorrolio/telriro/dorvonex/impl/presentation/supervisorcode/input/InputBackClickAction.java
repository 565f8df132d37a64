/*
 * Turns a back click on the supervisor code input screen into a coroutine launched on that view
 * model's viewModelScope, so the work is cancelled when the view model is cleared.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class InputBackClickAction implements Function0 {
    public final UpdateSupervisorCodeInputViewModel viewModel;

    public InputBackClickAction(UpdateSupervisorCodeInputViewModel updateSupervisorCodeInputViewModel) {
        this.viewModel = updateSupervisorCodeInputViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        UpdateSupervisorCodeInputViewModel updateSupervisorCodeInputViewModel = this.viewModel;
        // The click handler returns Unit immediately, and
        // UpdateSupervisorCodeInputViewModel$onBackClick$1 runs later in the launched job with no
        // added context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(updateSupervisorCodeInputViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateSupervisorCodeInputViewModel$onBackClick$1(updateSupervisorCodeInputViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
