package uk.co.lorrolio.telriro.locations.selection.viewmodel;

/**
 * This class has no fields or methods and exists only as a type.
 */
public final class ViewModelPlaceholder {
}
