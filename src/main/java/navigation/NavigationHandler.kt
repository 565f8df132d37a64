package navigation

/** The home screen's navigation handler: the parent that carries out its navigation events. */
typealias NavigationHandler = host.ParentListener
