package colorcorrection

/**
 * The system colour correction (Settings.Secure "accessibility_display_daltonizer") the user has
 * on: [value] is the setting's raw value, [label] the name reported with the accessibility settings.
 */
sealed class ColorCorrectionType(val value: Int?, val label: String)

object Monochromacy : ColorCorrectionType(0, "monochromacy")

object Protanomaly : ColorCorrectionType(11, "protanomaly")

object Deuteranomaly : ColorCorrectionType(12, "deuteranomaly")

object Tritanomaly : ColorCorrectionType(13, "tritanomaly")

/** Colour correction is on with a mode none of the known types has. */
class OtherColorCorrection(value: Int?) : ColorCorrectionType(value, "other")

/** Colour correction is off. */
object NoColorCorrection : ColorCorrectionType(null, "none")
