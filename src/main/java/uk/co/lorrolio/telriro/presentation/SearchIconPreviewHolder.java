/*
 * Creates, once at class load, a ComposableLambdaImpl around SearchIconContent.INSTANCE, so every
 * reader of searchIcon gets the same wrapper.
 */
package uk.co.lorrolio.telriro.presentation;

public abstract class SearchIconPreviewHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl searchIcon;

    static {
        SearchIconContent instance = SearchIconContent.INSTANCE;
        searchIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2010564722, false, instance);
    }
}
