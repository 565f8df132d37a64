/*
 * Adapts one stored target object into an androidx.lifecycle Observer. The integer kind picks
 * which callback type target is cast to, and each observed value is handed to that callback's
 * invoke. The same kind-to-type table is repeated in getFunctionDelegate, which equals and
 * hashCode read, so adapters compare by the function they expose. Kind 8 is the one case with
 * inline logic: it hands a result bundle to L_2.a and navigates up instead of calling a callback
 * object. target and kind are fixed at construction.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import dorvonex.OpenDorvoNexDetails
import com.google.android.gms.internal.mlkit_vision_common.L_2
import app.dispatch2.LambdaDispatcher
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListNavigator
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.SignAgreementStateHandler
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.NextStepsScreenAdapter
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersCallbackAdapter
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.LearnMoreScreenLambda
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadDocumentCallback
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewStateMapper
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditFragment
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListCallback2
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ScreenEventAdapter
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsCallback
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexSelectionCallback
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ForwardingCallback
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror.OrderErrorScreenCallback
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror.ReturnErrorScreenCallback
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions.ReturnInstructionsScreenCallback
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.success.ConfirmedSuccessStateMapper
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.DamageListStateMapper
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.LoadingScreenLambdaAdapter
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.packageInstructions.PackageInstructionsLambdaAdapter
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.productDetails.ProductDetailsLambdaAdapter
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.returnDetail.ReturnDetailLambdaAdapter
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.SelectionScreenClickHandler

/**
 * target must be an instance of the type its kind maps to in both when tables. For example, kind 1
 * needs an InvoiceListNavigator and kind 0 an InvoiceDetailEventHandler. A mismatch is not checked
 * here; it surfaces as a ClassCastException on the first onChanged, equals or hashCode call.
 */
class FunctionDelegateAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Observer<Any?>, FunctionAdapter {

