package app.dispatch2;

import bo.app.ub;
import bo.app.vb;
import bo.app.wa;

import com.braze.events.IEventSubscriber;

public final class UbEventSubscriber implements IEventSubscriber {
    public final ub target;
    public final int selector;

    public UbEventSubscriber(ub target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public void trigger(Object event) {
        switch (selector) {
            // Both branches call ub.a; the cast picks the overload, and an event of the wrong
            // type throws ClassCastException.
            case 0: ub.a(target, (vb) event); break;
            default: ub.a(target, (wa) event); break;
        }
    }
}
