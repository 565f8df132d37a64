/*
 * Wraps a reflected Java element so that it serves as the source element type imported as T_2. It
 * reports that element and no source file.
 */
package reflect.classes

import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement as T_2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement as m_2
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile

class JavaElementHolder(
    val javaElement: m_2
) : T_2 {

    override fun getJavaElement(): kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement = javaElement

    // A class loaded at run time has no source file.
    override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE

    override fun toString(): String {
        // The text is this holder's class name followed by the wrapped element's own text.
        return "${JavaElementHolder::class.java.name}: $javaElement"
    }
}
