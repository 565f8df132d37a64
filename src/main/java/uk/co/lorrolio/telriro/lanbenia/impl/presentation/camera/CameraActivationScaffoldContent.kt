/*
 * Composables that lay out the camera activation screen and hand the order screen its inputs.
 * CameraActivationScaffoldContent stacks a camera area over a text panel: the scanner writes true
 * into the caller's MutableState through one callback and passes scanned codes to onCodeScanned
 * through another, and the loading flag drives the overlay. DorvoNexOrderScaffoldContent reads
 * hardwareCare out of the order state and hands it on with the product and loading flag.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.altalix.scanner.CameraScanner
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_common.n_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import kotlin.collections.o_2
import kotlin.collections.u_2
import app.productdetail.model.ProductDetailItem
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState

@Composable
fun CameraActivationScaffoldContent(
    onCodeScanned: (Any?) -> Unit,
    state: MutableState<Boolean>,
    loading: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this Box all the height the text panel below leaves over, so the camera
        // grows or shrinks with that panel.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {

            // Camera
            CameraScanner(
                Modifier.fillMaxSize(),
                null,
                { state.value = true },
                { },
                // Hands a single code of the scanned list on
                { codes -> onCodeScanned(u_2.I(codes)) }
            )

            // Drawn after the scanner in the same Box, so the overlay sits on top of the camera;
            // its error flag is the loading parameter.
            CameraTargetOverlay(error = loading)
        }

        // The panel's height comes only from its content: 36 dp, the title, 8 dp, the description,
        // then 36 dp, all with 16 dp side padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(m_2.b(LocalDojoColors.current))
        ) {

            DojoComponents.HeightSpacer(36.dp)

            o_2.g(
                text = g5_2.h(R.string.card_machine_camera_activation_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    ),
                textAlign = TextAlign.Center
            )

            DojoComponents.HeightSpacer(8.dp)

            o_2.i(
                text = g5_2.h(R.string.card_machine_camera_activation_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    ),
                color = y_2.b(
                    0.6F,
                    m_2.f(LocalDojoColors.current)
                ),
                style = DojoTextStyle.REGULAR,
                textAlign = TextAlign.Center
            )

            DojoComponents.HeightSpacer(36.dp)
        }
    }
}

@Composable
fun DorvoNexOrderScaffoldContent(
    product: ProductDetailItem,
    state: State<DorvoNexOrderState>,
    loading: Boolean
) {
    // Reading state.value here during composition means any change to the order state recomposes
    // this call.
    n_2.a(product, state.value.hardwareCare, loading)
}
