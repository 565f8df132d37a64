package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer

/** Leave the refer-a-friend screen. */
internal object ReferBack : ReferEvent

/** Open the refer-a-friend terms and conditions: the market's refer-a-friend page at [url]. */
internal data class OpenReferTerms(val url: String) : ReferEvent
