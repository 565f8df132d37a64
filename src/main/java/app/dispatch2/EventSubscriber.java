package app.dispatch2;

import bo.app.eb;
import bo.app.p9;
import bo.app.w4;

import com.braze.events.IEventSubscriber;

public final class EventSubscriber implements IEventSubscriber {
    public final eb target;
    public final int selector;

    public EventSubscriber(eb target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public void trigger(Object event) {
        switch (selector) {
            // Both branches call eb.a; the cast alone decides which overload runs, and an event
            // of the wrong type throws ClassCastException.
            case 0: eb.a(target, (w4) event); break;
            default: eb.a(target, (p9) event); break;
        }
    }
}
