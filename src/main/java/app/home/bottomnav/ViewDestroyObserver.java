/*
 * Clears the BottomNavController's binding by passing null to setBinding when the observed
 * lifecycle owner is destroyed; the other DefaultLifecycleObserver callbacks keep their empty
 * defaults.
 */
package app.home.bottomnav;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewDestroyObserver implements DefaultLifecycleObserver {
    public final BottomNavController host;

    public ViewDestroyObserver(BottomNavController bottomNavController) {
        this.host = bottomNavController;
    }

    // Drops the binding once the owner is destroyed.
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.host.setBinding(null);
    }
}
