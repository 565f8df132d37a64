package app.dispatch2;

import bo.app.dc;


import kotlin.jvm.functions.Function0;

public final class BooleanCallback implements Function0 {

    public final int selector;

    public final boolean flag;

    public BooleanCallback(boolean flag, int selector) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // There are twelve targets, each given the captured flag. Selector 11 and any value
        // outside 0–10 get the unchanged-geofences message, so existing callers depend on these case
        // numbers staying fixed.
        switch (selector) {
            case 0:
                return dc.a(flag);
            // Braze's own log messages (private in its jar), written out.
            case 1:
                return "Setting setShouldNextUnregisterBeSkipped to " + flag;
            case 2:
                return "In-App Message back button dismissal set to " + flag;
            case 3:
                return "Modal In-App Message outside tap dismissal set to " + flag;
            case 4:
                return "Failed to request geofence refresh with rate limit ignore: " + flag;
            case 5:
                return "Failed to set sync policy offline to " + flag;
            case 6:
                return "Setting the image loader deny network downloads to " + flag;
            case 7:
                return "Braze SDK outbound network requests are now " + (flag ? "disabled" : "enabled");
            case 8:
                return "DefaultBrazeImageLoader outbound network requests are now " + (flag ? "disabled" : "enabled");
            case 9:
                return "Setting up geofences in setUpGeofences with reRegisterGeofences: " + flag;
            case 10:
                return "Geofences enabled server config value " + flag + " received.";
            default:
                return "Geofences enabled status of `" + flag + "` was unchanged during server config update.";
        }
    }
}
