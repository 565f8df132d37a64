package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

/**
 * Companion object for {@link DetailFragmentStatics}.
 */
public final class JalsaRenDetailCompanion {

}
