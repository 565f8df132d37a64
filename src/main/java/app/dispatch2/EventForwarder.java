package app.dispatch2;

import bo.app.ad;
import bo.app.x3;
import bo.app.yc;

import com.braze.events.IEventSubscriber;

/** Forwards triggered events, cast by kind, to the captured owner. */
public final class EventForwarder implements IEventSubscriber {
  public final x3 owner;
  public final int kind;

  public EventForwarder(x3 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kind 0 expects a yc event and any other kind an ad; an event of another type throws
   * ClassCastException.
   */
  @Override
  public final void trigger(Object event) {
    switch (kind) {
      case 0:
        x3.a(owner, (yc) event);
        return;
      default:
        x3.a(owner, (ad) event);
        return;
    }
  }
}
