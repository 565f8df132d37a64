@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B1

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

/**
 * kotlinx.serialization's descriptor-builder lambdas as R8 merged them into one class, picked by [kind];
 * only kind 4 is used in the tree. Kind 4 (app/home/bottomnav/DeferredAction.kt) is ObjectSerializer's: it runs that serializer's own private
 * builder lambda of the served jar, which gives the descriptor the serializer's annotations.
 */
class b0_2(private val target: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val method = ObjectSerializer::class.java.getDeclaredMethod(
            "descriptor_delegate\$lambda\$1\$lambda\$0",
            ObjectSerializer::class.java,
            ClassSerialDescriptorBuilder::class.java,
        )
        method.isAccessible = true
        method.invoke(null, target as ObjectSerializer<*>, builder)
    }
}
