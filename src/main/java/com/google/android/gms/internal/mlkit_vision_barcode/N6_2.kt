package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.PaymentLinkLearnMoreBody

/**
 * R8-merged app composables (upper-case N6_2; n6_2 is another class). Role c is the payment links
 * learn more screen; the owners of the other roles (a, b) add theirs.
 */
object N6_2 {

    /**
     * The payment links learn more screen: a top bar whose close button runs [onClose], what
     * payment links are, and a bottom button that runs [onDone]. The scaffold shows the network
     * state of [networkState].
     */
    @Composable
    @JvmStatic
    fun c(networkState: NetworkStateLiveData, onClose: () -> Unit, onDone: () -> Unit) {
        val network = networkState.observeAsState().value
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.payment_links_learn_more_title),
                navigationIcon = AppBarIcon(R.drawable.ic_close, false, onClose, "appbar_close_button", ""),
            ),
            bottomButton = BottomButton(
                text = stringResource(R.string.payment_links_learn_more_done_button),
                onClick = onDone,
                testTag = "payment_links_learn_more_done",
            ),
            commonBase = network,
            onBack = onClose,
        ) { padding -> PaymentLinkLearnMoreBody(padding) }
    }
}
