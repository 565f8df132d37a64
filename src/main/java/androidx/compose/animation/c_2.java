package androidx.compose.animation;

import java.util.Objects;

/**
 * Steps of the app's data-class hashCode and toString, outlined into one holder: each hash step
 * adds the field's hash to the running value and multiplies by the factor (31).
 */
public final class c_2 {
    private c_2() {
    }

    /** Int field. */
    public static int c(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** Boolean field. */
    public static int e(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** Long field (also packed values such as colours). */
    public static int f(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** String (or any object) field; null hashes to 0. */
    public static int h(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** Appends the value and the closing character and returns the text. */
    public static String q(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** remember { MutableInteractionSource() } in its compiled form: a new source, kept in the composition. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource j(androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
