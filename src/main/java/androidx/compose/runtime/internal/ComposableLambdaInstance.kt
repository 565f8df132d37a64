package androidx.compose.runtime.internal

/**
 * Compose's composableLambdaInstance under the name and argument order its callers use:
 * a(key, block, tracked) is a composable lambda that is not remembered (for lambdas built outside
 * composition, such as the items of a lazy list).
 */
fun a(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
