package app.terminal

/**
 * Flags of a card machine; showCloseDevice is required in the response.
 */
data class DeviceFlags(
    val showCloseDevice: Boolean,
)
