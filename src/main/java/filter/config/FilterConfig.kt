package filter.config

/**
 * The configuration of one filter field: a simple choice, a custom choice or a date range.
 */
sealed interface FilterConfig
