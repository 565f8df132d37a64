/*
 * Reads float attributes from an XML resource parser through a TypedArray and ORs together the
 * changing-configuration bits of every array read. Equality and hashing depend on the parser and
 * those accumulated bits, so both can change as more values are read.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import buffers.PathBuffer
import xmlutils.AttributeUtils

public class AndroidVectorParser(val xmlParser: XmlResourceParser) {

    /**
     * Shared float buffer, preallocated with 64 entries.
     */
    val floatBuffer: PathBuffer = PathBuffer(19, 0.toByte())

    var config: Int = 0

    init {
        // The buffer set up by the PathBuffer constructor is replaced here before the object is
        // used.
        floatBuffer.buffer = FloatArray(64)
    }

    fun readFloat(a: TypedArray, name: String, index: Int, default: Float): Float {
        // The TypedArray is read only when the parser has the named attribute, so a missing
        // attribute yields the default.
        val value = if (AttributeUtils.hasAttribute(xmlParser, name)) {
            a.getFloat(index, default)
        } else {
            default
        }
        // The configuration bits are merged even when the default was returned.
        addConfig(a.changingConfigurations)
        return value
    }

    fun addConfig(config: Int) {
        // The bits only accumulate; nothing here clears them.
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (xmlParser != other.xmlParser) {
            return false
        }
        return config == other.config
    }

    override fun hashCode(): Int {
        // The config is mutable, so the hash of an instance changes after further reads.
        return xmlParser.hashCode() * 31 + config.hashCode()
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
