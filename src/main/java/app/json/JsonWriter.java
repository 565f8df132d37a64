/*
 * Declares a streaming JSON writer whose begin, end, name and typed write methods each return the
 * writer, so calls can be chained. It can also write a whole JsonValue or an Upload as a custom
 * scalar, and it is closed through Closeable.
 */
package app.json;

import com.apollographql.apollo3.api.Upload;

import java.io.Closeable;

public interface JsonWriter extends Closeable {
    JsonWriter writeBoolean(boolean value);
    JsonWriter writeValue(JsonValue value);
    String path();
    JsonWriter beginArray();
    JsonWriter beginObject();
    JsonWriter endArray();
    JsonWriter nullValue();
    JsonWriter endObject();
    JsonWriter name(String name);
    JsonWriter writeLong(long value);
    JsonWriter writeCustomScalar(Upload value);
    JsonWriter writeInt(int value);
    JsonWriter writeDouble(double value);
    JsonWriter writeString(String value);
}
