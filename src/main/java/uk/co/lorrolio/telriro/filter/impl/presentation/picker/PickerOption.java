/*
 * Abstract option that exposes a label, a subtitle and a selection flag, which subclasses supply.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

public abstract class PickerOption {
    public abstract String getLabel();

    public abstract String getSubtitle();

    public abstract boolean isSelected();
}
