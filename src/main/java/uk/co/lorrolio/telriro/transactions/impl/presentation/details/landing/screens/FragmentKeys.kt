package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import android.os.Bundle

/**
 * Argument keys of the transaction detail screens (charges, cardholder details): the ids under the
 * keys the summary navigates with.
 */
internal object FragmentKeys {
    const val TRANSACTION_ID = "KEY_TRANSACTION_ID"
    const val MERCHANT_ID = "KEY_LOCATION_ID"
}

/** The value under [key] as [T], or null when absent. */
@Suppress("DEPRECATION")
internal inline fun <reified T> Bundle.serializable(key: String): T? = get(key) as T?
