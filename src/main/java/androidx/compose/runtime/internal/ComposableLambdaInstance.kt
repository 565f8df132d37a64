package androidx.compose.runtime.internal

import app.functions.ComposableCalls

/**
 * Compose's composableLambdaInstance under the name and argument order its callers use:
 * a(key, block, tracked) is a composable lambda that is not remembered (for lambdas built outside
 * composition, such as the items of a lazy list). A block that is a class implementing a composable function type is
 * handed on in the plain form the instance calls ([ComposableCalls.plain]).
 */
fun a(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, ComposableCalls.plain(block))
