/*
 * Logs the click with the given label, then emits GoToContactUs whose url is the value resources.B
 * returns for Link.ContactUs.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.analytics.events.ReplacementClickedContactUs
import uk.co.lorrolio.telriro.domain.repository.links.Link

internal suspend fun ReplacementViewModel.contactUsClicked(label: String) {
    resources
        .B(Link.ContactUs)
        .also {
            analyticsLogger.log(ReplacementClickedContactUs(label))
            viewStateData.value = GoToContactUs(url = it)
        }
}
