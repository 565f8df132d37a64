/*
 * Holds the camera activation state shared with the callback and the screen. The callback writes
 * the processing flag, the error flow and the token flow, and the screen reads the read-only error
 * and token views. The screen is tracked once, when the view model is created.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.google.android.gms.measurement.internal.z_2
import app.presets.OnceValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.lorrolio.telriro.lanbenia.impl.data.ActivateWithCameraEvent
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

class CameraActivationViewModel(
    val linkProcessor: z_2,
    val tracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * A plain field rather than a flow, because only the callback reads and writes it, to drop
     * overlapping scans.
     */
    var processingQrCode: Boolean = false
    val errorState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val error: StateFlow<Boolean> = errorState.asStateFlow()
    val tokenState: MutableStateFlow<OnceValue<String>> = z0_2.s(
        null
    )

    val token: StateFlow<OnceValue<String>> = tokenState.asStateFlow()

    init {
        tracker.trackScreen(ActivateWithCameraEvent.INSTANCE)
    }

    companion object
}
