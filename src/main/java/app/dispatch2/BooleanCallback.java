package app.dispatch2;

import bo.app.dc;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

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
        // outside 0–10 reach BrazeGeofenceManager.e, so existing callers depend on these case
        // numbers staying fixed.
        switch (selector) {
            case 0:
                return dc.a(flag);
            case 1:
                return InAppMessageManagerBase.e(flag);
            case 2:
                return InAppMessageManagerBase.i(flag);
            case 3:
                return InAppMessageManagerBase.j(flag);
            case 4:
                return Braze.o0(flag);
            case 5:
                return Braze.V0(flag);
            case 6:
                return Braze.C1(flag);
            case 7:
                return Braze.Companion.c(flag);
            case 8:
                return DefaultBrazeImageLoader.l(flag);
            case 9:
                return BrazeGeofenceManager.y(flag);
            case 10:
                return BrazeGeofenceManager.c(flag);
            default:
                return BrazeGeofenceManager.e(flag);
        }
    }
}
