/*
 * Combines Closeable with an AndroidX lifecycle observer and OptionalModuleApi, so close runs when
 * the observed owner reaches ON_DESTROY as well as when called directly.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, OptionalModuleApi {
    /**
     * This override declares no IOException, so callers of close need no try/catch.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
