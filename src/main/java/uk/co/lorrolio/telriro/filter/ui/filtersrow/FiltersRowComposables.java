package uk.co.lorrolio.telriro.filter.ui.filtersrow;

public abstract class FiltersRowComposables {

    /**
     * Every use shares this one wrapper around FiltersRowIconContent.INSTANCE.
     */
    public static final androidx.compose.runtime.internal.a filterIconComposable = new androidx.compose.runtime.internal.a(
            -1116713257,
            FiltersRowIconContent.INSTANCE,
            false
    );
}
