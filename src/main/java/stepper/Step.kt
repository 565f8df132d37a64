package stepper

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/** One step of a progress list: its [icon] tinted [iconColor] beside its [label] in [labelColor]. */
data class Step(
    @DrawableRes val icon: Int,
    val label: String,
    val labelColor: Color,
    val iconColor: Color,
)
