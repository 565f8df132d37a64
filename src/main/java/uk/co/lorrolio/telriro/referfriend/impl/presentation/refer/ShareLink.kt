/*
 * Event holding the referral URL that ReferViewModel posts after a successful fetch.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer

internal data class ShareLink(
    val url: String
) : ReferEvent
