package app.dispatch2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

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
        // BrazeInAppMessageManager.E.
        switch (selector) {
            case 0:
                return bo.app.q.a(event);
            case 1:
                return bo.app.q.b(event);
            default:
                return BrazeInAppMessageManager.E(event);
        }
    }
}
