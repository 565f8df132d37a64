package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure

/** kotlin-reflect's Java class model, under the R8 name download.DelegatingWrapper uses. */
typealias i_2 = ReflectJavaClass
