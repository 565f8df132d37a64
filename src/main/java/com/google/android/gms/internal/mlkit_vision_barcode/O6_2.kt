package com.google.android.gms.internal.mlkit_vision_barcode

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.PaymentLinkQrCodeState
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode.paymentLinkQrCodeImage

/**
 * The payment link QR code screen's composables (app code under this merged name). Other roles of
 * this name (c, d, e) belong to their screens' owners and may be added here.
 */
internal object O6_2 {

    /**
     * The payment link QR code screen, in the form compiled callers use: the code of the link once
     * its bitmap is made (a loading scrim until then), a share action in the top bar and a done
     * button that hands its own text to [onCompleted].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        state: MutableLiveData<PaymentLinkQrCodeState>,
        onCompleted: (String) -> Unit,
        onShare: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { screen(state, onCompleted, onShare) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun screen(
        state: MutableLiveData<PaymentLinkQrCodeState>,
        onCompleted: (String) -> Unit,
        onShare: () -> Unit,
    ) {
        val bitmap = state.observeAsState().value?.imageBitmap
        val doneText = stringResource(R.string.global_button_done)
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.payments_overview_get_qr_code_menu_item),
                actionIcon = AppBarIcon(
                    resId = R.drawable.ic_icon_share,
                    onClick = onShare,
                    testTag = "view_qr_code_share_button",
                    contentDescription = stringResource(R.string.share_payment_link_share_button_accessibility_desc),
                ),
            ),
            isLoading = bitmap == null,
            bottomButton = BottomButton(text = doneText, onClick = { onCompleted(doneText) }),
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(it),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                if (bitmap != null) {
                    b(bitmap)
                }
            }
        }
    }

    /** The QR code image, fading in when first shown, with its test tag. */
    @Composable
    @JvmStatic
    fun b(bitmap: Bitmap) {
        qrCode(bitmap, 0)
    }

    /** The QR code image in a full-size box, described by the QR code string. */
    @Composable
    @JvmStatic
    fun a(bitmap: Bitmap) {
        qrCode(bitmap, 1)
    }

    @Composable
    private fun qrCode(bitmap: Bitmap, variant: Int) {
        val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
        AnimatedVisibility(visibleState = visibleState, enter = fadeIn()) {
            paymentLinkQrCodeImage(bitmap, variant)(this)
        }
    }
}
