/*
 * Pairs a Java class with its metadata as a key whose equality and hash depend on the class alone,
 * so two keys match whatever their classInfo.
 */
package reflect.classes

import metadata.ClassMetadata
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2

class ClassKey(
    val jClass: Class<*>,
    val classInfo: ClassMetadata
) : r_2 {

    fun getClassFilePath(): String {
        // For a class named a.b.C$D this gives a/b/C$D.class.
        return jClass.name.replace('.', '/') + ".class"
    }

    override fun equals(other: Any?): Boolean {
        if (other is ClassKey) {
            if (jClass == other.jClass) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "${ClassKey::class.java.name}: $jClass"
    }
}
