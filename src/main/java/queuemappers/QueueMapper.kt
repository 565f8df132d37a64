package queuemappers

/**
 * What the DI root hands the RMS purchase repository beside the Apollo client: the repository
 * maps the flow's answers to the order itself and keeps nothing of it.
 */
typealias QueueMapper = app.flags.CompanionHolder
