package app.dispatch2;

import bo.app.w2;
import bo.app.wa_2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class OwnerEventSubscriber implements IEventSubscriber {

    public final int selector;

    public final bo.app.q_2 owner;

    public OwnerEventSubscriber(bo.app.q_2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object event) {
        // The event is cast to the type tied to the selector, and that cast is the only type
        // check. A mismatched event throws ClassCastException inside trigger. Each cast also
        // chooses which q_2.a overload the compiler calls.
        switch (selector) {
            case 0:
                bo.app.q_2.a(owner, (wa_2) event);
                return;
            case 1:
                bo.app.q_2.a(owner, (bo.app.t_2) event);
                return;
            case 2:
                bo.app.q_2.a(owner, (bo.app.s_2) event);
                return;
            case 3:
                bo.app.q_2.a(owner, (BrazeUserChangeEvent) event);
                return;
            default:
                bo.app.q_2.a(owner, (w2) event);
                return;
        }
    }
}
