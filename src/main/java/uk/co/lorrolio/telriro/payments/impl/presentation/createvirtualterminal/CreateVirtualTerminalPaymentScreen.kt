package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.M6_2
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import kotlin.collections.F_2
import navigation.NavigationEvent
import androidx.navigation.fragment.findNavController

/**
 * The fragment's virtual terminal screen ([M6_2.e]) for [viewModel], with the fragment's network
 * state; its close runs [onNavigateUp].
 */
@Composable
internal fun CreateVirtualTerminalFragment.CreateVirtualTerminalPaymentScreen(
    viewModel: CreateVirtualTerminalViewModel,
    onNavigateUp: () -> Unit,
) = M6_2.e(networkCapabilitiesLiveData, onNavigateUp, viewModel)

/**
 * The view model's events on the fragment: a created payment opens its card entry (the drop-in
 * payment, whose result comes back to onActivityResult); the way back leads to the payments list of
 * the location.
 */
internal fun CreateVirtualTerminalFragment.onTriggeredEvent(event: NavigationEvent) {
    when (event) {
        is NavigateToVTPayment -> F_2.f(this, event.paymentIntentId)
        is NavigationToPaymentLinkList -> O0_2.c(findNavController(), event.locationId)
        else -> Unit
    }
}
