/*
 * Streams values as JSON through an Android JsonWriter wrapped around the given writer. The write
 * method picks a form by the value's runtime type and recurses into collections, arrays and maps.
 * Any other object goes to a value encoder or an object encoder looked up by its class, and that
 * encoder calls back into this context's add methods to emit its fields or its single value. The
 * named add methods belong inside an object and the unnamed ones in a value position. The close
 * method flushes, so buffered text reaches the writer.
 */
package app.encoders;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes one value as JSON: strings, numbers, booleans, byte arrays (base64), collections, arrays
 * and maps directly, other objects through the encoder registered for their class.
 */
public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @SuppressWarnings("unchecked")
    public JsonEncoderContext write(Object value) throws IOException {
        // The checks run in this order, so a Number, Boolean or String never reaches a registered
        // encoder, even one keyed by its class.
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof String) {
            jsonWriter.value((String) value);
        } else if (value instanceof byte[]) {
            // A byte array is not an Object[], so without this branch it would fall through to the
            // encoder lookup; here it becomes one base64 string.
            add((byte[]) value);
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            // Items are written in iteration order, and each goes back through write, so nested
            // lists and maps are handled.
            for (Object item : (Collection<?>) value) {
                write(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Object[]) {
            jsonWriter.beginArray();
            for (Object item : (Object[]) value) {
                write(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object key = entry.getKey();
                // Keys must be strings because JSON names are strings; an Integer key, say, stops
                // the encoding with EncodingException after the opening brace is already written.
                if (!(key instanceof String)) {
                    throw new EncodingException("Only String keys are currently supported in maps, got " + key.getClass());
                }
                // Going through the named add means a null entry value is dropped when
                // ignoreNullValues is set.
                add((String) key, entry.getValue());
            }
            jsonWriter.endObject();
        } else {
            // Lookup is by exact class, so a subclass of a registered type is not matched; a value
            // encoder is tried first and writes a bare value with no braces.
            ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(value, this);
                return this;
            }
            ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
            // With no object encoder for the class, the fallback encoder is used, so an unmatched
            // object is still written as a JSON object.
            if (objectEncoder == null) {
                objectEncoder = fallbackEncoder;
            }
            // The braces are written here, so an object encoder only adds its fields.
            jsonWriter.beginObject();
            objectEncoder.encode(value, this);
            jsonWriter.endObject();
        }
        return this;
    }

    /**
     * Only flushes; neither the JsonWriter nor the writer is closed, so the writer stays with
     * whoever passed it in.
     */
    public void close() throws IOException {
        jsonWriter.flush();
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        // Only this boxed form honours ignoreNullValues; the primitive overloads always write
        // their field. Without the flag, a null value is written as the name followed by null.
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(name);
        return write(value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        // A float is widened to double before writing, so 0.1f comes out as 0.10000000149011612.
        return add(field.getName(), (double) value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        return write(value);
    }

    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        // Always throws, so an object encoder that asks for a nested context fails the encoding.
        throw new EncodingException("nested() is not supported by the JSON encoder");
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        return nested(field.getName());
    }

    /**
     * The unnamed adds write a bare value for value encoders, which write calls in a value
     * position.
     */
    @Override
    public ValueEncoderContext add(String value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        // A null array writes JSON null; otherwise NO_WRAP keeps the base64 on one line, so the
        // bytes 1, 2, 3 become AQID.
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(Base64.encodeToString(value, Base64.NO_WRAP));
        }
        return this;
    }
}
