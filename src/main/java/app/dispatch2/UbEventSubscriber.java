package app.dispatch2;

import bo.app.ub_2;
import bo.app.vb_2;
import bo.app.wa_2;

import com.braze.events.IEventSubscriber;

public final class UbEventSubscriber implements IEventSubscriber {
    public final ub_2 target;
    public final int selector;

    public UbEventSubscriber(ub_2 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public void trigger(Object event) {
        switch (selector) {
            // Both branches call ub_2.a; the cast picks the overload, and an event of the wrong
            // type throws ClassCastException.
            case 0: ub_2.a(target, (vb_2) event); break;
            default: ub_2.a(target, (wa_2) event); break;
        }
    }
}
