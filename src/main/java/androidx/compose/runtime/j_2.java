package androidx.compose.runtime;

import java.io.IOException;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Steps shared by the app's hash codes and GraphQL adapters: a hash step for a double, and the
 * argument checks of an adapter's fromJson.
 */
public final class j_2 {
    private j_2() {
    }

    /** Adds the hash of a double to the running hash and multiplies by the factor. */
    public static int a(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }

    /**
     * Checks fromJson's arguments and returns the error to throw for an input type read in output
     * position.
     */
    public static IllegalStateException h(JsonReader reader, String readerName,
            CustomScalarAdapters customScalarAdapters, String adaptersName, String message) {
        Intrinsics.checkNotNullParameter(reader, readerName);
        Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName);
        return new IllegalStateException(message);
    }

    /** Checks fromJson's arguments and reads the next string value (an enum's raw value). */
    public static String k(JsonReader reader, String readerName,
            CustomScalarAdapters customScalarAdapters, String adaptersName) throws IOException {
        Intrinsics.checkNotNullParameter(reader, readerName);
        Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName);
        String value = reader.nextString();
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Closes the open replaceable group, opens the next one under [key] and reads its remembered
     * value, as compiled callers do between two remembered slots.
     */
    public static Object i(int key, Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
