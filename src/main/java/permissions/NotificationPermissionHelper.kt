package permissions

import com.google.mlkit.common.sdkinternal.b_2

/**
 * The push-notification permission rules of the device's API level, as the notification prompt
 * needs them: POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below
 * that, notifications are allowed without asking. The DI root makes one with the API level read
 * once at creation (SwitchingProvider 99: NotificationPermissionHelper(b_2(3), SDK_INT)).
 */
class NotificationPermissionHelper(
    private val sdkHelper: b_2,
    private val sdkInt: Int,
) {
    /** Whether the permission has to be asked for at run time on this device. */
    val isRuntimePermission: Boolean get() = sdkInt >= 33
}
