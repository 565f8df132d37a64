package json

/**
 * The JSON escape of each ASCII character, indexed by its code; null where the character is
 * written as it is. Control characters, the quote and the backslash are escaped.
 */
object JsonStringEscapes {
    @JvmField
    val replacementChars: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (code in 0..0x1f) {
            table[code] = String.format("\\u%04x", code)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table['\u000c'.code] = "\\f"
    }
}
