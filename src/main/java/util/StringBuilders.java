package util;

/**
 * The shared tail of generated toString methods: the last value, then the closing text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * For example appendAndClose(")", new StringBuilder("A(b="), 1) gives "A(b=1)".
     */
    public static String appendAndClose(String suffix, StringBuilder builder, Object last) {
        builder.append(last);
        builder.append(suffix);
        return builder.toString();
    }
}
