/*
 * Holds JSON object entries in insertion order as a JsonValue. Its public, mutable label starts
 * null, and toString builds its text from that label rather than from the entries.
 */
package app.json;

import java.util.LinkedHashMap;

public final class JsonMap extends JsonValue {
    public final LinkedHashMap entries;
    public String label;

    public JsonMap(LinkedHashMap entries) {
        this.entries = entries;
        this.label = null;
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.c_2.q(new StringBuilder("Map ("), this.label, ')');
    }
}
