/*
 * Contract for an item that supplies a title and a subtitle string.
 */
package uk.co.lorrolio.telriro.filter.ui.filtersrow;

public interface FilterItem {
    String getTitle();

    String getSubtitle();
}
