package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.checkout.items.ContactItemEntity

/** The contact list's entry at an index: the contact's row, a click on it goes to [onItemClicked]. */
@Suppress("UNCHECKED_CAST")
class ContactListItemsContent(private val contacts: List<*>, private val onItemClicked: Function1<*, *>) :
    @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        ContactItem(contacts[index] as ContactItemEntity, onItemClicked as (ContactItemEntity) -> Unit)
    }
}

/** The item shown when a search finds no contact: the cant-find button, a click goes to [onClick]. */
@Suppress("UNCHECKED_CAST")
class CantFindContactLazyItem(private val onClick: Function0<*>) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        CantFindContactButton(onClick as () -> Unit)
    }
}

// The contact list's items under the names the merged lazy-list lambda (LazyColumnContent, kind 1) imports.
typealias `ContactSelectionScreenKt$ContactListItem$lambda$8$lambda$7$$inlined$items$default$1` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault1
typealias `ContactSelectionScreenKt$ContactListItem$lambda$8$lambda$7$$inlined$items$default$3` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault3
typealias `ContactSelectionScreenKt$ContactListItem$lambda$8$lambda$7$$inlined$items$default$4` = ContactListItemsContent
