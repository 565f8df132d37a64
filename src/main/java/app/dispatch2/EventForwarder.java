package app.dispatch2;

import bo.app.ad_2;
import bo.app.x3_2;
import bo.app.yc_2;

import com.braze.events.IEventSubscriber;

/** Forwards triggered events, cast by kind, to the captured owner. */
public final class EventForwarder implements IEventSubscriber {
  public final x3_2 owner;
  public final int kind;

  public EventForwarder(x3_2 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kind 0 expects a yc_2 event and any other kind an ad_2; an event of another type throws
   * ClassCastException.
   */
  @Override
  public final void trigger(Object event) {
    switch (kind) {
      case 0:
        x3_2.a(owner, (yc_2) event);
        return;
      default:
        x3_2.a(owner, (ad_2) event);
        return;
    }
  }
}
