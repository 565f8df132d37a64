/*
 * Adapts a bo.app.q owner into a Braze IEventSubscriber. Each trigger call casts the incoming
 * event to the type its selector names, then passes the owner and the event to the matching q.a
 * overload.
 */
package app.dispatch2;

import bo.app.w2;
import bo.app.wa;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class OwnerEventSubscriber implements IEventSubscriber {

    public final int selector;

    public final bo.app.q owner;

    public OwnerEventSubscriber(bo.app.q owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object event) {
        // The cast has to match the event that is published. For example, selector 3 given a
        // non-null event of any other type throws ClassCastException. Selector 4 and any value not
        // listed cast to w2.
        switch (selector) {
            case 0:
                bo.app.q.a(owner, (wa) event);
                return;
            case 1:
                bo.app.q.a(owner, (bo.app.t) event);
                return;
            case 2:
                bo.app.q.a(owner, (bo.app.s) event);
                return;
            case 3:
                bo.app.q.a(owner, (BrazeUserChangeEvent) event);
                return;
            default:
                bo.app.q.a(owner, (w2) event);
                return;
        }
    }
}
