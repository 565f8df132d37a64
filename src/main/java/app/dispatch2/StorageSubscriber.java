package app.dispatch2;

import bo.app.cc;
import bo.app.l1;
import bo.app.lb;
import bo.app.yb;

import com.braze.events.IEventSubscriber;

/** Forwards triggered events, cast by kind, to the captured owner. */
public final class StorageSubscriber implements IEventSubscriber {
  public final l1 owner;
  public final int kind;

  public StorageSubscriber(l1 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Kind 0 expects an lb event, 1 a yb and any other value a cc. An event of another type
   * throws ClassCastException.
   */
  @Override
  public final void trigger(Object event) {
    switch (kind) {
      case 0:
        l1.a(owner, (lb) event);
        return;
      case 1:
        l1.a(owner, (yb) event);
        return;
      default:
        l1.a(owner, (cc) event);
        return;
    }
  }
}
