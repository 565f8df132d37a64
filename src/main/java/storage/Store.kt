package storage

/**
 * A store the payments list view model is handed (its app-config and settings stores). The view
 * model only holds them and calls nothing on them, so any holder will do.
 */
typealias Store = Any
