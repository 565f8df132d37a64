/*
 * Abstract holder that exposes one shared FilterCompanion instance as Companion.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

public abstract class FilterDefaults {
    public static final FilterCompanion Companion = new FilterCompanion();

}
