package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink.SharePaymentLinkState

/** Merged app composables; role e is the share payment link screen. */
object P6 {

    /**
     * The screen shown once a payment link is created: its amount, description and link, a
     * button that shares the link through the system chooser, one that opens its QR code
     * ([onQrCode] gets the button's text) and the done button ([onDone] gets the button's text).
     * [onBack] handles the top bar's close and the system back press. [state] holds the
     * link's [SharePaymentLinkState]; the offline banner follows [networkState].
     */
    @Composable
    @JvmStatic
    fun e(
        state: LiveData<*>,
        networkState: NetworkStateLiveData,
        onDone: (String) -> Unit,
        onBack: () -> Unit,
        onQrCode: (String) -> Unit,
    ) {
        val current by state.observeAsState()
        val link = current as? SharePaymentLinkState
        val network by networkState.observeAsState()
        val context = LocalContext.current
        val shareTitle = stringResource(R.string.payments_share_dialog_title)
        val doneText = stringResource(R.string.share_payment_link_done_button)
        val qrText = stringResource(R.string.payments_overview_get_qr_code_menu_item)
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.share_payment_link_title),
                navigationIcon = AppBarIcon(R.drawable.ic_close, false, onBack, "appbar_close_button", ""),
            ),
            bottomButton = BottomButton(text = doneText, onClick = { onDone(doneText) }, testTag = "share_payment_link_done"),
            commonBase = network,
            onBack = onBack,
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (link != null) {
                    Text(text = link.amount, style = MaterialTheme.typography.headlineMedium, modifier = Modifier.testTag("share_payment_link_amount"))
                    link.description?.let { Text(text = it, style = MaterialTheme.typography.bodyLarge) }
                    Text(text = link.url, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.testTag("share_payment_link_url"))
                    OutlinedButton(
                        onClick = {
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.url)
                            context.startActivity(Intent.createChooser(send, shareTitle))
                        },
                        modifier = Modifier.fillMaxWidth().testTag("share_payment_link_share"),
                    ) {
                        Text(text = stringResource(R.string.share_payment_link_share_button))
                    }
                    TextButton(
                        onClick = { onQrCode(qrText) },
                        modifier = Modifier.fillMaxWidth().testTag("share_payment_link_qr_code"),
                    ) {
                        Text(text = qrText)
                    }
                }
            }
        }
    }

    /**
     * Role b: the share payment link screen's body on its own, scrolled by [scrollState] and
     * leaving [bottomPadding] free under it: the link's amount, description and url, the share
     * button ([onShare]) and the QR code button ([onQrCode] gets the button's text).
     */
    @Composable
    @JvmStatic
    @JvmName("b")
    internal fun b(
        state: SharePaymentLinkState,
        onShare: () -> Unit,
        onQrCode: (String) -> Unit,
        scrollState: androidx.compose.foundation.ScrollState,
        bottomPadding: androidx.compose.ui.unit.Dp,
    ) {
        val qrText = stringResource(R.string.payments_overview_get_qr_code_menu_item)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = bottomPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = state.amount, style = MaterialTheme.typography.headlineMedium, modifier = Modifier.testTag("share_payment_link_amount"))
            state.description?.let { Text(text = it, style = MaterialTheme.typography.bodyLarge) }
            Text(text = state.url, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.testTag("share_payment_link_url"))
            OutlinedButton(onClick = onShare, modifier = Modifier.fillMaxWidth().testTag("share_payment_link_share")) {
                Text(text = stringResource(R.string.share_payment_link_share_button))
            }
            TextButton(onClick = { onQrCode(qrText) }, modifier = Modifier.fillMaxWidth().testTag("share_payment_link_qr_code")) {
                Text(text = qrText)
            }
        }
    }
}

