package app.appcontext;

import android.content.Context;

import storage.ContextStore;

public final class SharedStore {
  public static final SharedStore INSTANCE = new SharedStore();

  public ContextStore store = null;

  public static ContextStore getStore(Context context) {
    SharedStore instance = INSTANCE;
    ContextStore result;
    synchronized (instance) {
      // The first caller's context decides the store for all later callers; contexts passed
      // afterwards are ignored.
      if (instance.store == null) {
        // Falls back to the given context when it has no application context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance.store = new ContextStore(appContext, false);
      }
      result = instance.store;
    }
    return result;
  }
}
