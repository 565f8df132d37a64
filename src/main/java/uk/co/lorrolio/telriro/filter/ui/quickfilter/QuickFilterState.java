/*
 * Contract for quick filter state: a toggle config plus a FilterItem for the row.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter;

import uk.co.lorrolio.telriro.filter.ui.filtersrow.FilterItem;

import options.QuickOptionConfig;

public interface QuickFilterState {
    QuickOptionConfig getToggleState();

    FilterItem getRowState();
}
