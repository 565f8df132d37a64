/*
 * Declares a pull-style JSON reader: callers inspect the next token with peek, open and close
 * containers with the begin and end calls, and read scalars with the typed next methods. Whole
 * values can be read with nextValue or readList. Chaining comes from the methods that return the
 * reader, and closing comes from Closeable.
 */
package app.json;

import com.apollographql.apollo3.api.json.JsonReader.Token;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public interface JsonReader extends Closeable {
    String nextString();
    void skipValue();
    JsonValue nextValue();
    int selectName(List list);
    ArrayList readList();
    void finishValue();
    JsonReader beginArray();
    JsonReader beginObject();
    boolean hasNext();
    JsonReader endArray();
    JsonReader endObject();
    String nextName();
    boolean nextBoolean();
    double nextDouble();
    int nextInt();
    long nextLong();
    Token peek();
    void skipName();
}
