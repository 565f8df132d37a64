package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

/**
 * UI model for the detail data.
 */
public abstract class JalsaRenDetailUiModel {

    /**
     * Each concrete subclass must supply all three strings.
     */
    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getStatusText();
}
