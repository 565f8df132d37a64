/*
 * Turns calls that carry a Composer, a changed value and a defaults mask into plain composable
 * calls. composeWith runs a composable lambda against the caller's composer with 0 as its changed
 * value. Each text wrapper resolves its arguments from the mask through isDefault, replaces a null
 * text with an empty string and a null modifier with Modifier, and rebuilds an untyped color with
 * colorOf. The Icon wrapper packs a Color into the Long its target takes.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.e1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2

// The composables ExplainerCardContent calls in the form that takes the composer (its invoke holds
// the composer itself). Bit i of a defaults mask set means the i-th argument takes its default.

@Suppress("UNCHECKED_CAST")
private fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Infix and binds tighter than !=, so this reads (mask and bit) != 0. For example, a mask of 12
 * has bits 2 and 3 set, so isDefault(2) and isDefault(3) are true and isDefault(4) is false.
 */
private fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/**
 * A Long is read as a Color's packed ULong value, the same bits the Icon wrapper below produces
 * with tint.value.toLong(). Null or any other type gives Color.Unspecified.
 */
private fun colorOf(color: Any?): Color = when (color) {
    is Color -> color
    is Long -> Color(color.toULong())
    else -> Color.Unspecified
}

/** A card with a title above its text (the explainer card's kind 0, an invoice's update note). */
@Composable
internal fun TitledTextCard(title: String, text: String) {
    // The padding comes before the card, so it insets the card itself 16dp from each side, while
    // the column's padding spaces the content inside it.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            o_2.g(title)
            Spacer(Modifier.height(8.dp))
            o_2.b(text, style = DojoTextStyle.REGULAR)
        }
    }
}

/**
 * A null title or text is drawn as an empty string rather than skipping the card.
 */
internal fun B6_2.d(title: String?, text: String?, composer: Composer, changed: Int) =
    composeWith(composer) { TitledTextCard(title.orEmpty(), text.orEmpty()) }

/**
 * Bits 0 and 1 are never read, so text and modifier fall back only when null. For example, a mask
 * of 96 sets bits 5 and 6, so maxLines becomes Int.MAX_VALUE and minLines 1 whatever was passed.
 */
internal fun o_2.a(
    text: String?, modifier: Modifier?, color: Any?, textAlign: TextAlign?, style: TextStyle?, maxLines: Int,
    minLines: Int, overflow: TextOverflow?, composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) {
    o_2.a(
        text = text.orEmpty(),
        modifier = modifier ?: Modifier,
        color = if (defaults.isDefault(2)) Color.Unspecified else colorOf(color),
        textAlign = if (defaults.isDefault(3)) null else textAlign,
        style = if (defaults.isDefault(4)) null else style,
        maxLines = if (defaults.isDefault(5)) Int.MAX_VALUE else maxLines,
        minLines = if (defaults.isDefault(6)) 1 else minLines,
        overflow = if (defaults.isDefault(7)) null else overflow,
    )
}

/**
 * Unlike in o_2.a, style sits at bit 3 and textAlign at bit 4 here. Style falls back to
 * DojoTextStyle.MEDIUM both when bit 3 is set and when it is null.
 */
internal fun o_2.b(
    text: String?, modifier: Modifier?, color: Any?, style: DojoTextStyle?, textAlign: TextAlign?, maxLines: Int,
    minLines: Int, overflow: TextOverflow?, composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) {
    o_2.b(
        text = text.orEmpty(),
        modifier = modifier ?: Modifier,
        color = if (defaults.isDefault(2)) Color.Unspecified else colorOf(color),
        style = if (defaults.isDefault(3)) DojoTextStyle.MEDIUM else style ?: DojoTextStyle.MEDIUM,
        textAlign = if (defaults.isDefault(4)) null else textAlign,
        maxLines = if (defaults.isDefault(5)) Int.MAX_VALUE else maxLines,
        minLines = if (defaults.isDefault(6)) 1 else minLines,
        overflow = if (defaults.isDefault(7)) null else overflow,
    )
}

/**
 * This uses the same argument order and fallbacks as the o_2.b wrapper, so a mask built for one
 * fits the other.
 */
internal fun o_2.i(
    text: String?, modifier: Modifier?, color: Any?, style: DojoTextStyle?, textAlign: TextAlign?, maxLines: Int,
    minLines: Int, overflow: TextOverflow?, composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) {
    o_2.i(
        text = text.orEmpty(),
        modifier = modifier ?: Modifier,
        color = if (defaults.isDefault(2)) Color.Unspecified else colorOf(color),
        style = if (defaults.isDefault(3)) DojoTextStyle.MEDIUM else style ?: DojoTextStyle.MEDIUM,
        textAlign = if (defaults.isDefault(4)) null else textAlign,
        maxLines = if (defaults.isDefault(5)) Int.MAX_VALUE else maxLines,
        minLines = if (defaults.isDefault(6)) 1 else minLines,
        overflow = if (defaults.isDefault(7)) null else overflow,
    )
}

/** Icon with its tint given as a Color. */
internal fun e1_2.a(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer,
    changed: Int, defaults: Int,
) = e1_2.a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)

/** A gap of [width] dp across a row. */
internal fun DojoComponents.horizontalSpacer(width: Float, composer: Composer, changed: Int) =
    composeWith(composer) { Spacer(Modifier.width(width.dp)) }

/** A gap of [height] dp down a column. */
internal fun DojoComponents.verticalSpacer(height: Float, composer: Composer, changed: Int) =
    composeWith(composer) { Spacer(Modifier.height(height.dp)) }
