/*
 * Lazily builds a single PackageManagerWrapper for the whole process, creating it on the first
 * call under the instance lock. Every later call returns that same wrapper, whatever context it is
 * given.
 */
package app.appcontext;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public final class SharedStore {
  public static final SharedStore INSTANCE = new SharedStore();

  public PackageManagerWrapper store = null;

  public static PackageManagerWrapper getStore(Context context) {
    SharedStore instance = INSTANCE;
    PackageManagerWrapper result;
    synchronized (instance) {
      if (instance.store == null) {
        // Falls back to the given context when getApplicationContext returns null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance.store = new PackageManagerWrapper(appContext);
      }
      result = instance.store;
    }
    return result;
  }
}
