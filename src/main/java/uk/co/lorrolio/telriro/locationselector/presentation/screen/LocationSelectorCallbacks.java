package uk.co.lorrolio.telriro.locationselector.presentation.screen;

/**
 * Interface for location selector callbacks
 */
public interface LocationSelectorCallbacks {
    void onSearchChanged(String query);
    /**
     * This receives the location id as a string, not the location item.
     */
    void onLocationSelected(String locationId);
    void onClose();
    void onRetry();
    default void onClearSearch() {
        onSearchChanged("");
    }
}
