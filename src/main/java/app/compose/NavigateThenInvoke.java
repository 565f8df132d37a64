package app.compose;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.extensions.NavigationExtensionsKt;

/** Action combining a navigation step with a callback; the order depends on the constructor used. */
public final class NavigateThenInvoke implements Function0 {

    public final int mode;
    public final Function0 callback;
    public final NavHostController navController;

    // mode 0: invoke the callback, then navigate to the RMS landing route.
    public NavigateThenInvoke(Function0 callback, NavHostController navController) {
        this.mode = 0;
        this.callback = callback;
        this.navController = navController;
    }

    // mode 1: call the nav controller first, then invoke the callback.
    public NavigateThenInvoke(NavHostController navController, Function0 callback) {
        this.mode = 1;
        this.navController = navController;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // mode is final and set only by the constructors, so it is always 0 or 1.
        switch (mode) {
            case 0:
                // If the callback throws, navigation to the landing route is skipped.
                this.callback.invoke();
                NavigationExtensionsKt.navigateToRoute(this.navController, "rms-landing", null);
                return Unit.INSTANCE;
            default:
                // Runs before the callback, so the callback sees the controller after this call.
                this.navController.navigateUp();
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
