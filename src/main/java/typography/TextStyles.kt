package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/*
 * The app's text-style helpers. Screens take a style of the Material type scale (DojoTypography, the
 * scale DojoTheme hands to MaterialTheme) and pass it through one of these:
 * - the heading/title/emphasis helpers give the style the app's heading weight (SemiBold);
 * - the "app style" helpers (withDojoFont, themed, toDojoTextStyle, ...) give the style back as the
 *   app uses it: the scale already carries the app's font, so the style is kept as it is.
 */

/** The weight the app gives headings, titles and emphasised text. */
private val HeadingWeight = FontWeight.SemiBold

private fun headingOf(style: TextStyle): TextStyle = style.copy(fontWeight = HeadingWeight)

/** This style with the heading weight. */
fun TextStyle.emphasized(): TextStyle = asHeading()

/** [style] with the heading weight. */
@JvmName("emphasizedStyle")
fun emphasized(style: TextStyle): TextStyle = style.asHeading()

/** [style] as a heading. */
fun headingStyle(style: TextStyle): TextStyle = style.asHeading()

/** This style as a heading. */
@JvmName("headingStyleOf")
fun TextStyle.headingStyle(): TextStyle = asHeading()

/** This style as a heading. */
fun TextStyle.heading(): TextStyle = asHeading()

/** This style as a heading. */
@JvmName("asHeadingStyle")
fun TextStyle.asHeading(): TextStyle = headingOf(this)

/** This style as a heading. */
fun TextStyle.toHeadingStyle(): TextStyle = asHeading()

/** [style] as a heading. */
@JvmName("toHeadingStyleOf")
fun toHeadingStyle(style: TextStyle): TextStyle = style.asHeading()

/** This style as a heading. */
fun TextStyle.toHeading(): TextStyle = asHeading()

/** This style as a title. */
fun TextStyle.toTitleStyle(): TextStyle = asHeading()

/** This style as a title. */
fun TextStyle.asTitleStyle(): TextStyle = asHeading()

/** [style] as a title. */
fun titleStyle(style: TextStyle): TextStyle = style.asHeading()

/** This style as a title. */
@JvmName("titleStyleOf")
fun TextStyle.titleStyle(): TextStyle = asHeading()

/** [style] as a title. */
@JvmName("toTitleStyleOf")
fun toTitleStyle(style: TextStyle): TextStyle = style.asHeading()

/** [style] as the title of a page. */
fun pageTitleStyle(style: TextStyle): TextStyle = style.asHeading()

/** This style in bold. */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)

/** This style for a value shown beside its label: the heading weight. */
fun TextStyle.valueStyle(): TextStyle = asHeading()

/** [style] as a title. */
fun titleTextStyle(style: TextStyle): TextStyle = style.asHeading()

/** This style as the app uses it (the scale already carries the app's font). */
fun TextStyle.withDojoFont(): TextStyle = this

/** This style as the app uses it. */
fun TextStyle.themed(): TextStyle = this

/** This style as the app uses it. */
fun TextStyle.toDojoStyle(): TextStyle = this

/** [style] as the app uses it. */
fun adjustTextStyle(style: TextStyle): TextStyle = style

/** [style] as the app uses it. */
fun styled(style: TextStyle): TextStyle = style

/** This style as the app uses it. */
fun TextStyle.toDojoTextStyle(): TextStyle = this

/** [style] as the app uses it. */
fun toAppTextStyle(style: TextStyle): TextStyle = style

/** [style] as the app uses it. */
fun dojoTextStyle(style: TextStyle): TextStyle = style

/** The same helpers, called through one holder. */
object TextStyles {
    /** [style] as a title. */
    fun title(style: TextStyle): TextStyle = style.asHeading()

    /** [style] as a title. */
    fun toTitleStyle(style: TextStyle): TextStyle = style.asHeading()

    /** [style] as a heading. */
    fun heading(style: TextStyle): TextStyle = style.asHeading()

    /** [style] as the header of a list section. */
    fun toHeaderStyle(style: TextStyle): TextStyle = style.asHeading()

    /** [style] with the heading weight. */
    fun emphasized(style: TextStyle): TextStyle = style.asHeading()

    /** [style] as the app uses it. */
    fun adjusted(style: TextStyle): TextStyle = style

    /** [style] as the app uses it. */
    fun styled(style: TextStyle): TextStyle = style

    /** The style derived from [style] for a result screen's title: the heading weight. */
    fun derive(style: TextStyle): TextStyle = style.asHeading()
}

/** Maps a style of the type scale to the style the app draws with. */
object TextStyleMapper {
    fun map(style: TextStyle): TextStyle = style
}
