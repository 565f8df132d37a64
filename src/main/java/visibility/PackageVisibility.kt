package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.descriptors.h0_2
import kotlin.reflect.jvm.internal.impl.descriptors.i0
import kotlin.reflect.jvm.internal.impl.descriptors.m0_2

/**
 * Package-private class/function/property.
 */
public class PackageVisibility(name: kotlin.String, isPublicAPI: kotlin.Boolean) : m0_2(name, isPublicAPI) {
    // 0 for the same visibility, 1 against g0_2.c or h0_2.c, -1 otherwise
    override fun a(visibility: m0_2): Int? = when {
        // Compared by reference, so only the PACKAGE instance or one built by the same object
        // counts as the same visibility.
        this === visibility -> 0
        visibility === g0_2.c ||
        visibility === h0_2.c
        -> 1

        else -> -1
    }

    /**
     * The text keeps the public keyword and marks package access inside a block comment.
     */
    override fun b(): kotlin.String {
        return "public/*package*/"
    }

    override fun c(): m0_2
        = i0.c

    public companion object {
        @JvmField
        public val PACKAGE: PackageVisibility =
            PackageVisibility("package", false)
    }
}
