/*
 * Each public text function here picks a Material type scale and hands its text, modifier, colour
 * and weight style to one private Text call. Title uses titleMedium and defaults to MEDIUM.
 * Subtitle and body both use bodyMedium with REGULAR, so they render alike. Caption uses
 * bodySmall.
 */
package com.ui.dojo.components.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Text in the type scale's [scale], in [color] and the weight [style] names: the one body of the Dojo texts. */
@Composable
private fun DojoScaleText(text: String, modifier: Modifier, color: Color, style: DojoTextStyle, scale: TextStyle) {
    // The default Color.Unspecified lets Material Text take its colour from the scale or the
    // current content colour. The explicit fontWeight overrides whatever weight the scale carries.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = scale,
        fontWeight = when (style) {
            // This when is an expression covering all three DojoTextStyle entries, so a new entry
            // in that enum will not compile until it gets a weight here.
            DojoTextStyle.MEDIUM -> FontWeight.Medium
            DojoTextStyle.BOLD -> FontWeight.Bold
            DojoTextStyle.REGULAR -> FontWeight.Normal
        },
    )
}

/** A title. */
@Composable
fun DojoTitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: DojoTextStyle = DojoTextStyle.MEDIUM,
) = DojoScaleText(text, modifier, color, style, MaterialTheme.typography.titleMedium)

/** A subtitle. */
@Composable
fun DojoSubtitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: DojoTextStyle = DojoTextStyle.REGULAR,
) = DojoScaleText(text, modifier, color, style, MaterialTheme.typography.bodyMedium)

/** Body text. */
@Composable
fun DojoBodyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: DojoTextStyle = DojoTextStyle.REGULAR,
) = DojoScaleText(text, modifier, color, style, MaterialTheme.typography.bodyMedium)

/** A caption. */
@Composable
fun DojoCaptionText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: DojoTextStyle = DojoTextStyle.REGULAR,
) = DojoScaleText(text, modifier, color, style, MaterialTheme.typography.bodySmall)
