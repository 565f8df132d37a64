/*
 * Holds an activity and an int selector and does nothing until invoke. Selectors 0 and 1 pass the
 * activity to one of two l1 methods. Every other selector builds a log message string that names
 * the activity.
 */
package app.dispatch2;

import android.app.Activity;

import bo.app.l1;


/**
 * Deferred call on an activity; {@code selector} picks the target.
 */
public final class ActivityFunction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Activity activity;

    public ActivityFunction(int selector, Activity activity) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity a = activity;
        // Only selector 3 accepts a null activity, and its text then ends in "Activity: null".
        // Selectors 2 and 4 up to the default call a method on the activity, so a null activity
        // throws NullPointerException.
        switch (selector) {
            case 0: { return l1.b(a); }
            case 1: { return l1.d(a); }
            // Braze's own log messages (private in its jar), written out.
            case 2: { return "Registering InAppMessageManager with activity: " + a.getLocalClassName(); }
            case 3: {
                return "Skipping unregistration due to setShouldNextUnregisterBeSkipped being true. Activity: "
                    + (a != null ? a.getLocalClassName() : null);
            }
            case 4: { return "Unregistering InAppMessageManager from activity: " + a.getLocalClassName(); }
            // Concatenating a Class uses its toString. An activity of class com.example.Main
            // therefore gives "... for class: class com.example.Main".
            case 5: { return "Automatically calling lifecycle method: openSession for class: " + a.getClass(); }
            case 6: { return "Automatically calling lifecycle method: closeSession for class: " + a.getClass(); }
            case 7: { return "Automatically calling lifecycle method: registerInAppMessageManager for class: " + a.getClass(); }
            case 8: { return "Automatically calling lifecycle method: unregisterInAppMessageManager for class: " + a.getClass(); }
            default: { return "Automatically calling lifecycle method: ensureSubscribedToInAppMessageEvents for class: " + a.getClass(); }
        }
    }
}
