package app.dispatch2;

import bo.app.m6_2;
import bo.app.o6_2;
import bo.app.p6;
import bo.app.w2;
import bo.app.wa_2;
import bo.app.xa_2;

import com.braze.events.IEventSubscriber;

/**
 * Forwards events to the manager; {@code selector} picks the event type.
 */
public final class EventSubscriber3 implements IEventSubscriber {
    public final int selector;
    public final m6_2 manager;

    public EventSubscriber3(m6_2 manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        m6_2 m = manager;
        // Each cast selects a different m6_2.a overload at compile time. An event of the wrong
        // type for the selector throws ClassCastException.
        switch (selector) {
            case 0: { m6_2.a(m, (xa_2) event); break; }
            case 1: { m6_2.a(m, (wa_2) event); break; }
            case 2: { m6_2.a(m, (p6) event); break; }
            case 3: { m6_2.a(m, (o6_2) event); break; }
            default: { m6_2.a(m, (w2) event); break; }
        }
    }
}
