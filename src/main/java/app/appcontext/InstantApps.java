package app.appcontext;

import android.content.Context;

public abstract class InstantApps {
  public static Context appContext;
  public static Boolean instantAppCache;

  /**
   * Synchronized so the context and its cached answer are always updated together.
   */
  public static synchronized boolean isInstantApp2(Context context) {
    Context appContext2 = context.getApplicationContext();

    // The cached answer is reused only for the same application context.
    if (appContext == null || instantAppCache == null || appContext != appContext2) {
      // Cleared first, so if isInstantApp throws, the null cache forces a new query on the next
      // call.
      instantAppCache = null;
      instantAppCache = appContext2.getPackageManager().isInstantApp();
      appContext = appContext2;
    }

    return instantAppCache;
  }

  // Rethrows errors that must never be swallowed.
  public static void rethrowFatal(Throwable th) {
    // Any throwable other than these three kinds returns normally and is left to the caller.
    if (th instanceof VirtualMachineError) {
        throw (VirtualMachineError) th;
    } else if (th instanceof ThreadDeath) {
        throw (ThreadDeath) th;
    } else if (th instanceof LinkageError) {
        throw (LinkageError) th;
    }
  }
}
