package app.functions

import androidx.compose.runtime.Composer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Calls a composable function object in its compiled form, invoke(values..., Composer, changed flags).
 *
 * A Kotlin class that implements a composable function type has that method (over its own value types, and a bridge
 * over Object values) but not the plain FunctionN invoke over all of its values, Composer and flags that a compose
 * lambda instance calls on its block; and Kotlin's cast to a composable function type checks the function arity a
 * compose lambda instance reports first (two), not the one it is cast to. Such a function object is therefore called
 * here by its method, and handed on as [noValues] or [twoValues], a plain function of the arity those callers expect.
 */
object ComposableCalls {
    private val compiledInvokes = object : ClassValue<Map<Int, Method>>() {
        // The class's own methods: of an interface's invoke it does not implement, none.
        override fun computeValue(type: Class<*>): Map<Int, Method> =
            type.methods
                .filter { method ->
                    val parameters = method.parameterTypes
                    method.name == "invoke" && !Modifier.isAbstract(method.modifiers) && parameters.size >= 2 &&
                        parameters[parameters.size - 2].isAssignableFrom(Composer::class.java) &&
                        (parameters.last() == Int::class.javaPrimitiveType || parameters.last().isAssignableFrom(Int::class.javaObjectType))
                }
                // Of the forms over the same values, the one over Object values (a bridge, or the erased invoke) last:
                // it takes whatever values the caller holds.
                .sortedBy { method -> method.parameterTypes.dropLast(2).all { it == Any::class.java } }
                .onEach { it.trySetAccessible() }
                .associateBy { it.parameterCount - 2 }
    }

    /** Calls [block]'s composable invoke over [values], [composer] and [changed]. */
    @JvmStatic
    fun call(block: Any, composer: Composer, changed: Int, vararg values: Any?) {
        val method = compiledInvokes.get(block.javaClass)[values.size]
            ?: throw IllegalArgumentException("${block.javaClass.name} has no composable invoke over ${values.size} values")
        try {
            method.invoke(block, *values, composer, changed)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    /**
     * [block] in the form a compose lambda instance calls its block: the plain function over its values, Composer and
     * changed flags. A class that implements a composable function type has no such invoke (its bridge keeps the
     * Composer and flags types), so it is handed on, by the number of values of its composable invoke, as a plain
     * function of that arity; any other block (a lambda, a compiled FunctionN, a compose lambda instance) is itself.
     */
    @JvmStatic
    fun plain(block: Any): Any = when (plainValues.get(block.javaClass)) {
        0 -> noValues(block)
        1 -> oneValue(block)
        2 -> twoValues(block)
        3 -> threeValues(block)
        else -> block
    }

    // By class: the number of values of its one composable invoke when it has no plain invoke over them, else -1.
    private val plainValues = object : ClassValue<Int>() {
        override fun computeValue(type: Class<*>): Int {
            val values = compiledInvokes.get(type).keys.singleOrNull() ?: return -1
            val hasPlainInvoke = type.methods.any { method ->
                method.name == "invoke" && !Modifier.isAbstract(method.modifiers) && method.parameterCount == values + 2 &&
                    method.parameterTypes.all { it == Any::class.java }
            }
            return if (hasPlainInvoke) -1 else values
        }
    }

    /** [block], a composable function of no values, as the plain function over (Composer, changed). */
    @JvmStatic
    fun noValues(block: Any): (Composer, Int) -> Unit = { composer, changed -> call(block, composer, changed) }

    /** [block], a composable function over one value, as the plain function over (value, Composer, changed). */
    @JvmStatic
    fun oneValue(block: Any): (Any?, Composer, Int) -> Unit = { value, composer, changed -> call(block, composer, changed, value) }

    /** [block], a composable function over two values, as the plain function over (value, value, Composer, changed). */
    @JvmStatic
    fun twoValues(block: Any): (Any?, Any?, Composer, Int) -> Unit =
        { value, value2, composer, changed -> call(block, composer, changed, value, value2) }

    /** [block], a composable function over three values, as the plain function over (values..., Composer, changed). */
    @JvmStatic
    fun threeValues(block: Any): (Any?, Any?, Any?, Composer, Int) -> Unit =
        { value, value2, value3, composer, changed -> call(block, composer, changed, value, value2, value3) }
}
