/*
 * Renders the unavailable-locations heading and then the contact-us prompt inside one lazy-list
 * item, passing the stored click handler to the prompt.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LazyItemContent(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        item.apply {
            UnavailableLocationsHeading()
            ContactUsPrompt(onClick)
        }
    }
}
