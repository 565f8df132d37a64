package uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore

import android.content.Intent
import android.net.Uri
import detailitems.DialerDetailItem
import uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingFragment

/**
 * A click on a details row merged from several lambdas; [kind] selects what [target] does with
 * the row. Kind 6: on a transfer's details, a row that carries a phone number opens the dialer
 * with it; other rows do nothing.
 */
class LearnMoreAction(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            6 -> {
                val fragment = target as TransferDetailsLandingFragment
                val row = item as? DialerDetailItem ?: return
                fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + row.phoneNumber)))
            }
            else -> throw IllegalArgumentException("LearnMoreAction kind $kind")
        }
    }
}
