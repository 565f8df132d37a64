package app.uriaction;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class UriActionTask implements Function0 {
    public final int mode;
    public final UriAction action;

    public UriActionTask(UriAction action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branch; every other mode, negative ones included, goes to c.
        switch (this.mode) {
            case 0:
                return UriAction.k(this.action);
            case 1:
                return UriAction.e(this.action);
            default:
                return UriAction.c(this.action);
        }
    }
}
