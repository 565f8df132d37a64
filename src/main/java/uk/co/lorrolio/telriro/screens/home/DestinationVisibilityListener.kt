package uk.co.lorrolio.telriro.screens.home

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationVisibilityListener(
    private val fragment: BottomNavFragment,
) {
    /**
     * The bottom nav shows only on top-level destinations; GONE elsewhere also frees its layout
     * space.
     */
    fun toggleBottomNavVisibility(destination: NavDestination, controller: NavController) {
        if (BottomNavFragment.topLevelDestinationIds.contains(destination.id)) {
            fragment.binding.bottomNav.visibility = View.VISIBLE
        } else {
            fragment.binding.bottomNav.visibility = View.GONE
        }
    }
}
