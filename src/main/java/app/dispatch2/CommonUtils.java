/*
 * Static helpers that each build a string, builder, map or camera surface configuration in one
 * call. Helpers that take a StringBuilder change it and return all of its contents, including any
 * text it already held. Helpers that create a builder seed it from their first string argument.
 * The class has no fields, so no state carries over between calls.
 */
package app.dispatch2;

import java.util.HashMap;
import java.util.Map;

public abstract class CommonUtils {

    /** {@code (ConfigType, ConfigSize, long)} → {@code addSurfaceConfig}. */
    public static void addSurfaceConfig(
            androidx.camera.core.impl.SurfaceConfig.ConfigType configType,
            androidx.camera.core.impl.SurfaceConfig.ConfigSize configSize,
            long streamUseCase,
            androidx.camera.core.impl.SurfaceCombination combination) {
        // Wraps the three values in a new SurfaceConfig and adds it to combination; a null combination
        // throws NullPointerException.
        androidx.camera.core.impl.StreamUseCase useCase = androidx.camera.core.impl.StreamUseCase.DEFAULT;
        // Starts at DEFAULT and scans every StreamUseCase without breaking, so a long that matches
        // no entry keeps DEFAULT, and a later matching entry in values() order replaces an earlier
        // one.
        for (androidx.camera.core.impl.StreamUseCase u : androidx.camera.core.impl.StreamUseCase.values()) if (u.getValue() == streamUseCase) useCase = u;
        combination.addSurfaceConfig(androidx.camera.core.impl.SurfaceConfig.create(configType, configSize, useCase));
    }

    /** {@code (StringBuilder, ASN1ObjectIdentifier, SHA512_224withRSA) → configure}. */
    public static void appendIdentifierAndConfigure(
            StringBuilder sbe,
            Object asn1ObjectIdentifier,
            java.util.function.BiConsumer<String, String> sha512_224withRSA,
            String extra) {
        // The identifier is added through append(Object), so its toString is used, and the builder
        // keeps this text after the call.
        sbe.append(asn1ObjectIdentifier);
        // The consumer gets the builder's full contents, so anything appended before this call is
        // part of its first argument.
        sha512_224withRSA.accept(sbe.toString(), extra);
    }

    /** {@code (String, String) → concatenated}. */
    public static String concatStrings(String a, String b) {
        // With plain concatenation a null argument becomes the text null, so (null, "x") gives
        // "nullx". The helpers seeded through new StringBuilder(String) instead throw
        // NullPointerException on a null first string.
        return a + b;
    }

    /** {@code (String, String, String) → concatenated}. */
    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /** {@code (float, float, float, float) → float}. */
    public static float lerpFloat(float a, float b, float t, float parentAlignment) {
        // Scales the difference a minus b by t and adds parentAlignment; for a=5, b=3, t=0.5 and
        // parentAlignment=1 the result is 2*0.5+1 = 2.0.
        return (a - b) * t + parentAlignment;
    }

    /** {@code (String, Context, String, String, int) → SharedPreferences}. */
    public static android.content.SharedPreferences getSharedPreferences(
            String prefix,
            android.content.Context context,
            String first,
            String second,
            int i) {
        // The only work done here is seeding a new StringBuilder with prefix; the other arguments
        // go unchanged to bo.app.l.a, and its result is returned as is.
        return bo.app.l.a(context, first, second, new StringBuilder(prefix), i);
    }

    /** {@code (ArrayList, SurfaceCombination) → add(combination); return new SurfaceCombination()}. */
    public static androidx.camera.core.impl.SurfaceCombination appendToListAndCreate(java.util.ArrayList list, androidx.camera.core.impl.SurfaceCombination combination) {
        // The passed combination is stored before the new one is created. The returned combination is
        // always a fresh instance, never the one just added.
        list.add(combination);
        return new androidx.camera.core.impl.SurfaceCombination();
    }

