package app.dispatch2;

import bo.app.cc_2;
import bo.app.l1_2;
import bo.app.lb_2;
import bo.app.yb_2;

import com.braze.events.IEventSubscriber;

/** Forwards triggered events, cast by kind, to the captured owner. */
public final class StorageSubscriber implements IEventSubscriber {
  public final l1_2 owner;
  public final int kind;

  public StorageSubscriber(l1_2 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kind 0 expects an lb_2 event, 1 a yb_2 and any other value a cc_2. An event of another type
   * throws ClassCastException.
   */
  @Override
  public final void trigger(Object event) {
    switch (kind) {
      case 0:
        l1_2.a(owner, (lb_2) event);
        return;
      case 1:
        l1_2.a(owner, (yb_2) event);
        return;
      default:
        l1_2.a(owner, (cc_2) event);
        return;
    }
  }
}
