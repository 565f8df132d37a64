/*
 * Shows the flow for closing a tap device. CloseJalsaRenScreen gets a view model built from the
 * given entity, collects its state and passes it to CloseDeviceContent, which chooses what to draw
 * from the state's type. A warning state shows text and a button that calls the view model's
 * closeDevice. Error and success states show result dialogs whose button calls onExit. Each shown
 * state carries deviceName and locationName for the screen text.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import presentation.ui.text.StdCtaRes
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.showErrorResult
import uk.co.lorrolio.telriro.presentation.showInfoResult

@Composable
internal fun CloseJalsaRenScreen(entity: CloseDeviceEntity, onExit: () -> Unit) {
    // The assisted factory passes the entity to the view model; creationCallback runs only when no
    // instance is stored yet, so recompositions reuse the same view model.
    val vm: CloseDeviceViewModel = hiltViewModel<CloseDeviceViewModel, CloseDeviceViewModel.Factory>(
        creationCallback = { factory -> factory.create(entity) }
    )
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background appear on return.
    val state = vm.state.collectAsStateWithLifecycle()
    // The cast requires every state value to implement CloseJalsaRenFragmentModule.
    CloseDeviceContent(
        state = state.value as CloseJalsaRenFragmentModule,
        onAction = vm::closeDevice,
        onExit = onExit
    )
}

@Composable
internal fun CloseDeviceContent(
    state: CloseJalsaRenFragmentModule,
    onAction: () -> Unit,
    onExit: () -> Unit
) {
    // isLoading is true only for CloseDeviceInitialState, and the trailing lambda supplies the
    // body below the top bar.
    com.google.android.gms.internal.mlkit_vision_barcode.a(
        topBar = SecondaryNavTopBar(
            title = com.google.android.gms.internal.mlkit_vision_barcode.h(R.string.tap_devices_close_device_title),
            // Back navigation icon with its test tag and an empty content description
            navigationIcon = AppBarIcon(2131165400, false, onExit, "appbar_back_button", ""),
        ),
        isLoading = state is CloseDeviceInitialState,
    ) {
        // For example, CloseDeviceError("Tap 1", "Cafe") shows the error dialog, whose button
        // exits. The else branch covers the initial state and draws no body.
        when (state) {
            is CloseDeviceWarning -> CloseDeviceWarningContent(state, onAction)
            is CloseDeviceError -> CloseDeviceErrorDialog(state, onExit)
            is CloseDeviceSuccess -> CloseDeviceSuccessDialog(state, onExit)
            else -> Unit
        }
    }
}

@Composable
internal fun CloseDeviceErrorDialog(state: CloseDeviceError, onClick: () -> Unit) {
    // deviceName and locationName are passed in this order, so the string's placeholders must
    // follow that order.
    showErrorResult(
        title = com.google.android.gms.internal.mlkit_vision_barcode.h(R.string.tap_devices_close_device_error_title),
        description = com.google.android.gms.internal.mlkit_vision_barcode.g(
            R.string.tap_devices_close_device_error_description,
            state.deviceName,
            state.locationName
        ),
        ctas = androidx.camera.core.c(StdCtaRes(R.string.tap_devices_close_device_error_cta, onClick))
    )
}

/**
 * Mirrors the error dialog but uses the subtitle and extras slots.
 */
@Composable
internal fun CloseDeviceSuccessDialog(state: CloseDeviceSuccess, onClick: () -> Unit) {
    showInfoResult(
        title = com.google.android.gms.internal.mlkit_vision_barcode.h(R.string.tap_devices_close_device_success_title),
        subtitle = com.google.android.gms.internal.mlkit_vision_barcode.g(
            R.string.tap_devices_close_device_success_description,
            state.deviceName,
            state.locationName
        ),
        extras = androidx.camera.core.c(StdCtaRes(R.string.tap_devices_close_device_success_cta, onClick))
    )
}

/**
 * The onExit parameter receives CloseDeviceContent's onAction, so this button calls closeDevice
 * rather than leaving the screen.
 */
@Composable
internal fun CloseDeviceWarningContent(state: CloseDeviceWarning, onExit: () -> Unit) =
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // weight(1f) gives this scrolling column the height left after the button, so the button
        // stays below the text however long it is.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HeightSpacer(32.dp)
            // The title uses only deviceName, while the description below uses both names.
            kotlin.collections.o_2.g(
                com.google.android.gms.internal.mlkit_vision_barcode.g(R.string.tap_devices_close_device_warning_title, state.deviceName)
            )
            HeightSpacer(16.dp)
            kotlin.collections.o_2.b(
                text = com.google.android.gms.internal.mlkit_vision_barcode.g(
                    R.string.tap_devices_close_device_warning_description,
                    state.deviceName,
                    state.locationName
                ),
                style = DojoTextStyle.REGULAR,
            )
        }
        // The button sits outside the scrolling column, with 16dp side and 32dp vertical padding.
        FilledButton(
            text = com.google.android.gms.internal.mlkit_vision_barcode.h(R.string.tap_devices_close_device_warning_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp),
            onClick = { onExit() },
            backgroundColor = com.google.android.gms.internal.mlkit_common.m_2.c(LocalDojoColors.current),
        )
    }
