/*
 * Stateless quick-filter setup for payments: its row state is the shared PaymentsFilterConfig
 * instance and it offers no toggle.
 */
package ui.filter;

import options.QuickOptionConfig;

import uk.co.lorrolio.telriro.filter.ui.filtersrow.FilterItem;
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterConfig;

public final class PaymentQuickFilterConfig implements QuickFilterConfig {
    public static final PaymentQuickFilterConfig INSTANCE;
    public static final PaymentsFilterConfig FILTERS_ROW_CONFIG;

    static {
        INSTANCE = new PaymentQuickFilterConfig();
        FILTERS_ROW_CONFIG = PaymentsFilterConfig.INSTANCE;
    }

    @Override
    public final FilterItem getRowState() {
        return FILTERS_ROW_CONFIG;
    }

    @Override
    public final QuickOptionConfig getToggleState() {
        // Returns null, so no toggle option is configured.
        return null;
    }

    /**
     * The class has no fields, so any two instances are equal; hashCode returns one fixed constant
     * to keep the equals contract.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentQuickFilterConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -76882760;
    }

    @Override
    public final String toString() {
        return "PaymentQuickFilterConfig";
    }

}
