package uk.co.lorrolio.telriro.queues.impl.data

/**
 * The queues answers cache under the name the application component builds it by.
 */
typealias QueuesCache = LogoutCacheClearer
