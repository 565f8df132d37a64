package events

/** The screens' lifecycle event handlers: [app.dojo.ui.LifecycleEventHandler]. */
typealias LifecycleEventHandler = app.dojo.ui.LifecycleEventHandler
