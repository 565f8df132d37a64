/*
 * Empty marker interface; Hilt_DorvoNexEditFragment casts the result of generatedComponent to it,
 * then to TelriroComponentImpl.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit;

public interface DorvoNexEditComponent {
}
