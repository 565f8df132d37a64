package app.dispatch2;

import com.braze.events.BrazeUserChangeEvent;

import kotlin.jvm.functions.Function0;

public final class UserChangeCallback implements Function0 {

    public final int selector;

    public final BrazeUserChangeEvent event;

    public UserChangeCallback(BrazeUserChangeEvent event, int selector) {
        this.selector = selector;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 call q_2. Any other value, including negatives, reaches
        // Braze's in-app user-change message.
        switch (selector) {
            case 0:
                return bo.app.q.a(event);
            case 1:
                return bo.app.q.b(event);
            default:
                // Braze's own log message (private in its jar), written out.
                return "InAppMessage manager handling new current user id: '" + event + '\'';
        }
    }
}
