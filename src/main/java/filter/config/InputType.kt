package filter.config

/**
 * The kind of value an input field takes: masked text or a limited date.
 */
interface InputType
