/*
 * Clears the search by emitting an empty filter through onContactSearchChanged.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

fun ContactSelectionViewModel.onContactSearchCleared() {
    onContactSearchChanged("")
}
