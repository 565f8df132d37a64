/*
 * Dispatches small UI callbacks for several transaction and transfer screens through one Function1
 * type. The constructor's kind picks a branch, and that branch casts target and obj to the types
 * it needs. Branches 3 and 4 are lookups that return what they find. Every other branch acts on a
 * fragment, view model or navigation builder. A kind paired with a target of the wrong type fails
 * with a ClassCastException only when invoked, not when constructed.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore

import actions.ActivityIntentAction
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavOptionsBuilder as O_2
import androidx.navigation.fragment.h
import androidx.navigation.NavController as u_2
import cardinfo.ItemCategory
import app.dorvonex.data.DorvoNexEntity
import com.google.android.gms.internal.mlkit_vision_barcode.H0_2
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import androidx.fragment.app.setFragmentResult
import java.math.BigDecimal
import java.util.LinkedHashMap
import throttle.Throttler
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateSafe
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink
import uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.d
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.LandingLambda
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultFragment
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.PreAuthCollectionFragment
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsActionLambda
import uk.co.lorrolio.telriro.transferpresentation.TransfersFragment
import uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingFragment
import uk.co.lorrolio.telriro.transferpresentation.list.OpenTransfer
import uk.co.lorrolio.telriro.transferpresentation.list.ShowLearnMore
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListConstants
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListFooter
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditFragment
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditViewModel
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.ValidationError

/** Runs the callback selected by [kind] against [target]. */
class FragmentActionHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> (target as LearnMoreTransactionChargesFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> {
                val fragment = target as PaymentResultFragment
                // Publishes the current transaction id under the reversal request key, so a
                // listener registered for that key receives it.
                fragment.setFragmentResult(
                    "REVERSAL_UPDATE_REQUEST_KEY",
                    bundleOf(Pair("REVERSAL_UPDATE_BUNDLE_KEY", fragment.transactionId.value)),
                )
            }
            2 -> {
                // Expects a Pair whose first value is a BigDecimal and whose second is a
                // CurrencyType; both are passed on with the fragment's transaction, location and
                // option values.
                val pair = obj as Pair<*, *>
                val fx = target as PreAuthCollectionFragment
                H0_2.d(
                    h.c(fx),
                    fx.transactionId.value,
                    pair.first as BigDecimal,
                    fx.locationId.value,
                    pair.second as CurrencyType,
                    fx.option.value,
                )
            }
            3 -> {
                val fieldId = obj as String
                // Returns the first entity whose terminal id or serial number equals the string,
                // so with duplicates the earliest in iteration order wins; no match or an empty
                // collection gives null.
                return (target as Iterable<*>).firstOrNull {
                    val dorvoNex = it as DorvoNexEntity
                    dorvoNex.terminalId == fieldId || dorvoNex.serialNumber == fieldId
                } as DorvoNexEntity?
            }
            4 -> {
                val schemeId = obj as String
                // An absent scheme id gives null rather than an error.
                return (target as LinkedHashMap<*, *>)[schemeId] as ItemCategory?
            }
            5 -> {
                val arg = obj as TransferListConstants
                val fx = target as TransfersFragment
                // A value of any other subtype matches no branch and does nothing.
                when (arg) {
                    is ShowLearnMore -> u5_2.a(
                        fx.customTabsIntent,
                        fx.requireActivity(),
                        arg.url, ToolsActionLambda(fx, 8, arg.url)
                    )
                    is OpenTransfer -> {
                        // Hands the payment order id to the details destination under
                        // KEY_UI_TRANSFER_ID.
                        val pairs = arrayOf(Pair("KEY_UI_TRANSFER_ID", arg.paymentOrderId))
                        h.c(fx).navigateSafe(R.id.action_transfersFragment_to_transferDetailsLandingFragment, bundleOf(*pairs))
                    }
                    is TransferListFooter -> {
                        val uri = Uri.Builder().apply {
                            scheme("dojo")
                            authority("applink")
                            path("transfer_reference_list")
                        }.build()
                        h.c(fx).navigateToDeepLink(uri)
                    }
                }
            }
            6 -> {
                val phoneNumber = obj as String
                val activity = (target as TransferDetailsLandingFragment).requireActivity()
                // The dialer intent is not started directly but goes through Throttler under the
                // Dialer key, so whatever throttling that key applies governs it.
                Throttler.throttle(ThrottlingHandler.Key.Dialer, ActivityIntentAction(1, activity, phoneNumber))
            }
            7 -> h.c(target as TransferReferenceEditFragment).navigateUp()
            8 -> {
                // A null error is ignored; only non-null errors are appended to the view model's
                // list.
                val arg = obj as ValidationError?
                if (arg != null) {
                    (target as TransferReferenceEditViewModel).validationErrors.add(arg)
                }
            }
            else -> {
                (obj as O_2).popUpTo((target as u_2).graph.startDestinationId, LandingLambda(16))
            }
        }
        // Reached for every kind except 3 and 4. The fallback branch runs for any kind outside 0
        // to 8 and pops the given options builder up to the graph's start destination.
        return Unit
    }
}
