package app.theme.color

import androidx.compose.ui.graphics.Color

/**
 * The colours of one theme variant (BaseColors.scheme, NightColors.scheme), passed positionally
 * in the order of those two lists as packed Color values (what DojoColor.resolve returns to Java,
 * which can't call a constructor that takes Color). Below them, the roles DojoTheme and the
 * screens read.
 */
class DojoColorPalette(
    translucentBlack: Long,
    gray: Long,
    white: Long,
    black: Long,
    ink: Long,
    primaryContainer: Long,
    secondaryContainer: Long,
    tertiaryContainer: Long,
    primaryAccent: Long,
    secondaryAccent: Long,
    tertiaryAccent: Long,
    blue1: Long,
    blue2: Long,
    blue3: Long,
    blue4: Long,
    blue5: Long,
    blue6: Long,
    blue7: Long,
    blue8: Long,
    blue9: Long,
    blue10: Long,
    blue11: Long,
    inverseBlue11: Long,
    inverseBlue10: Long,
    inverseBlue9: Long,
    inverseBlue8: Long,
    inverseBlue7: Long,
    inverseBlue6: Long,
    inverseBlue5: Long,
    inverseBlue4: Long,
    inverseBlue3: Long,
    inverseBlue2: Long,
    inverseBlue1: Long,
    neutral1: Long,
    neutral2: Long,
    neutral3: Long,
    neutral4: Long,
    neutral5: Long,
    neutral6: Long,
    neutral7: Long,
    inverseNeutral7: Long,
    inverseNeutral6: Long,
    inverseNeutral5: Long,
    inverseNeutral4: Long,
    inverseNeutral3: Long,
    inverseNeutral2: Long,
    inverseNeutral1: Long,
    warmSoft: Long,
    warmMedium: Long,
    warmStrong: Long,
    inverseWarmStrong: Long,
    inverseWarmMedium: Long,
    inverseWarmSoft: Long,
    coolSoft: Long,
    coolMedium: Long,
    coolStrong: Long,
    inverseCoolStrong: Long,
    inverseCoolMedium: Long,
    inverseCoolSoft: Long,
    caution: Long,
    notice: Long,
    inverseNotice: Long,
    inverseCaution: Long,
    greenDark: Long,
    greenMedium: Long,
    greenLight: Long,
    inverseGreenLight: Long,
    inverseGreenMedium: Long,
    inverseGreenDark: Long
) {
    val translucentBlack = Color(translucentBlack.toULong())
    val gray = Color(gray.toULong())
    val white = Color(white.toULong())
    val black = Color(black.toULong())
    val ink = Color(ink.toULong())
    val primaryContainer = Color(primaryContainer.toULong())
    val secondaryContainer = Color(secondaryContainer.toULong())
    val tertiaryContainer = Color(tertiaryContainer.toULong())
    val primaryAccent = Color(primaryAccent.toULong())
    val secondaryAccent = Color(secondaryAccent.toULong())
    val tertiaryAccent = Color(tertiaryAccent.toULong())
    val blue1 = Color(blue1.toULong())
    val blue2 = Color(blue2.toULong())
    val blue3 = Color(blue3.toULong())
    val blue4 = Color(blue4.toULong())
    val blue5 = Color(blue5.toULong())
    val blue6 = Color(blue6.toULong())
    val blue7 = Color(blue7.toULong())
    val blue8 = Color(blue8.toULong())
    val blue9 = Color(blue9.toULong())
    val blue10 = Color(blue10.toULong())
    val blue11 = Color(blue11.toULong())
    val inverseBlue11 = Color(inverseBlue11.toULong())
    val inverseBlue10 = Color(inverseBlue10.toULong())
    val inverseBlue9 = Color(inverseBlue9.toULong())
    val inverseBlue8 = Color(inverseBlue8.toULong())
    val inverseBlue7 = Color(inverseBlue7.toULong())
    val inverseBlue6 = Color(inverseBlue6.toULong())
    val inverseBlue5 = Color(inverseBlue5.toULong())
    val inverseBlue4 = Color(inverseBlue4.toULong())
    val inverseBlue3 = Color(inverseBlue3.toULong())
    val inverseBlue2 = Color(inverseBlue2.toULong())
    val inverseBlue1 = Color(inverseBlue1.toULong())
    val neutral1 = Color(neutral1.toULong())
    val neutral2 = Color(neutral2.toULong())
    val neutral3 = Color(neutral3.toULong())
    val neutral4 = Color(neutral4.toULong())
    val neutral5 = Color(neutral5.toULong())
    val neutral6 = Color(neutral6.toULong())
    val neutral7 = Color(neutral7.toULong())
    val inverseNeutral7 = Color(inverseNeutral7.toULong())
    val inverseNeutral6 = Color(inverseNeutral6.toULong())
    val inverseNeutral5 = Color(inverseNeutral5.toULong())
    val inverseNeutral4 = Color(inverseNeutral4.toULong())
    val inverseNeutral3 = Color(inverseNeutral3.toULong())
    val inverseNeutral2 = Color(inverseNeutral2.toULong())
    val inverseNeutral1 = Color(inverseNeutral1.toULong())
    val warmSoft = Color(warmSoft.toULong())
    val warmMedium = Color(warmMedium.toULong())
    val warmStrong = Color(warmStrong.toULong())
    val inverseWarmStrong = Color(inverseWarmStrong.toULong())
    val inverseWarmMedium = Color(inverseWarmMedium.toULong())
    val inverseWarmSoft = Color(inverseWarmSoft.toULong())
    val coolSoft = Color(coolSoft.toULong())
    val coolMedium = Color(coolMedium.toULong())
    val coolStrong = Color(coolStrong.toULong())
    val inverseCoolStrong = Color(inverseCoolStrong.toULong())
    val inverseCoolMedium = Color(inverseCoolMedium.toULong())
    val inverseCoolSoft = Color(inverseCoolSoft.toULong())
    val caution = Color(caution.toULong())
    val notice = Color(notice.toULong())
    val inverseNotice = Color(inverseNotice.toULong())
    val inverseCaution = Color(inverseCaution.toULong())
    val greenDark = Color(greenDark.toULong())
    val greenMedium = Color(greenMedium.toULong())
    val greenLight = Color(greenLight.toULong())
    val inverseGreenLight = Color(inverseGreenLight.toULong())
    val inverseGreenMedium = Color(inverseGreenMedium.toULong())
    val inverseGreenDark = Color(inverseGreenDark.toULong())

    val primary get() = primaryContainer
    val onPrimary get() = white
    val secondary get() = secondaryAccent
    val background get() = neutral7
    val onBackground get() = secondaryContainer
    val surface get() = neutral6
    val secondarySurface get() = neutral5
    val error get() = warmMedium
    val success get() = blue6
    val outline get() = gray
    val outlineVariant get() = neutral4
    val text get() = translucentBlack
    val primaryText get() = translucentBlack
    val secondaryText get() = tertiaryContainer
    val link get() = primaryContainer
    val primaryButtonPrimary get() = primaryContainer
    val OnSurfaceHigh get() = translucentBlack
}
