package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/**
 * Package-private class/function/property.
 */
public class PackageVisibility(name: kotlin.String, isPublicAPI: kotlin.Boolean) : Visibility(name, isPublicAPI) {
    // 0 for the same visibility, 1 against Visibilities.Private.INSTANCE or Visibilities.PrivateToThis.INSTANCE, -1 otherwise
    override fun compareTo(visibility: Visibility): Int? = when {
        // The check uses identity, so a second PackageVisibility("package", false) compares as -1
        // rather than 0.
        this === visibility -> 0
        visibility === Visibilities.Private.INSTANCE ||
        visibility === Visibilities.PrivateToThis.INSTANCE
        -> 1

        else -> -1
    }

    override fun getInternalDisplayName(): kotlin.String {
        return "public/*package*/"
    }

    override fun normalize(): Visibility
        = Visibilities.Protected.INSTANCE

    public companion object {
        @JvmField
        public val PACKAGE: PackageVisibility =
            PackageVisibility("package", false)
    }
}
