/*
 * Adapts a single subscriber interface to many event types: each instance is bound to one a6 owner
 * and one kind, and trigger casts the incoming event to the type that kind stands for before
 * passing owner and event to the matching static a6.a overload. The kind must agree with the
 * events the instance receives; a mismatch only shows up as a ClassCastException when an event
 * arrives.
 */
package app.dispatch2;

import bo.app.a5;
import bo.app.a6;
import bo.app.dd;
import bo.app.ie;
import bo.app.k9;
import bo.app.ke;
import bo.app.n6;
import bo.app.nc;
import bo.app.r;
import bo.app.u8;
import bo.app.uc;
import bo.app.w2;
import bo.app.wd;
import bo.app.x2;
import bo.app.xc;
import bo.app.yc;
import bo.app.yd;
import bo.app.z4;
import bo.app.z6;

import com.braze.events.IEventSubscriber;

/** Forwards triggered events, cast by kind, to the captured owner. */
public final class EventSubscriber2 implements IEventSubscriber {
  public final a6 owner;
  /**
   * Chosen once at construction; it decides the cast in trigger, not which events arrive.
   */
  public final int kind;

  public EventSubscriber2(a6 owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Each kind expects one event type, and an event of another type throws ClassCastException. Kind
   * 18 and any unlisted value expect xc.
   */
  @Override
  public final void trigger(Object event) {
    switch (kind) {
      case 0:
        a6.a(owner, (uc) event);
        return;
      case 1:
        a6.a(owner, (a5) event);
        return;
      case 2:
        a6.a(owner, (wd) event);
        return;
      case 3:
        a6.a(owner, (yd) event);
        return;
      case 4:
        a6.a(owner, (ie) event);
        return;
      case 5:
        a6.a(owner, (z6) event);
        return;
      case 6:
        a6.a(owner, (ke) event);
        return;
      case 7:
        a6.a(owner, (x2) event);
        return;
      case 8:
        a6.a(owner, (w2) event);
        return;
      case 9:
        // Kind 9 differs from the rest: the event is treated as a Throwable and goes to the
        // three-argument overload with null in the middle slot.
        Throwable throwable = (Throwable) event;
        a6.a(owner, null, throwable);
        return;
      case 10:
        a6.a(owner, (nc) event);
        return;
      case 11:
        a6.a(owner, (dd) event);
        return;
      case 12:
        a6.a(owner, (yc) event);
        return;
      case 13:
        a6.a(owner, (z4) event);
        return;
      case 14:
        a6.a(owner, (n6) event);
        return;
      case 15:
        a6.a(owner, (k9) event);
        return;
      case 16:
        a6.a(owner, (r) event);
        return;
      case 17:
        a6.a(owner, (u8) event);
        return;
      default:
        a6.a(owner, (xc) event);
        return;
    }
  }
}
