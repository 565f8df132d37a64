/*
 * Runs the confirm step of the supervisor code input. It drops focus through the stored
 * FocusManager and then calls the view model's onConfirmClick, returning Unit.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input;

import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;

public final class InputFocusAction implements Function0 {
    public final int mode;
    public final FocusManager focusRequester;
    public final UpdateSupervisorCodeInputViewModel viewModel;

    public InputFocusAction(FocusManager focusRequester, UpdateSupervisorCodeInputViewModel updateSupervisorCodeInputViewModel, int mode) {
        this.mode = mode;
        this.focusRequester = focusRequester;
        this.viewModel = updateSupervisorCodeInputViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Mode 0 and every other mode perform the same two steps.
        switch (this.mode) {
            case 0:
                // force is false, so a component that has captured focus keeps it, and
                // onConfirmClick still runs on the next line either way.
                this.focusRequester.clearFocus(false);
                this.viewModel.onConfirmClick();
                return kotlin.Unit.INSTANCE;
            default:
                this.focusRequester.clearFocus(false);
                this.viewModel.onConfirmClick();
                return kotlin.Unit.INSTANCE;
        }
    }
}
