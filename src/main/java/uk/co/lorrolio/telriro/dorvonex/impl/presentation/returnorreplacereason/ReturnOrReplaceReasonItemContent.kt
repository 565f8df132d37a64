/*
 * Draws one reason row of a lazy list: a clickable column with top spacing, the resolved title and
 * optional subtitle, equal bottom spacing and a divider. Subtitled reasons get tighter spacing.
 * Clicking passes the reason and its resolved title text to the supplied handler.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ui.dojo.components.PaddedDivider as ListDivider
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SpacerBox as Space
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntity
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntitySubtitled
import uk.co.lorrolio.telriro.presentation.resolveMessageText

private class ReturnOrReplaceReasonItemContent(
    private val items: List<ReturnOrReplaceReasonEntity>,
    private val onReasonItemClicked: (ReturnOrReplaceReasonEntity, String) -> Unit
) {

    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        // index must be within items; an out-of-range index throws.
        val reason: ReturnOrReplaceReasonEntity = items[index]
        val reasonText: String = resolveMessageText(reason.title)

        // The resolved title is passed, so the handler receives the same text the row shows.
        val onClickReason = {
            onReasonItemClicked.invoke(reason, reasonText)
        }

        Column(
            modifier = Modifier.clickable(onClick = onClickReason),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val reasonSubTitled: ReturnOrReplaceReasonEntitySubtitled? =
                reason as? ReturnOrReplaceReasonEntitySubtitled

            // Subtitled rows get 8 above and 8 below, plain rows 12 each.
            val vSpace = when (reasonSubTitled) {
                null -> 12f
                else -> 8f
            }

            Space(height = vSpace)

            // A null subtitle is passed to ListItem for every reason that is not the subtitled
            // kind.
            val reasonSubTitledText: String? = when (reasonSubTitled) {
                null -> null
                else -> resolveMessageText(reasonSubTitled.subtitle)
            }

            ListItem(
                text = reasonText,
                subtitle = reasonSubTitledText
            )

            Space(height = vSpace)

            ListDivider(16)
        }
    }
}
