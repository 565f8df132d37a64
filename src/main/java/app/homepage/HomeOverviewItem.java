/*
 * Base type for home overview entries, holding a title string set once at construction.
 */
package app.homepage;

public abstract class HomeOverviewItem {
    public final String title;

    public HomeOverviewItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
