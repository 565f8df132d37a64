/*
 * Serves two roles through two shared instances. One is a failure listener that logs model preload
 * errors when the MobileVisionBase tag allows error-level logging; the other is a component
 * factory.
 */
package vision.detect;

import logging.ListState;

import androidx.camera.camera2.internal.Y_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.metadata.types.OnFailureListener;

import v4.ComponentFactory;
import v4.QualifiedKey;

public final class PreloadListener implements OnFailureListener, ComponentFactory {
    public static final PreloadListener preloadListener = new PreloadListener();
    public static final PreloadListener componentRegistrar = new PreloadListener();

    @Override // app.metadata.types.OnFailureListener
    public final void onFailure(Exception exc) {
        ListState listState = MobileVisionBase.LOGGER;
        // Level 6 is Android's ERROR; the shared logger formats the message before it is written
        // with the exception.
        if (android.util.Log.isLoggable(listState.tag, 6)) {
            android.util.Log.e("MobileVisionBase", listState.format("Error preloading model resource"), exc);
        }
    }

    @Override // v4.ComponentFactory
    public final Object create(Y_2 container) {
        Set components = container.f(QualifiedKey.of(WebViewCompatUtils.class));
        PreloadListener instance = new PreloadListener();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Iterator it = components.iterator();
        if (!it.hasNext()) {
            return instance;
        }
        throw z0_2.g(it);
    }
}
