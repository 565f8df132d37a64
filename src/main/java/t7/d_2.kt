package t7

/** kotlin-reflect's receiver value (getType), under the R8 name TypedValueHolder implements. */
typealias d_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
