package app.dispatch2;

import bo.app.a5_2;
import bo.app.a6_2;
import bo.app.dd_2;
import bo.app.ie_2;
import bo.app.k9_2;
import bo.app.ke_2;
import bo.app.n6_2;
import bo.app.nc_2;
import bo.app.r_2;
import bo.app.u8;
import bo.app.uc_2;
import bo.app.w2;
import bo.app.wd_2;
import bo.app.x2;
import bo.app.xc_2;
import bo.app.yc_2;
import bo.app.yd_2;
import bo.app.z4_2;
import bo.app.z6_2;

import com.braze.events.IEventSubscriber;

/** Forwards triggered events, cast by kind, to the captured owner. */
public final class EventSubscriber2 implements IEventSubscriber {
  /**
   * Callers keep the kind as a plain int, so renumbering the cases changes which handler existing
   * subscribers reach.
   */
  public final a6_2 owner;
  public final int kind;

  public EventSubscriber2(a6_2 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Each kind expects one event type, and an event of another type throws ClassCastException. Kind
   * 18 and any unlisted value expect xc_2.
   */
  @Override
  public final void trigger(Object event) {
    switch (kind) {
      case 0:
        a6_2.a(owner, (uc_2) event);
        return;
      case 1:
        a6_2.a(owner, (a5_2) event);
        return;
      case 2:
        a6_2.a(owner, (wd_2) event);
        return;
      case 3:
        a6_2.a(owner, (yd_2) event);
        return;
      case 4:
        a6_2.a(owner, (ie_2) event);
        return;
      case 5:
        a6_2.a(owner, (z6_2) event);
        return;
      case 6:
        a6_2.a(owner, (ke_2) event);
        return;
      case 7:
        a6_2.a(owner, (x2) event);
        return;
      case 8:
        a6_2.a(owner, (w2) event);
        return;
      case 9:
        // Kind 9 treats the event itself as a Throwable and passes null in the slot before it,
        // unlike every other kind.
        Throwable throwable = (Throwable) event;
        a6_2.a(owner, null, throwable);
        return;
      case 10:
        a6_2.a(owner, (nc_2) event);
        return;
      case 11:
        a6_2.a(owner, (dd_2) event);
        return;
      case 12:
        a6_2.a(owner, (yc_2) event);
        return;
      case 13:
        a6_2.a(owner, (z4_2) event);
        return;
      case 14:
        a6_2.a(owner, (n6_2) event);
        return;
      case 15:
        a6_2.a(owner, (k9_2) event);
        return;
      case 16:
        a6_2.a(owner, (r_2) event);
        return;
      case 17:
        a6_2.a(owner, (u8) event);
        return;
      default:
        a6_2.a(owner, (xc_2) event);
        return;
    }
  }
}
