package app.dispatch2;

import bo.app.f1;
import bo.app.oa;
import bo.app.pa_2;
import bo.app.uc_2;
import bo.app.w4_2;
import bo.app.y4_2;

import com.braze.events.IEventSubscriber;

public final class ObjectEventDispatcher implements IEventSubscriber {
    public final Object target;
    public final int selector;

    public ObjectEventDispatcher(Object target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public void trigger(Object event) {
        // Both target and event are cast for each selector, so each selector needs a matching
        // pair: f1 with uc_2, oa with pa_2, otherwise y4_2 with w4_2.
        switch (selector) {
            case 0: f1.a((f1) target, (uc_2) event); break;
            case 1: oa.a((oa) target, (pa_2) event); break;
            default: y4_2.a((y4_2) target, (w4_2) event); break;
        }
    }
}
