/*
 * Every JsonWriter call is passed to the delegate, and each method returns this wrapper through
 * apply, so chained calls stay on the wrapper. The only exception is writeCustomScalar: it stores
 * the Upload in values and writes null in its place. After writing, the caller reads values to
 * find each upload by its JSON path.
 */
package app.graphql.json

import app.json.JsonValue
import app.json.JsonWriter
import com.apollographql.apollo3.api.Upload as r_2

/**
 * A [JsonWriter] that records the values passed to [writeCustomScalar] by their path
 * and writes a `null` in their place.
 */
class ValueRecordingJsonWriter(
    private val delegate: JsonWriter
) : JsonWriter {
    /**
     * Entries are keyed by delegate.path(). A second upload written at the same path replaces the
     * first.
     */
    val values = mutableMapOf<String, r_2>()

    override fun name(value: String) = apply { delegate.name(value) }
    override fun beginArray() = apply { delegate.beginArray() }
    override fun endArray() = apply { delegate.endArray() }
    override fun beginObject() = apply { delegate.beginObject() }
    override fun endObject() = apply { delegate.endObject() }
    override fun writeBoolean(value: Boolean) = apply { delegate.writeBoolean(value) }
    override fun writeDouble(value: Double) = apply { delegate.writeDouble(value) }
    override fun writeInt(value: Int) = apply { delegate.writeInt(value) }
    override fun writeLong(value: Long) = apply { delegate.writeLong(value) }
    override fun writeString(value: String?) = apply { delegate.writeString(value) }
    override fun writeValue(value: JsonValue) = apply { delegate.writeValue(value) }
    override fun nullValue() = apply { delegate.nullValue() }
    override fun writeCustomScalar(value: r_2) = apply {
        // The path is read before the null is written, so the key names the position that this
        // scalar takes.
        values[delegate.path()] = value
        delegate.nullValue()
    }

    override fun path(): String = delegate.path()

    override fun close() {
        delegate.close()
    }
}
