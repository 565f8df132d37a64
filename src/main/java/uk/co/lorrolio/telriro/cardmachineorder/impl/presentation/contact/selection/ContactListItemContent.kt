/*
 * Adds one list row per contact, in list order, and each row passes its click to onItemClicked; an
 * empty list adds no rows.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import uk.co.lorrolio.telriro.cardmachineorder.api.presentation.entity.UiContactItemEntity

internal fun LazyListScope.contactItems(
    contacts: List<UiContactItemEntity>,
    onItemClicked: (UiContactItemEntity) -> Unit
) {
    items(contacts) { contact ->
        ContactItem(contact, onItemClicked)
    }
}
