/*
 * Search entry whose display name is a string resource; it has no separate search string, so the
 * resource alone decides equality.
 */
package app.cache;

import presentation.ui.text.LocalizedText;
import presentation.ui.text.StringResource;

public final class OthersSearchItem extends SearchItem {
    public final StringResource name;

    public OthersSearchItem(StringResource stringResource) {
        this.name = stringResource;
    }

    @Override // app.cache.SearchItem
    public final LocalizedText getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OthersSearchItem)) {
            return false;
        }
        return this.name.equals(((OthersSearchItem) obj).name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Only resId feeds the hash while equals compares whole StringResource values, so any two
        // items that compare equal must share resId to hash alike.
        return Integer.hashCode(this.name.resId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Others(name=" + this.name + ")";
    }
}
