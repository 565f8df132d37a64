package functions

/**
 * A composable lambda with two arguments in its compiled form: (receiver, argument, Composer,
 * changed flags). Java callers implement invoke(Object, Object, Object, Object) directly.
 */
interface ScaffoldContentFunction : (Any?, Any?, Any?, Any?) -> Any?
