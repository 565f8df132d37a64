/*
 * Search entry that pairs a display name with a separate search string. getName returns only the
 * display text, while equality needs both the name and the search string to match.
 */
package app.cache;

import app.dispatch2.CommonUtils;
import presentation.ui.text.LocalizedText;
import presentation.ui.text.PlainText;

public final class EposSearchItem extends SearchItem {
    public final PlainText name;
    public final String searchName;

    public EposSearchItem(String str, PlainText plainText) {
        this.name = plainText;
        this.searchName = str;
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
        if (!(obj instanceof EposSearchItem)) {
            return false;
        }
        EposSearchItem eposSearchItem = (EposSearchItem) obj;
        // Neither field may be null: equals calls equals on both fields of this item.
        return this.name.equals(eposSearchItem.name) && this.searchName.equals(eposSearchItem.searchName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hashCode calls name.getText(), so both fields and the name's text must be non-null.
        // Equal items then share a hash whenever equal names have equal text.
        return this.searchName.hashCode() + (this.name.getText().hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return CommonUtils.appendTwoStrings(new StringBuilder("Epos(name=").append(this.name).append(", searchName="), this.searchName, ")");
    }
}
