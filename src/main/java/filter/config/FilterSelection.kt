package filter.config

/**
 * The options selected in one filter field, keyed by the field's id.
 */
interface FilterSelection {
    fun getFieldId(): String
}

/**
 * The option ids selected in the field [fieldId] among these selections (a simple filter's option
 * ids, a custom filter's options' ids); null when nothing is selected there, so the field does not
 * filter.
 */
fun Iterable<FilterSelection>.selectedOptionIds(fieldId: String): Set<String>? =
    filter { it.getFieldId() == fieldId }
        .flatMap {
            when (it) {
                is SimpleFilter -> it.optionsIds
                is CustomFilter -> it.options.map { option -> option.id }
                else -> emptySet()
            }
        }
        .toSet()
        .takeIf { it.isNotEmpty() }
