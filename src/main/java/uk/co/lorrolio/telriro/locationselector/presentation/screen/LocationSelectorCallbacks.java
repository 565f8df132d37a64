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
    /** The sheet's search text changed (the sheet's name for onSearchChanged). */
    default void onSearchQueryChanged(String query) {
        onSearchChanged(query);
    }
    /** The search field's clear button: the tracked search cancel that empties the search. */
    default void onSearchCleared() {
        onRetry();
    }
    /** The sheet was hidden by its done button: as the confirm action, this ends in onClose. */
    default void onDismissed() {
        onClose();
    }
}
