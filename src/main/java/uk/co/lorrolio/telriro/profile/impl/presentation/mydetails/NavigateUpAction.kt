/*
 * Wraps a NavController as a no-argument function that navigates up when invoked.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails

import androidx.navigation.NavController

class NavigateUpAction(
    private val receiver: NavController,
) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
