package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.H0_2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

/**
 * Opens the pre-auth collection screen to collect the payment link [id] of [amount] in [currency]
 * at [locationId]; [option] says what is collected (PreAuthCollectionFragment reads these
 * arguments). It opens as the start of the collection's graph, which its result leaves as a whole.
 */
internal fun H0_2.c(
    navController: NavController,
    id: String,
    amount: BigDecimal,
    locationId: String,
    currency: CurrencyType,
    option: PreAuthOption,
) = navigateToPreAuthCollection(navController, id, amount, locationId, currency, option)

/**
 * Opens the pre-auth confirmation screen for [amount] of [id] ([option] says what is collected or
 * released): a release skips the amount entry, and the collection screen's Continue comes here
 * with the amount typed (PreAuthConfirmationFragment reads the same arguments).
 */
internal fun H0_2.d(
    navController: NavController,
    id: String,
    amount: BigDecimal,
    locationId: String,
    currency: CurrencyType,
    option: PreAuthOption,
) = navigateToPreAuthCollection(navController, id, amount, locationId, currency, option, R.id.confirmPreAuthFragment)

private fun navigateToPreAuthCollection(
    navController: NavController,
    id: String,
    amount: BigDecimal,
    locationId: String,
    currency: CurrencyType,
    option: PreAuthOption,
    destination: Int = R.id.navigation_pre_auth_collection,
) = navController.navigate(
    destination,
    bundleOf(
        "pre_auth_transaction_id" to id,
        "pre_auth_amount" to amount.toPlainString(),
        "pre_auth_location_id" to locationId,
        "pre_auth_currency" to currency.name,
        "pre_auth_option" to option.name,
    ),
)

/**
 * Opens the details summary of the transaction [transactionId] at [locationId] (a paid link's) by the
 * summary's app link: the summary sits in the Transactions tab's graph, out of reach of an id from here.
 */
internal fun NavController.openPaymentLinkTransaction(transactionId: String, locationId: String) = navigate(
    Uri.parse("dojo://applink/transaction-details").buildUpon()
        .appendQueryParameter("transactionId", transactionId)
        .appendQueryParameter("locationId", locationId)
        .build()
)
