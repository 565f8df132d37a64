/*
 * Adapts UpdateSupervisorCodeCompleteViewModel.onDoneClick to a Kotlin no-argument function, so it
 * can be passed anywhere a Function0 callback is expected; it delegates to the view model and then
 * returns Unit.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete;

import kotlin.jvm.functions.Function0;

public final class CompleteCallbackAction implements Function0 {
    public final int mode;
    public final UpdateSupervisorCodeCompleteViewModel owner;

    public CompleteCallbackAction(UpdateSupervisorCodeCompleteViewModel updateSupervisorCodeCompleteViewModel, int mode) {
        this.mode = mode;
        this.owner = updateSupervisorCodeCompleteViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Mode 0 and every other value take the same path, so the mode stored at construction does
        // not change what happens.
        switch (this.mode) {
            case 0:
                this.owner.onDoneClick();
                return kotlin.Unit.INSTANCE;
            default:
                this.owner.onDoneClick();
                return kotlin.Unit.INSTANCE;
        }
    }
}