    /** {@code (CoroutineScope job, Composer parent) → new CompositionScopedCoroutineScopeCanceller remembered by parent}. */
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller createAndRegisterChild(kotlinx.coroutines.CoroutineScope job, androidx.compose.runtime.Composer parent) {
        // The child wraps the given scope, and updateRememberedValue stores that same instance in
        // the parent composer, so the caller gets back exactly what the composer remembers.
        androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller child = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(job);
        parent.updateRememberedValue(child);
        return child;
    }

    // Appends (int) then str to a StringBuilder and returns its toString.
    public static String appendIntAndString(int counter, String suffix, StringBuilder builder) {
        // Changes the caller's builder: if it holds "id=", then (7, ";") returns "id=7;" and the
        // builder keeps that text.
        builder.append(counter);
        builder.append(suffix);
        return builder.toString();
    }

    // new StringBuilder(String) then append (long).
    public static String stringWithLong(long value, String format) {
        // The prefix goes first and the long after it, against the parameter order: (42L, "n=")
        // gives "n=42".
        return new StringBuilder(format).append(value).toString();
    }

    // Appends (long) then str to a StringBuilder and returns its toString.
    public static String appendLongAndString(long value, String format, StringBuilder builder) {
        builder.append(value);
        builder.append(format);
        return builder.toString();
    }

    // new StringBuilder(str), append int, append str, toString.
    public static String concatStringIntString(String prefix, int n, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix).toString();
    }

    // new StringBuilder(str), append str, toString.
    public static String concatTwoStrings(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    // new StringBuilder(String).append(String).append(String).toString()
    public static String concatThreeStringsBuilder(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static String concatFourStrings(String prefix, String middle1, String middle2, String suffix) {
        return new StringBuilder(prefix).append(middle1).append(middle2).append(suffix).toString();
    }

    public static String concatFiveStrings(String prefix, String middle1, String middle2, String middle3, String suffix) {
        return new StringBuilder(prefix).append(middle1).append(middle2).append(middle3).append(suffix).toString();
    }

    // Appends list then str to a StringBuilder, returns its toString.
    public static String appendListAndString(String str, StringBuilder builder, java.util.ArrayList arrayList) {
        // The list is added through its toString, for an ArrayList of a and b that is "[a, b]",
        // before str.
        builder.append(arrayList);
        builder.append(str);
        return builder.toString();
    }

    public static String appendFloatAndChar(StringBuilder sb, float value, char separator) {
        // Floats print through Float.toString, so 1.5f gives "1.5" and 1f gives "1.0" before the
        // separator.
        sb.append(value);
        sb.append(separator);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char separator) {
        sb.append(value);
        sb.append(separator);
        return sb.toString();
    }

    public static String appendObjectAndString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendListValue(StringBuilder sb, java.util.List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean value, char separator) {
        sb.append(value);
        sb.append(separator);
        return sb.toString();
    }

    public static StringBuilder newBuilderIntsAndStrings(String s1, int first, int second, String s2, String s3) {
        // The append order is s1, first, s2, second, s3, not the parameter order: ("w=", 3, 4,
        // ",h=", ";") builds "w=3,h=4;". The builder is returned without toString so more can be
        // appended.
        return new StringBuilder(s1).append(first).append(s2).append(second).append(s3);
    }

    public static StringBuilder newBuilderIntAndString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderTwoStrings(String first, String second) {
        // Starts from an empty builder instead of seeding with first, so a null first is written
        // as null instead of throwing.
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder newBuilderFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * Returns a mutable HashMap with one entry, so callers can still add to it.
     */
    public static HashMap singletonMap(Class preferenceKey, Object transformer) {
        HashMap hashMap = new HashMap();
        hashMap.put(preferenceKey, transformer);
        return hashMap;
    }

    public static Map unmodifiableCopy(java.util.HashMap sourceMap) {
        // Copies the source before wrapping it, so later changes to sourceMap don't show through,
        // and any write to the result throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(new HashMap(sourceMap));
    }
}
