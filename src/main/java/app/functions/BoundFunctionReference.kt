package app.functions

/**
 * What a bound member reference such as `viewModel::onBackClick` keeps: its receiver and the
 * owner, name and signature of the member it calls. Unlike kotlin.jvm.internal.FunctionReferenceImpl
 * it is no KFunction<Any?>, so a subclass may be a `() -> Unit`. Two references to the same member
 * of the same receiver are equal, as bound references are.
 */
abstract class BoundFunctionReference(
    arity: Int,
    @JvmField protected val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    flags: Int
) {
    val boundReceiver: Any?
        get() = receiver

    override fun equals(other: Any?): Boolean =
        other is BoundFunctionReference && other.javaClass == javaClass && receiver == other.receiver &&
            owner == other.owner && name == other.name && signature == other.signature

    override fun hashCode(): Int = (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()
}
