package app.events

/** The event a screen's action sends through its callback (ConstantInvoker kind 3). */
object ActionEvent
