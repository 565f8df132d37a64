package errors

import app.presets.OnceValue

/**
 * A failure as a detail screen's state holds it: its message, shown once (no message when it has
 * none).
 */
@Suppress("FunctionName")
fun UiError(error: Throwable): OnceValue<String> = OnceValue(error.message)
