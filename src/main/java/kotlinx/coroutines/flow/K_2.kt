package kotlinx.coroutines.flow

/**
 * A flow with a catch step: the upstream's values pass through, and an exception it throws goes
 * to [action] (with the downstream collector as receiver) instead of the collector, as
 * `upstream.catch(action)` does. Java callers pass the action as its compiled suspend lambda.
 */
class K_2<T>(
    upstream: Flow<T>,
    action: suspend FlowCollector<T>.(cause: Throwable) -> Unit,
) : Flow<T> by upstream.catch(action)
