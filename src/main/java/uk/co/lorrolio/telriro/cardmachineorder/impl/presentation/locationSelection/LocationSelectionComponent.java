/*
 * Empty marker interface that Hilt_LocationSelectionFragment casts its component to.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection;

public interface LocationSelectionComponent {

}
