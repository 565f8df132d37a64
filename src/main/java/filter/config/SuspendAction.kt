package filter.config

/**
 * A filter factory: its only action is a suspend call that builds the filter's configs, so callers
 * need a coroutine. execute() is the same call.
 */
interface SuspendAction<T> {

    suspend fun createFilterFields(): T

    suspend fun execute(): T = createFilterFields()
}
