package presentation.ui.text

/**
 * The named form some callers write, ResArgsText(resId, values = ...): the values are the format
 * arguments, a missing one formatted as empty text.
 */
fun ResArgsText(resId: Int, values: List<Any?>): ResArgsText =
    ResArgsText(resId = resId, formatArgs = values.map { it ?: "" })
