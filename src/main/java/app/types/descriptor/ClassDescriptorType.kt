/*
 * Wraps a ClassDescriptor as a receiver value typed by its default type, with equality and hash
 * following the descriptor alone.
 */
package app.types.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as DescriptorType
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassDescriptorType(val classDescriptor: ClassDescriptor) : DescriptorType {
    override fun getType(): KotlinType {
        return classDescriptor.defaultType
    }

    /**
     * Other types and null map to null, which never matches the non-null descriptor, so the result
     * is false.
     */
    override fun equals(other: Any?): Boolean {
        val other = (other as? ClassDescriptorType)?.classDescriptor
        return this.classDescriptor == other
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${getType()}}"
    }
}
