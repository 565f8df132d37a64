package returnmethod

/** A way of sending card machines back (courier collection or drop-off): the return's method builder. */
typealias ReturnMethod = app.returns.model.ReturnDetailBuilder
