package app.events

/** The event a callback receives when no other kind applies (ConstantInvoker's default kind). */
object DefaultEvent
