/*
 * Empty marker interface that Hilt_NoCourierAvailableFragment casts its component to.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.noCourier;

public interface NoCourierComponent {

}
