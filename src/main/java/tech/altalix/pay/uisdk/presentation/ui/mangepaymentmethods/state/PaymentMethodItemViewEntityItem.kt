package tech.altalix.pay.uisdk.presentation.ui.mangepaymentmethods.state

import androidx.annotation.DrawableRes

/** One row of the saved payment methods list. */
sealed class PaymentMethodItemViewEntityItem {
    abstract val itemId: String

    /** A saved card: its scheme's icon, its id, its brand (e.g. "Visa") and its masked number. */
    data class CardItemItem(
        @DrawableRes val iconId: Int,
        override val itemId: String,
        val brand: String,
        val pan: String,
    ) : PaymentMethodItemViewEntityItem()
}
