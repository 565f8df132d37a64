package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import app.analytics.events.DorvoNexOrderSelectedContact
import app.checkout.items.ContactItemEntity
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateOrderDetail
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

/**
 * The contact step's actions as the contact screen calls them on the view model, backed by its
 * state, events and tracker (as ContactItemClickFunction, ContactSearchFunction,
 * ContactSearchClearedFunction and CantFindContactClickFunction do).
 */
fun DorvoNexOrderViewModel.onContactClicked(contact: ContactItemEntity) = ContactItemClickFunction(this).invoke(contact)

fun DorvoNexOrderViewModel.onSearchChanged(query: String) = ContactSearchFunction(this).invoke(query)

fun DorvoNexOrderViewModel.onClearSearch() = ContactSearchClearedFunction(this).invoke()

fun DorvoNexOrderViewModel.onCantFindContact() = CantFindContactClickFunction(this).invoke()
