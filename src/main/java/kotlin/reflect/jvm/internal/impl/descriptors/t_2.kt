package kotlin.reflect.jvm.internal.impl.descriptors

/** kotlin-reflect's function copy builder, under the R8 name download.DelegatingWrapper implements it by. */
typealias t_2 = FunctionDescriptor.CopyBuilder<FunctionDescriptor>
