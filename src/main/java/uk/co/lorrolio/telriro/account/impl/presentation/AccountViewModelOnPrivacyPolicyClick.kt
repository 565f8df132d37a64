/*
 * Emits a WebPageEvent titled with the privacy policy menu string, whose URL is what
 * analyticsLogger.B returns for Link.PrivacyPolicy.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.repository.links.Link

internal suspend fun AccountViewModel.onPrivacyPolicyClick() {
    eventChannel.setValue(
        WebPageEvent(
            title = resources.getString(R.string.global_navigation_privacy_policy_menu_item),
            url = analyticsLogger.B(Link.PrivacyPolicy)
        )
    )
}
