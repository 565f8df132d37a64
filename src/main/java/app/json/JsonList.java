/*
 * Wraps a list of JSON items as a JsonValue whose text form gives only the item count, as "List
 * (3)" for three items.
 */
package app.json;

import java.util.ArrayList;

public final class JsonList extends JsonValue {
    public final ArrayList items;

    public JsonList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final String toString() {
        return "List (" + this.items.size() + ")";
    }
}
