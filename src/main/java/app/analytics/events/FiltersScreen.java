package app.analytics.events;

import com.altalix.analytics.TrackedScreen;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

/**
 * Screen view for filters.
 */
public final class FiltersScreen extends TrackedScreen {

    /**
     * Tracked under TRANSACTIONS, while ClickedFiltersEvent uses CARD_MACHINES.
     */
    public static final FiltersScreen SCREEN = new FiltersScreen("filters",
            TrackingCategory.TRANSACTIONS.getTrackedValue(), null);

    public FiltersScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
