/*
 * Shows the bottom navigation bar only while the current destination is one of BottomNavFragment's
 * top-level destinations, and hides it everywhere else.
 */
package uk.co.lorrolio.telriro.screens.home

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination

internal class DestinationVisibilityListener(
    private val fragment: BottomNavFragment,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        toggleBottomNavVisibility(destination, controller)
    }

    fun toggleBottomNavVisibility(destination: NavDestination, controller: NavController) {
        // A matching id makes the bar VISIBLE; any other id uses GONE, so the bar also stops
        // taking layout space.
        if (BottomNavFragment.topLevelDestinationIds.contains(destination.id)) {
            fragment.binding.bottomNavigationView.visibility = View.VISIBLE
        } else {
            fragment.binding.bottomNavigationView.visibility = View.GONE
        }
    }
}
