package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

public abstract class DorvoNexDetailsHost {

    /**
     * A single shared instance, created when DorvoNexDetailsHost is first loaded.
     */
    public static final DorvoNexDetailsPlaceholder Companion = new DorvoNexDetailsPlaceholder();
}
