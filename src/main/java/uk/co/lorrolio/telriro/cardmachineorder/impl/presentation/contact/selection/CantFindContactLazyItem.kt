/*
 * Adds one list row holding the can't-find-contact button, which calls onClick when tapped.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.cantFindContactItem(onClick: () -> Unit) {
    item {
        CantFindContactButton(onClick)
    }
}
