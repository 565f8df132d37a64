/*
 * Hosts the payments list as a Compose screen and turns the view model's events into navigation.
 * On view creation, one of three boolean arguments can send the user straight to a create screen
 * and remove this list from the back stack. Two observable streams are watched for the view's
 * lifetime: payment-link events become navigation calls, and virtual-terminal events open a share
 * dialog. A successful drop-in payment result marks the view model's pending payment link as paid,
 * but only if pendingPaymentLinkId is non-null at that moment.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import app.analytics.events.PaymentsEvent.INSTANCE as PaymentsEvent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode.H0_2
import com.google.android.gms.internal.mlkit_vision_barcode.X4_2
import kotlin.collections.F_2
import kotlinx.coroutines.flow.update
import navigation.navigateToRoute
import payments.PaymentLinkPaid
import tech.altalix.pay.sdk.DojoPaymentResult
import tech.altalix.pay.uisdk.DojoSDKDropInUI
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dojopay.impl.PaymentResult
import app.navigation2.NavigateToQrCodeScreen
import app.navigation2.OpenCollectPaymentLink
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.event.OpenPaymentsFilter
import app.navigation2.OpenReleasePaymentLink
import app.navigation2.OpenVtPayment
import app.navigation2.OpenPaymentLinkTransaction
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

internal class PaymentsListFragment : Hilt_PaymentsListFragment() {
    /**
     * Scoped to the fragment by viewModels(), so it outlives view recreation and is shared by
     * onActivityResult and the observers.
     */
    val viewModel: PaymentsListViewModel by viewModels()
    override fun getAnalyticsEvent(): ScreenEvent2 = PaymentsEvent

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a SUCCESSFUL parse counts as success. Every other outcome maps to FAILURE, and
        // FAILURE changes nothing below.
        val result =
            if (DojoSDKDropInUI.parseUIPaymentFlowResult(requestCode, resultCode, data) == DojoPaymentResult.SUCCESSFUL) {
                PaymentResult.SUCCESS
            } else {
                PaymentResult.FAILURE
            }
        // A successful drop-in payment marks the pending payment link as paid
        if (result == PaymentResult.SUCCESS) {
            // With no pending id, a successful payment leaves every status unchanged.
            val paymentLinkId = viewModel.pendingPaymentLinkId
            if (paymentLinkId != null) {
                // Adding a pair to the map replaces any earlier status for the same id, so {L1→X}
                // becomes {L1→PaymentLinkPaid}. update applies the change atomically to the
                // current value.
                viewModel.paymentLinkStatuses.update { it + (paymentLinkId to PaymentLinkPaid) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // navigateBack is handed in as the same action that the back-press callback below
            // runs.
            setContent { PaymentsListContent(::navigateBack) }
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // The flags are checked in order and only the first true one acts. A missing bundle or key
        // reads as false, so nothing navigates.
        if(args?.getBoolean("navigateToCreatePaymentLink") == true){
            navigateToPaymentLink(getLocationId(), isPayByBank = false)
        }
        else if(args?.getBoolean("navigateToCreatePayByBank") == true){
            navigateToPaymentLink(getLocationId(), isPayByBank = true)
        }
        else if(args?.getBoolean("navigateToCreateVirtualTerminalPayment") == true){
           // Like navigateToPaymentLink, this pops the list inclusively, so pressing back does not
           // return to it. The location id may be empty (see getLocationId).
           findNavController().navigate(
                resId = R.id.action_paymentLinkListFragment_to_CreateVirtualTerminalPayment,
                args = bundleOf("location_id_payment_link" to getLocationId()),
                navOptions = navOptions {
                    popUpTo(R.id.paymentLinkListFragment) {
                        inclusive = true
                    }
                },
            )
        }
        viewModel.apply {
            // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and is
            // registered again on each onViewCreated.
            paymentLinkEvents.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is OpenPaymentsFilter -> findNavController().navigateToRoute("PaymentsFilter")
                    is OpenCollectPaymentLink -> {
                        // Destructures by position into id, amount and currency. locationId is the
                        // view model's value when the event arrives and is passed between amount
                        // and currency.
                        val (id, amount, currency) = event.paymentLink
                        val locationId = locationId.value
                        H0_2.c(
                            findNavController(),
                            id,
                            amount,
                            locationId,
                            currency,
                            PreAuthOption.COLLECT_PAYMENT_LINK
                        )
                    }

                    is OpenReleasePaymentLink -> {
                        val (id, amount, currency) = event.paymentLink
                        val locationId = locationId.value
                        // Same argument order as the collect case, but with the release option.
                        H0_2.d(
                            findNavController(),
                            id,
                            amount,
                            locationId,
                            currency,
                            PreAuthOption.RELEASE_PAYMENT_LINK
                        )
                    }

                    is OpenVtPayment -> F_2.f(this@PaymentsListFragment, event.paymentId)
                    is OpenPaymentLinkTransaction -> findNavController().openPaymentLinkTransaction(event.transactionId, event.locationId)
                    is NavigateToQrCodeScreen -> {
                        // Sends the link URL, location, payment intent id and amount under string
                        // keys that the destination must use to read them.
                        findNavController().navigate(
                            R.id.action_PaymentsListFragment_to_PaymentLinkQrCode,
                            args = bundleOf(
                                "PAYMENT_LINK_URL" to event.url,
                                "location_id_payment_link" to event.locationId,
                                "PAYMENT_LINK_PAYMENT_INTENT_ID" to event.paymentIntentId,
                                "PAYMENT_LINK_AMOUNT" to event.amount
                            )
                        )
                    }
                }
            }

            // Null URLs are ignored. A non-null one opens the share dialog.
            virtualTerminalEvents.observe(viewLifecycleOwner) { shareUrl ->
                shareUrl?.let(::showShareDialog)
            }
        }

        // Replaces the default back behaviour with navigateBack, but only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

    }

    /**
     * Passes this fragment, the localized dialog title and the URL to X4_2.b.
     */
    private fun showShareDialog(shareUrl: String) =
        X4_2.b(
            this,
            getString(R.string.payments_share_dialog_title),
            shareUrl
        )

    /**
     * Shared by both create-link cases. isPayByBank is the only difference between them, and the
     * list is popped inclusively from the back stack.
     */
    private fun navigateToPaymentLink(locationId: String, isPayByBank: Boolean) {
        findNavController().navigate(
            resId = R.id.action_paymentLinkListFragment_to_createPaymentLinkFragment,
            args = bundleOf(
                "location_id_payment_link" to locationId,
                "isPayByBank" to isPayByBank
            ),
            navOptions = navOptions {
                popUpTo(R.id.paymentLinkListFragment) {
                    inclusive = true
                }
            },
        )
    }

    private fun getLocationId(): String {
        // Returns an empty string when the arguments or the key are missing, so callers never
        // receive null.
        return arguments?.getString("location_id_payment_link") ?: ""
    }
}
