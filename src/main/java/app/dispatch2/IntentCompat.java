/*
 * Gathers calls on newer Android platform types and typed overloads in one class, so other code
 * reaches them only through these static methods. No state is held, and each method is a single
 * call or cast. Callers should use them only on releases that provide the wrapped APIs.
 */
package app.dispatch2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.view.inputmethod.EditorBoundsInfo;
import android.webkit.WebSettings;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

import navigation.BackHandlerCallback;

/**
 * Thin wrappers around newer platform APIs.
 */
public abstract class IntentCompat {
    /**
     * The typed getParcelableExtra returns null when the extra is missing or is not a Messenger,
     * so callers must handle null.
     */
    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Returns null when the key is absent, holds null, or holds a value that is not of the
     * requested class. The result is widened to Object.
     */
    public static Object getViewBindingHandlerState(Bundle bundle) {
        return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
    }

    public static Object getLayoutManagerState(Bundle bundle) {
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", android.os.Parcelable.class);
    }

    /**
     * A value of 0 sets no flags, so queries built with these objects use default behaviour.
     */
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.ComponentInfoFlags componentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * The cast throws ClassCastException when the object does not implement the listener
     * interface.
     */
    public static android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
        return (android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static Object getPhoenixRestartIntent(Intent intent) {
        return intent.getParcelableExtra("phoenix_restart_intent", Intent.class);
    }

    public static Object getUpdateHandlerState(Bundle bundle) {
        return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
    }

    /**
     * The returned ActivityInfo is dropped. The call's only effect is to throw
     * NameNotFoundException when the component cannot be found.
     */
    public static void checkActivityInfo(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static void allowAlgorithmicDarkening(WebSettings webSettings) {
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }

    public static void registerBackHandler(OnBackInvokedDispatcher onBackInvokedDispatcher, BackHandlerCallback callback) {
        // The dispatcher sends back events to higher-priority callbacks first. A priority of
        // 1000000 therefore puts this callback ahead of callbacks registered at priority 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1_000_000, callback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1_000_000, onBackInvokedCallback);
    }
}
