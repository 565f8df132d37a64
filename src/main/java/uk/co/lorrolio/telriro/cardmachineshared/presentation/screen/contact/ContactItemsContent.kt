/*
 * Adds one ContactItem row for each UiContactItemEntity to a lazy list, and gives every row the
 * same click callback, which receives the clicked entity.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import entity.UiContactItemEntity

fun LazyListScope.contactItems(
    items: List<UiContactItemEntity>,
    onItemClicked: (UiContactItemEntity) -> Unit,
) {
    items(
        items = items,
    ) { contactItem ->
        ContactItem(
            contact = contactItem,
            onContactClick = onItemClicked,
        )
    }
}
