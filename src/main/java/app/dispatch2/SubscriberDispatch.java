package app.dispatch2;

import bo.app.ad_2;
import bo.app.h5_2;
import bo.app.i5_2;
import bo.app.p9_2;
import bo.app.yc_2;

import com.braze.events.IEventSubscriber;

/** Forwards triggered events, cast by kind, to the captured owner. */
public final class SubscriberDispatch implements IEventSubscriber {
  public final h5_2 owner;
  public final int kind;

  public SubscriberDispatch(h5_2 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * The event's runtime type must match the kind: 0 yc_2, 1 ad_2, 2 p9_2, anything else i5_2.
   * Otherwise the cast throws.
   */
  @Override
  public final void trigger(Object event) {
    switch (kind) {
      case 0:
        h5_2.a(owner, (yc_2) event);
        return;
      case 1:
        h5_2.a(owner, (ad_2) event);
        return;
      case 2:
        h5_2.a(owner, (p9_2) event);
        return;
      default:
        h5_2.a(owner, (i5_2) event);
        return;
    }
  }
}
