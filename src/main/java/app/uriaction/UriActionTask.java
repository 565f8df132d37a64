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
        // Only 0 and 1 have their own branch; every other mode, negative ones included, gets the channel message.
        switch (this.mode) {
            // Braze's own log messages (private in its jar), written out.
            case 0:
                return "Not executing local Uri: " + this.action.getUri();
            case 1:
                return "Executing BrazeActions uri:\n'" + this.action.getUri() + '\'';
            default:
                return "Executing Uri action from channel " + this.action.getChannel() + ": " + this.action.getUri() + ". UseWebView: "
                    + this.action.getUseWebView() + ". Extras: " + this.action.getExtras();
        }
    }
}
