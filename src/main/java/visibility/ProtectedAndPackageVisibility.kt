package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/**
 * Visibility of a member that is both protected and package-private.
 */
public class ProtectedAndPackageVisibility(name: kotlin.String, isPublicAPI: kotlin.Boolean) : Visibility(name, isPublicAPI) {
    override fun compareTo(visibility: Visibility): Int? = when {
        // This check uses equals, whereas PackageVisibility checks identity.
        this == visibility -> 0
        // not comparable with Visibilities.Internal.INSTANCE
        visibility === Visibilities.Internal.INSTANCE -> null
        // For example, compareTo(Visibilities.Private.INSTANCE) gives 1, so this visibility ranks
        // as wider than private.
        visibility === Visibilities.Private.INSTANCE ||
        visibility === Visibilities.PrivateToThis.INSTANCE
        -> 1

        else -> -1
    }

    override fun getInternalDisplayName(): kotlin.String {
        return "protected/*protected and package*/"
    }

    override fun normalize(): Visibility
        = Visibilities.Protected.INSTANCE

    public companion object {
        @JvmField
        public val PROTECTED_AND_PACKAGE: ProtectedAndPackageVisibility =
            ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
