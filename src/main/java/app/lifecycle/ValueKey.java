/*
 * Immutable key wrapping one int, whose equality and hash both depend on that int alone.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ValueKey {
    public final int value;

    public ValueKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueKey)) {
            return false;
        }
        ValueKey valueKey = (ValueKey) obj;
        int i = valueKey.value;
        // Both areEqual calls compare null with null and so always hold, which makes two keys
        // equal exactly when their value fields match.
        return this.value == i && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // The hash mixes value with a fixed FALSE and two nulls, so keys with equal value always
        // hash alike, as equals requires.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
    }
}
