/*
 * Holds one shared JalsaRenDetailCompanion instance, created when the class loads.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

public abstract class DetailFragmentStatics {
    public static final JalsaRenDetailCompanion Companion = new JalsaRenDetailCompanion();
}
