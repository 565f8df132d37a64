/*
 * Wraps a NavController as a no-argument callback that calls navigateUp each time it is invoked.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.replacement

import androidx.navigation.NavController

internal class NavigateUpAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
