/*
 * Marker interface with no members; implementing it requires no methods.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

public interface FilterSource {

}
