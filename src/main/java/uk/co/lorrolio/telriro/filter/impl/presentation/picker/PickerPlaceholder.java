/*
 * Final class that declares no fields, constructors or methods.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

public final class PickerPlaceholder {
}
