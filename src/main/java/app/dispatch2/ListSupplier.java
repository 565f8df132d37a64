package app.dispatch2;

import bo.app.hd;


import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/** Holds a collection captured at creation time. */
public final class ListSupplier implements Function0 {
  public final ArrayList items;
  public final int kind;

  public ListSupplier(int kind, ArrayList items) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return hd.a(items);
      case 1:
        // Kind 1 reads only the first element, so an empty list throws IndexOutOfBoundsException.
        // The other kinds pass the whole list.
        return ((kotlin.reflect.KProperty0) items.get(0)).get();
      default:
        // Braze's own log message (private in its jar), written out.
        return "Received new geofence list of size: " + items.size();
    }
  }
}
