package app.dispatch2;

import android.app.Activity;

import bo.app.l1;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

/**
 * Deferred call on an activity; {@code selector} picks the target.
 */
public final class ActivityFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Activity activity;

    /**
     * Selector is the first constructor argument here, unlike most sibling classes, which take it
     * last.
     */
    public ActivityFunction(int selector, Activity activity) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity a = activity;
        // Values 0 to 8 map one to one onto the cases below. 9 and any unlisted value fall to the
        // default, so reordering cases changes behaviour.
        switch (selector) {
            case 0: { return l1.b(a); }
            case 1: { return l1.d(a); }
            case 2: { return BrazeInAppMessageManager.i0(a); }
            case 3: { return BrazeInAppMessageManager.P(a); }
            case 4: { return BrazeInAppMessageManager.W(a); }
            case 5: { return BrazeActivityLifecycleCallbackListener.a(a); }
            case 6: { return BrazeActivityLifecycleCallbackListener.c(a); }
            case 7: { return BrazeActivityLifecycleCallbackListener.f(a); }
            case 8: { return BrazeActivityLifecycleCallbackListener.d(a); }
            default: { return BrazeActivityLifecycleCallbackListener.b(a); }
        }
    }
}
