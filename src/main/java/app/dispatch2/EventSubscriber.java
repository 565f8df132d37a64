package app.dispatch2;

import bo.app.eb_2;
import bo.app.p9_2;
import bo.app.w4_2;

import com.braze.events.IEventSubscriber;

public final class EventSubscriber implements IEventSubscriber {
    public final eb_2 target;
    public final int selector;

    public EventSubscriber(eb_2 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public void trigger(Object event) {
        switch (selector) {
            // Both branches call eb_2.a; the cast alone decides which overload runs, and an event
            // of the wrong type throws ClassCastException.
            case 0: eb_2.a(target, (w4_2) event); break;
            default: eb_2.a(target, (p9_2) event); break;
        }
    }
}
