/*
 * Forwards a Boolean activity result to the callback stored under this key in the main activity's
 * launcherCache.
 */
package uk.co.lorrolio.telriro.screens;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final String key;
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.key = str;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        // The lookup happens when the result arrives, so whatever is cached under the key at that
        // moment is called. With nothing cached, the result is dropped.
        Function1 callback = (Function1) this.activity.launcherCache.get(this.key);
        if (callback != null) {
            callback.invoke(bool);
        }
    }
}
