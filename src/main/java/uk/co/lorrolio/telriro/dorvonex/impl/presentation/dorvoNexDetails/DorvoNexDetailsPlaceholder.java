package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

/**
 * Declares no members. It exists only as the instance held by DorvoNexDetailsHost.Companion.
 */
public final class DorvoNexDetailsPlaceholder {
}
