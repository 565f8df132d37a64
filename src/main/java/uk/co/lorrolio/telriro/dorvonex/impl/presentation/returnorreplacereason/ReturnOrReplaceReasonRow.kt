package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import androidx.compose.runtime.Composable
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntity
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntitySubtitled
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/**
 * One reason row, as ReturnOrReplaceReasonItemContent draws it: its title, a subtitled reason's
 * subtitle with it; a click reports the reason with the title shown.
 */
@Composable
internal fun ReturnOrReplaceReasonRow(reason: ReturnOrReplaceReasonEntity, onReasonItemClicked: (ReturnOrReplaceReasonEntity, String) -> Unit) {
    val reasonText = resolveMessageText(reason.title)
    DojoComponents.ListItem(
        text = reasonText,
        subtitle = (reason as? ReturnOrReplaceReasonEntitySubtitled)?.let { resolveMessageText(it.subtitle) },
        onClick = { onReasonItemClicked(reason, reasonText) },
    )
}
