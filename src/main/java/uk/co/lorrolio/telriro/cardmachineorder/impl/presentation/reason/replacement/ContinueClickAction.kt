/*
 * A no-argument callback for the replacement screen that records ContinueAnywayClick through the
 * fragment's tracker and then follows the nav action from the replacement fragment to location
 * selection.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.replacement

import androidx.navigation.fragment.findNavController
import app.analytics.events.ContinueAnywayClick
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

internal class ContinueClickAction(private val fragment: ReplacementFragment) : () -> Unit {
    override fun invoke() {
        fragment.tracker.track(ContinueAnywayClick.instance)
        fragment.findNavController().navigateToAction(
            R.id.action_replacementFragment_to_locationSelectionFragment,
        )
    }
}
