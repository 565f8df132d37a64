/*
 * Draws one row of the agreement list for a given index, with a checkbox and the item's label. The
 * row and its checkbox both pass the item to the same onAgreeItemSelected callback. The row keeps
 * no selection state of its own, so it only changes when the caller supplies a new items list.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.textfield.checkbox
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.components.DojoComponents.HorizontalSpacer
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.domain.entity.pci.AgreeItemEntity

private class AgreeItemContent(
    private val items: List<AgreeItemEntity>,
    private val onAgreeItemSelected: (AgreeItemEntity) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be valid for this same items list, or this throws
        // IndexOutOfBoundsException.
        val item = items[index]
        val checkboxModifier = Modifier.testTag("agree_compliance_agreement_checkbox")
        // Making the whole row clickable lets a tap on the label toggle the item as well as a tap
        // on the checkbox.
        Row(
            modifier = Modifier
                .clickable { onAgreeItemSelected(item) }
                .padding(16.dp)
                .testTag("agree_compliance_agreement_item"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checked state comes only from item.selected.
            checkbox(
                selected = item.selected,
                onClick = { onAgreeItemSelected(item) },
                modifier = checkboxModifier
            )
            HorizontalSpacer(size = 16.dp)
            o_2.i(
                item.label,
                Modifier.testTag("agree_compliance_agreement_text"),
                m_2.f(LocalDojoColors.current),
                DojoTextStyle.REGULAR
            )
        }
    }
}
