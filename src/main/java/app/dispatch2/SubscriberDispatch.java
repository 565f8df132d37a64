package app.dispatch2;

import bo.app.ad;
import bo.app.h5;
import bo.app.i5;
import bo.app.p9;
import bo.app.yc;

import com.braze.events.IEventSubscriber;

/** Forwards triggered events, cast by kind, to the captured owner. */
public final class SubscriberDispatch implements IEventSubscriber {
  public final h5 owner;
  public final int kind;

  public SubscriberDispatch(h5 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * The event's runtime type must match the kind: 0 yc, 1 ad, 2 p9, anything else i5.
   * Otherwise the cast throws.
   */
  @Override
  public final void trigger(Object event) {
    switch (kind) {
      case 0:
        h5.a(owner, (yc) event);
        return;
      case 1:
        h5.a(owner, (ad) event);
        return;
      case 2:
        h5.a(owner, (p9) event);
        return;
      default:
        h5.a(owner, (i5) event);
        return;
    }
  }
}
