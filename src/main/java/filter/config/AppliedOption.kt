package filter.config

/**
 * An option that an applied [CustomFilter] keeps whole rather than by its id: a plain option, a
 * group of options or a custom range with its from/to values ([CustomOption]). The filter mappers
 * read it through an exhaustive when.
 */
sealed interface AppliedOption : FilterOption
