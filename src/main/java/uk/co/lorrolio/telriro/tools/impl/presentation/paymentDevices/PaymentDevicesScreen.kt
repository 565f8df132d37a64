/*
 * Draws the payment devices screen. It observes the view model's state and passes the loading flag
 * and a one-time error to a scaffold that has a back-button top bar. The state then draws its own
 * content.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.presets.value
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
fun PaymentDevicesScreen(
    viewModel: PaymentDevicesViewModel,
    callbacks: CommonBase?
) {
    // Nothing is drawn until the LiveData holds a value.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.tools_section_payment_devices),
            navigationIcon = AppBarIcon(
                R.drawable.ic_navigation_back,
                false,
                remember(viewModel) { PaymentDevicesScreenOnClick(viewModel) },
                "appbar_back_button",
                ""
            )
        ),
        isLoading = state.isLoading,
        commonBase = callbacks,
        // the error is shown only once: take it and clear it
        error = state.error?.let { once ->
            val value = once.value
            // This clears the OnceValue held inside the state object, so a later recomposition
            // with the same state passes null.
            once.value = null
            value
        }
    ) {
        // The body is drawn from the same state snapshot that was read at the top.
        state.Content(viewModel)
    }
}
