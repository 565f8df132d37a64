package reflect.classes

import kotlin.reflect.jvm.internal.impl.descriptors.T_2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.m_2

/**
 * Wraps javaElement so it can be passed where T_2 is expected.
 */
class JavaElementHolder(
    val javaElement: m_2
) : T_2 {

    override fun toString(): String {
        return "${JavaElementHolder::class.java.name}: $javaElement"
    }
}
