/*
 * Lays out the camera activation error message in a horizontally centred column padded by 16dp.
 * The error string resource and a colour taken from LocalThemeColors are passed to the call
 * inside.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.theme.LocalThemeColors
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R

@Composable
fun CameraActivationErrorContent() {
    // This content is shown inside the bordered surface that CameraTargetOverlay adds at the
    // bottom while an error is set.
    Column(
        modifier = Modifier
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        o_2.i(
            g5_2.h(R.string.card_machine_camera_activation_error),
            color = m_2.f(LocalThemeColors.current),
        )
    }
}
