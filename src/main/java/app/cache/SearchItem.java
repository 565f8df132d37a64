/*
 * Base for search entries; each subclass supplies the localized name shown.
 */
package app.cache;

import presentation.ui.text.LocalizedText;

public abstract class SearchItem {
    public abstract LocalizedText getName();
}
