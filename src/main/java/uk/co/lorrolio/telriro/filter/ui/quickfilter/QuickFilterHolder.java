/*
 * Holds one QuickFilterViewModel reference in a final field named config.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter;

public final class QuickFilterHolder {
    public final QuickFilterViewModel config;

    public QuickFilterHolder(QuickFilterViewModel config) {
        this.config = config;
    }
}
