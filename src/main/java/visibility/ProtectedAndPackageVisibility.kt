package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.descriptors.h0_2
import kotlin.reflect.jvm.internal.impl.descriptors.i0
import kotlin.reflect.jvm.internal.impl.descriptors.m0_2

/**
 * Visibility of a member that is both protected and package-private.
 */
public class ProtectedAndPackageVisibility(name: kotlin.String, isPublicAPI: kotlin.Boolean) : m0_2(name, isPublicAPI) {
    override fun a(visibility: m0_2): Int? = when {
        // Compared with equals rather than by reference, unlike PackageVisibility.
        this == visibility -> 0
        // not comparable with d0_2.c
        visibility === d0_2.c -> null
        visibility === g0_2.c ||
        visibility === h0_2.c
        -> 1

        else -> -1
    }

    override fun b(): kotlin.String {
        // The text keeps the protected keyword and notes the package part inside a comment.
        return "protected/*protected and package*/"
    }

    override fun c(): m0_2
        = i0.c

    public companion object {
        /**
         * Unlike PACKAGE, this instance is created with isPublicAPI set to true.
         */
        @JvmField
        public val PROTECTED_AND_PACKAGE: ProtectedAndPackageVisibility =
            ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
