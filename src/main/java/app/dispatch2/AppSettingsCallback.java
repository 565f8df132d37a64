package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import bo.app.n4;

import kotlin.jvm.functions.Function0;
import logging2.Logger2;

public final class AppSettingsCallback implements Function0 {

    public final int selector;
    public final Context context;

    public AppSettingsCallback(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls n4.a. Any other value opens the settings page.
        switch (selector) {
            case 0:
                return n4.a(context);
            default:
                return openAppSettings(context);
        }
    }

    // Opens this app's details page in the system settings; failures are only logged.
    private static kotlin.Unit openAppSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package" scheme with this app's own package name points the settings screen at this
        // app. The fragment is null.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Any exception from startActivity, such as ActivityNotFoundException, is logged and
        // swallowed. The method still returns kotlin.Unit.INSTANCE.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.INSTANCE.d(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
