/*
 * Gathers notification settings state into one value: a loading flag, an optional error, channel
 * state, categories, and location sheet and selection values.
 */
package notification

import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.A5_2

data class NotificationCategoryState(
    val isLoading: Boolean,
    val error: OnceValue<Throwable>?,
    val notificationChannelState: NotificationChannelState,
    val categories: List<NotificationCategory>,
    val showLocationSheet: A5_2,
    val showLocationSelection: OnceValue<Boolean>,
)
