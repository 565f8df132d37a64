package app.dispatch2;

import bo.app.m6;
import bo.app.o6;
import bo.app.p6;
import bo.app.w2;
import bo.app.wa;
import bo.app.xa;

import com.braze.events.IEventSubscriber;

/**
 * Forwards events to the manager; {@code selector} picks the event type.
 */
public final class EventSubscriber3 implements IEventSubscriber {
    public final int selector;
    public final m6 manager;

    public EventSubscriber3(m6 manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        m6 m = manager;
        // Each cast selects a different m6.a overload at compile time. An event of the wrong
        // type for the selector throws ClassCastException.
        switch (selector) {
            case 0: { m6.a(m, (xa) event); break; }
            case 1: { m6.a(m, (wa) event); break; }
            case 2: { m6.a(m, (p6) event); break; }
            case 3: { m6.a(m, (o6) event); break; }
            default: { m6.a(m, (w2) event); break; }
        }
    }
}
