package app.dispatch2;

import bo.app.ne;


import kotlin.jvm.functions.Function0;

public final class KeyValueCallback implements Function0 {

    public final int selector;

    public final String key;

    public final Object value;

    public KeyValueCallback(String key, Object value, int selector) {
        this.selector = selector;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Argument order flips between groups: cases 0–1 pass (key, value), while cases 2 onward
        // pass (value, key). Selector 7 and any value outside 0–6 get the feature-flag property-type message.
        switch (selector) {
            case 0:
                return ne.b(key, value);
            case 1:
                return ne.d(key, value);
            // Braze's own log messages (private in its jar), written out.
            case 2:
                return "Could not add unsupported custom attribute value with key: " + key + " and value: " + value;
            case 3:
                return "Could not build NestedCustomAttributeEvent for key " + key + " and " + value;
            case 4:
                return "Using runtime override value for key: '" + key + "' and value: '" + value + '\'';
            case 5:
                return "Using resources value for key: '" + key + "' and value: '" + value + '\'';
            case 6:
                return "Primary key '" + key + "' had no identifier. No secondary key to read resource value. Returning default value: '" + value + '\'';
            default:
                return "Property is not of type " + key + ". It is " + value + '.';
        }
    }
}
