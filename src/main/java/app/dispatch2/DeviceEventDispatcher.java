package app.dispatch2;

import bo.app.de_2;
import bo.app.ud_2;
import bo.app.vd;

import com.braze.events.IEventSubscriber;

public final class DeviceEventDispatcher implements IEventSubscriber {
    public final de_2 target;
    public final int selector;

    public DeviceEventDispatcher(de_2 target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public void trigger(Object event) {
        switch (selector) {
            // The cast picks which a overload runs. An event of another type throws
            // ClassCastException here.
            case 0: de_2.a(target, (vd) event); break;
            default: de_2.a(target, (ud_2) event); break;
        }
    }
}
