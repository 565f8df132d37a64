package uk.co.lorrolio.telriro.domain.repository

/**
 * @CACHE_ONLY Data is returned from the local cache.
 * @CACHE_FIRST Cached data is returned first when available, then the data is
 * retrieved from the server and cached for future use.
 * @NETWORK_FIRST Data is retrieved from the server, and the
 * data will be cached for future use.
 */
enum class DataStrategy {
    /**
     * Never calls the network. An empty cache yields an empty list.
     */
    CACHE_ONLY,
    CACHE_FIRST,
    NETWORK_FIRST
}
