package errors

import app.presets.OnceValue

/**
 * A failure as a screen shows it once: its message (null when it has none).
 */
@Suppress("FunctionName")
fun ThrowableError(error: Throwable): OnceValue<String?> = OnceValue(error.message)
