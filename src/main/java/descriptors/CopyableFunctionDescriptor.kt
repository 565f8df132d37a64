package descriptors

/** The function descriptor a copy builder builds (DelegatingWrapper's copy-builder role hands its delegate out as it). */
typealias CopyableFunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
