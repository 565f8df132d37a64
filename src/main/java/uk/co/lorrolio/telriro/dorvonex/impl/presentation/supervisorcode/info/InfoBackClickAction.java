/*
 * Turns a back click on the supervisor code info screen into a coroutine launched on the view
 * model's own viewModelScope, so the back handling runs asynchronously and is cancelled along with
 * the view model.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class InfoBackClickAction implements Function0 {
    public final UpdateSupervisorCodeInfoViewModel viewModel;

    public InfoBackClickAction(UpdateSupervisorCodeInfoViewModel updateSupervisorCodeInfoViewModel) {
        this.viewModel = updateSupervisorCodeInfoViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        UpdateSupervisorCodeInfoViewModel updateSupervisorCodeInfoViewModel = this.viewModel;
        // launch returns at once, and the job started here runs
        // UpdateSupervisorCodeInfoViewModel$onBackClick$1 with the default start mode and no extra
        // context, so the caller never waits for the back handling.
        BuildersKt.launch(ViewModelKt.getViewModelScope(updateSupervisorCodeInfoViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateSupervisorCodeInfoViewModel$onBackClick$1(updateSupervisorCodeInfoViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
