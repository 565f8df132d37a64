/*
 * Wraps a string so that equality, hashing and printing all use only that string; of is a static
 * factory that Java code can call.
 */
package app.text

class TextValue(
    val value: String,
) {
    override fun equals(other: Any?): Boolean {
        return other is TextValue && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        fun of(value: String): TextValue {
            return TextValue(value)
        }
    }
}
