/*
 * Zero-argument action that runs a captured callback and returns Unit, with the mode set at
 * construction deciding whether a null callback is tolerated.
 */
package com.ui.dojo.components;

import kotlin.jvm.functions.Function0;

public final class NullableCallbackAction implements Function0 {
    /**
     * Modes 0 to 5 behave identically; only values outside that range change behavior.
     */
    public final int mode;
    public final Function0 val$callback;

    public NullableCallbackAction(Function0 noArgAction, int i) {
        this.mode = i;
        this.val$callback = noArgAction;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        // Modes 0 through 5 check for null first, so a null callback is skipped and Unit returned;
        // for example mode 3 with a null callback does nothing.
        switch (this.mode) {
            case 0:
                Function0 noArgAction = this.val$callback;
                if (noArgAction != null) {
                    noArgAction.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Function0 noArgAction2 = this.val$callback;
                if (noArgAction2 != null) {
                    noArgAction2.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Function0 noArgAction3 = this.val$callback;
                if (noArgAction3 != null) {
                    noArgAction3.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Function0 noArgAction4 = this.val$callback;
                if (noArgAction4 != null) {
                    noArgAction4.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Function0 noArgAction5 = this.val$callback;
                if (noArgAction5 != null) {
                    noArgAction5.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Function0 noArgAction6 = this.val$callback;
                if (noArgAction6 != null) {
                    noArgAction6.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Any mode other than 0 to 5, such as 6 or -1, calls the callback with no null
                // check, so it needs a non-null callback or it throws NullPointerException.
                this.val$callback.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
