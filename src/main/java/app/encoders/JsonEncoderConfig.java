/*
 * Holds what a JSON data encoder was built with: object and value encoders keyed by class, the
 * object encoder used when a class has none, and whether null fields are skipped.
 */
package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.util.Map;

/** The encoders a JSON data encoder was built with. */
public final class JsonEncoderConfig {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * True drops a named field whose value is null.
     */
    public final boolean ignoreNullValues;

    public JsonEncoderConfig(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
