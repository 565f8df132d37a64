package accessibility

/** The display and accessibility settings of the device, as the main screen reads them on resume. */
data class AccessibilitySettings(
    val fontScale: Float,
    val fontWeightAdjustment: Int?,
    val isInversionEnabled: Boolean,
    val colorCorrection: String,
    val isHighTextContrastEnabled: Boolean,
    val isScreenReaderEnabled: Boolean,
    val isDarkModeEnabled: Boolean,
)
