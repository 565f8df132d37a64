package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink

import androidx.fragment.app.Fragment
import com.google.mlkit.common.sdkinternal.b_2
import com.altalix.analytics.AnalyticsTracker
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/** The share screen's arguments (the keys the create-link screen puts them under). */
internal const val BUNDLE_KEY_AMOUNT = "PAYMENT_LINK_AMOUNT"
internal const val BUNDLE_KEY_CURRENCY = "PAYMENT_LINK_CURRENCY"
internal const val BUNDLE_KEY_IS_MULTIUSE = "PAYMENT_LINK_PEW_AUTH"
internal const val BUNDLE_KEY_DESCRIPTION = "PAYMENT_LINK_DESCRIPTION"
internal const val BUNDLE_KEY_URL = "PAYMENT_LINK_URL"
internal const val BUNDLE_KEY_LOCATION_ID = "location_id_payment_link"
internal const val BUNDLE_KEY_PAYMENT_INTENT_ID = "PAYMENT_LINK_PAYMENT_INTENT_ID"
internal const val BUNDLE_KEY_USE_DOJO_ANALYTICS = "PAYMENT_LINK_PAY_BY_BANK"

/** The argument under [key]; throws when the fragment has no arguments or the value is missing or of another type. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun <T> Fragment.required(key: String): T = requireNotNull(requireArguments().get(key)) { "Missing argument $key" } as T

/** The screen's tracker. */
internal val SharePaymentLinkViewModel.analyticsTracker: AnalyticsTracker get() = tracker

/** The screen state's holder, written by the fragment from its arguments. */
internal val SharePaymentLinkViewModel.state get() = stateLiveData

/** The one-shot value the state carries in its fourth slot (kept when the fragment rebuilds the state). */
internal val SharePaymentLinkState.qrCode get() = error

/** Formats [amount] in [currency] for display, e.g. "£12.50". */
internal fun b_2.format(amount: BigDecimal, currency: CurrencyType): String = b(amount, currency)
