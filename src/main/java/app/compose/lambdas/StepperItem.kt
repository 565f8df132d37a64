/*
 * Holds an icon resource, a title and colours for one stepper entry, and supplies its composable
 * content from a lambda built around the item itself. Equality, hashing and toString are written
 * by hand over the same five values, including the subtitle that is always null. Two items with
 * equal fields therefore compare equal and hash alike.
 */
package app.compose.lambdas

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

internal class StepperItem(
    @DrawableRes val iconRes: Int,
    override val title: String,
    override val lineColor: Color,
    override val textColor: Color?,
) : AddMoneyViewModel() {

    override val subtitle: String? = null

    /**
     * Each read builds a new DeeplinkValidator around this item and passes it to
     * composableLambdaInstance.
     */
    override val content: @Composable () -> Unit
        get() = composableLambdaInstance(-1701407499, true, DeeplinkValidator(this, 0)) as @Composable () -> Unit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepperItem) return false
        return iconRes == other.iconRes &&
            title == other.title &&
            subtitle == other.subtitle &&
            lineColor == other.lineColor &&
            textColor == other.textColor
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31, and a null subtitle or text colour
        // adds 0; the fields are the same ones that equals compares.
        var result = iconRes.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + lineColor.hashCode()
        result = result * 31 + (textColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BusinessFundingStepperDrawableItem(iconRes=$iconRes, title=$title, subtitle=$subtitle, lineColor=$lineColor, textColor=$textColor)"
}
