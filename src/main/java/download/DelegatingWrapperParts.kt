package download

import uk.co.lorrolio.telriro.queues.impl.data.LogoutCacheClearer

/** The saved RMS form flows of the queues cache, keyed by their flow key's name. */
@Suppress("UNCHECKED_CAST")
internal val LogoutCacheClearer.rmsFlows: Map<String, Any?>
    get() = answers as Map<String, Any?>
