package uimodel

/** The outcome label a transaction gets once it has been reversed. */
typealias ReversalStatus = app.model2.ReversedType
