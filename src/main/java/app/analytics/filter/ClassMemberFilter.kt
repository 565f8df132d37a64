/*
 * Acts as both an additional-class-parts provider and a platform-dependent declaration filter for
 * Kotlin reflection's deserializer. As a parts provider it adds nothing. As a filter, its mode
 * decides whether functions carrying the platform-dependent annotation stay visible.
 */
package app.analytics.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as o_2
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider as ClassMemberProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter as ClassSyntheticProvider

/**
 * Contributes no extra class members. In mode 1 every declaration is included; in every other
 * mode declarations carrying [DeeplinkMapper.excludingAnnotation] are left out.
 */
internal
class ClassMemberFilter(@JvmField val mode: Int) : ClassMemberProvider, ClassSyntheticProvider {

    /**
     * Shared instances: only mode 1 behaves differently, so Default, Restricted and Unused filter
     * in the same way.
     */
    companion object {
        @JvmField
        val Default = ClassMemberFilter(0)
        @JvmField
        val Permissive = ClassMemberFilter(1)
        @JvmField
        val Restricted = ClassMemberFilter(2)
        @JvmField
        val Unused = ClassMemberFilter(3)
    }

    /**
     * Mode 1 returns true without reading annotations. Any other mode returns false only when the
     * function's annotations include the platform-dependent annotation name, so Permissive accepts
     * such a function and Default rejects it.
     */
    override fun isFunctionAvailable(classDescriptor: ClassDescriptor, descriptor: o_2) =
        when (mode) {
            1 -> true
            else -> !descriptor.annotations.hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME())
        }

    /**
     * List<Nothing> is a subtype of every list type, so these empty lists satisfy each overridden
     * return type.
     */
    override fun getSupertypes(classDescriptor: ClassDescriptor) = listOf<Nothing>()
    override  fun getFunctions(name: Name, classDescriptor: ClassDescriptor) = listOf<Nothing>()
    override fun getConstructors(classDescriptor: ClassDescriptor) = listOf<Nothing>()
    override fun getFunctionsNames(classDescriptor: ClassDescriptor) = listOf<Nothing>()
}
