package app.dispatch2;

import bo.app.f1;
import bo.app.oa;
import bo.app.pa;
import bo.app.uc;
import bo.app.w4;
import bo.app.y4;

import com.braze.events.IEventSubscriber;

public final class ObjectEventDispatcher implements IEventSubscriber {
    public final Object target;
    public final int selector;

    public ObjectEventDispatcher(Object target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public void trigger(Object event) {
        // Both target and event are cast for each selector, so each selector needs a matching
        // pair: f1 with uc, oa with pa, otherwise y4 with w4.
        switch (selector) {
            case 0: f1.a((f1) target, (uc) event); break;
            case 1: oa.a((oa) target, (pa) event); break;
            default: y4.a((y4) target, (w4) event); break;
        }
    }
}
