/*
 * Empty marker interface that Hilt_DorvoNexOrderHostFragment casts its component to.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host;

public interface DorvoNexOrderHostComponent {

}