    /**
     * target is re-cast on every emitted value rather than cached as a typed reference. Several
     * kinds share a destination: 27, 28 and any kind without its own branch, including negatives
     * and values above 28, all reach SelectionScreenClickHandler. Kinds 9, 11, 12 and 13 all reach
     * LambdaDispatcher.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            28 -> (target as SelectionScreenClickHandler).invoke(value)
            27 -> (target as SelectionScreenClickHandler).invoke(value)
            26 -> (target as ReturnDetailLambdaAdapter).invoke(value)
            25 -> (target as ProductDetailsLambdaAdapter).invoke(value)
            24 -> (target as PackageInstructionsLambdaAdapter).invoke(value)
            23 -> (target as LoadingScreenLambdaAdapter).invoke(value)
            22 -> (target as DamageListStateMapper).invoke(value)
            21 -> (target as ConfirmedSuccessStateMapper).invoke(value)
            20 -> (target as ReturnInstructionsScreenCallback).invoke(value)
            19 -> (target as ReturnErrorScreenCallback).invoke(value)
            18 -> (target as OrderErrorScreenCallback).invoke(value)
            17 -> (target as ForwardingCallback).invoke(value)
            16 -> (target as DorvoNexSelectionCallback).invoke(value)
            15 -> (target as ReturnDetailsCallback).invoke(value)
            14 -> (target as ScreenEventAdapter).invoke(value)
            13 -> (target as LambdaDispatcher).invoke(value)
            12 -> (target as LambdaDispatcher).invoke(value)
            11 -> (target as LambdaDispatcher).invoke(value)
            10 -> (target as PriveDexListCallback2).invoke(value)
            9 -> (target as LambdaDispatcher).invoke(value)
            // The event's locationId and terminalId are packed under KEY_LOCATION_ID and
            // KEY_TERMINAL_ID. That bundle is passed with the fragment and the request key to
            // L_2.a before any navigation happens.
            8 -> {
                // The value must be an OpenDorvoNexDetails; anything else fails on this cast.
                val event = value as OpenDorvoNexDetails
                val fragment = target as DorvoNexEditFragment
                if (event is OpenDorvoNexDetails) {
                    L_2.a(
                        fragment,
                        "request_key_card_machine_name_edited",
                        bundleOf("KEY_LOCATION_ID" to event.locationId, "KEY_TERMINAL_ID" to event.terminalId)
                    )
                    // navigateUp runs only after L_2.a has returned, so the bundle has been passed
                    // on before navigation moves away from this fragment.
                    androidx.navigation.fragment.h.c(fragment).navigateUp()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            7 -> (target as ReviewStateMapper).invoke(value)
            6 -> (target as BusinessFundingManualUploadDocumentCallback).invoke(value)
            5 -> (target as LearnMoreScreenLambda).invoke(value)
            4 -> (target as FlexibleOffersCallbackAdapter).invoke(value)
            3 -> (target as NextStepsScreenAdapter).invoke(value)
            2 -> (target as SignAgreementStateHandler).invoke(value)
            1 -> (target as InvoiceListNavigator).invoke(value)
            0 -> (target as InvoiceDetailEventHandler).invoke(value)
            else -> (target as SelectionScreenClickHandler).invoke(value)
        }
    }

    /**
     * Equality is by delegate, not by adapter class or kind. Any object that is both an Observer
     * and a FunctionAdapter matches when its getFunctionDelegate result is equal. Kinds 27 and 28
     * wrapping the same handler therefore compare equal, since both return target itself.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the same delegate that equals compares, so equal adapters hash alike. Because
     * getFunctionDelegate casts target, hashing an adapter whose target does not fit its kind
     * throws.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Returns target itself, typed by kind, for every kind except 8. Within this class it is read
     * only by equals and hashCode. For kind 8 it reports a reference to navigateToDorvoNexDetails
     * on the fragment, while onChanged runs its own inline code rather than calling through that
     * reference.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
            28 -> target as SelectionScreenClickHandler
            27 -> target as SelectionScreenClickHandler
            26 -> target as ReturnDetailLambdaAdapter
            25 -> target as ProductDetailsLambdaAdapter
            24 -> target as PackageInstructionsLambdaAdapter
            23 -> target as LoadingScreenLambdaAdapter
            22 -> target as DamageListStateMapper
            21 -> target as ConfirmedSuccessStateMapper
            20 -> target as ReturnInstructionsScreenCallback
            19 -> target as ReturnErrorScreenCallback
            18 -> target as OrderErrorScreenCallback
            17 -> target as ForwardingCallback
            16 -> target as DorvoNexSelectionCallback
            15 -> target as ReturnDetailsCallback
            14 -> target as ScreenEventAdapter
            13 -> target as LambdaDispatcher
            12 -> target as LambdaDispatcher
            11 -> target as LambdaDispatcher
            10 -> target as PriveDexListCallback2
            9 -> target as LambdaDispatcher
            // Kind 8 builds a new FunctionReferenceImpl on every read. It compares by bound
            // fragment, owner class, name and signature, not identity, so a fresh instance still
            // matches. Arity 1 matches the one-argument navigateToDorvoNexDetails.
            8 -> FunctionReferenceImpl(
                1,
                target as DorvoNexEditFragment,
                DorvoNexEditFragment::class.java,
                "navigateToDorvoNexDetails",
                "navigateToDorvoNexDetails(Luk/co/lorrolio/telriro/dorvonex/impl/presentation/dorvoNexNameEdit/event/DorvoNexEditNavigationEvent;)V",
                0
            )
            7 -> target as ReviewStateMapper
            6 -> target as BusinessFundingManualUploadDocumentCallback
            5 -> target as LearnMoreScreenLambda
            4 -> target as FlexibleOffersCallbackAdapter
            3 -> target as NextStepsScreenAdapter
            2 -> target as SignAgreementStateHandler
            1 -> target as InvoiceListNavigator
            0 -> target as InvoiceDetailEventHandler
            else -> target as SelectionScreenClickHandler
        }
}
