/*
 * Interface with no members; implementers have no methods to supply.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

public interface PickerListener {

}
