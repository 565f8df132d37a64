package filter.config

/**
 * Its only action is a suspend call, so callers need a coroutine.
 */
interface SuspendAction {

    suspend fun execute()
}
