/*
 * Empty final class with no fields or methods declared.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

public final class PickerConstants {
}
