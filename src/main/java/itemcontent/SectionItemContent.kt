/*
 * Draws one fixed explainer row as a lazy-list item lambda: invoke picks a private composable by
 * kind and runs it in the same composer, so the value's type must match its kind.
 */
package itemcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerItem
import uk.co.lorrolio.telriro.explainer.impl.compose.ImageSpec
import uk.co.lorrolio.telriro.explainer.impl.compose.PillLabel

/**
 * One fixed item of the explainer list; [kind] picks what [value] is: 10 the image, 11 the pill
 * label, 12 an explainer item's title row (with its trailing content).
 */
class SectionItemContent(private val value: Any?, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The row is skipped only when bit 4 is set, bit 0 is clear and the composer allows
        // skipping: changed 0x10 gives 16 and may skip, while 0x11 gives 17 and always draws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Any kind other than 10 or 11 falls through to the title row, and a value whose type does
        // not match its kind throws ClassCastException at the cast. The chosen lambda runs with
        // changed flags 0.
        val content: @Composable () -> Unit = when (kind) {
            10 -> { { ExplainerImage(value as ImageSpec) } }
            11 -> { { ExplainerPill(value as PillLabel) } }
            else -> { { ExplainerItemTitle(value as ExplainerItem) } }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun ExplainerImage(image: ImageSpec) {
    Image(
        painter = image.painter,
        contentDescription = image.contentDescription,
        modifier = Modifier.fillMaxWidth(),
        alignment = image.alignment,
        contentScale = image.contentScale,
    )
}

@Composable
private fun ExplainerPill(pill: PillLabel) {
    // Because padding comes before background, the outer 16 by 8 dp is a margin outside the pill
    // and the inner 8 by 2 dp sits inside it. The 50 percent corners round both ends fully.
    Text(
        text = pill.text,
        color = pill.textColor,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(pill.backgroundColor, RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}

@Composable
private fun ExplainerItemTitle(item: ExplainerItem) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title whatever width the trailing content leaves. When trailingTitle
        // is null, nothing follows the title.
        o_2.g(item.title, Modifier.weight(1f))
        item.trailingTitle?.invoke(this)
    }
}
