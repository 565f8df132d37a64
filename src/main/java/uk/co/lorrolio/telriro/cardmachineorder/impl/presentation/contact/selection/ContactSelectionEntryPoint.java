/*
 * Empty interface that Hilt_ContactSelectionFragment casts its component to.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

public interface ContactSelectionEntryPoint {
}
