/*
 * Marker interface with no members; it declares nothing to implement.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

public interface FilterOptions {

}
