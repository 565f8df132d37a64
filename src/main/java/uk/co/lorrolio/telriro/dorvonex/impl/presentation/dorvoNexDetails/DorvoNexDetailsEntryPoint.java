package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

/**
 * Declares no methods. Hilt_DorvoNexDetailsFragment still requires its component object to
 * implement it.
 */
public interface DorvoNexDetailsEntryPoint {
}
