/*
 * Lays out the return-agreement checklist as a lazy list, with an optional centered title at the
 * top. Each entity becomes one checkbox, ticked when its returnable flag is set. A click sends
 * that same entity back through the callback, so the caller owns every state change.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.Spacer
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnAgreeItemEntity
import uk.co.lorrolio.telriro.presentation.resolveMessageText

@Composable
internal fun Content(
    onAgreeItemClicked: (ReturnAgreeItemEntity) -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    items: List<ReturnAgreeItemEntity>
) {
    LazyColumn(modifier = modifier) {
        // With a null title, the list starts directly with the checkboxes and has no top spacer.
        if (title != null) {
            item {
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            }
            item {
                Spacer(height = 16.dp)
            }
        }
        items(items) { item ->
            val _checked = item.isReturnable
            val _text = item.text.resolveMessageText()
            // Keyed on the callback and the item, so a recomposition reuses the same lambda unless
            // either one changes.
            val _onClick = remember(onAgreeItemClicked, item) {
                { onAgreeItemClicked(item) }
            }
            AgreementCheckbox(
                onClick = _onClick,
                text = _text,
                checked = _checked
            )
        }
    }
}
