/*
 * Subscribes to events and forwards each one, with the stored de target, to a static de.a
 * overload: selector 0 casts the event to vd and any other value casts it to ud, throwing
 * ClassCastException on a mismatch.
 */
package app.dispatch2;

import bo.app.de;
import bo.app.ud;
import bo.app.vd;

import com.braze.events.IEventSubscriber;

public final class DeviceEventDispatcher implements IEventSubscriber {
    public final de target;
    public final int selector;

    public DeviceEventDispatcher(de target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public void trigger(Object event) {
        switch (selector) {
            case 0: de.a(target, (vd) event); break;
            default: de.a(target, (ud) event); break;
        }
    }
}
