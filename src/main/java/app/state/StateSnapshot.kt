package app.state

/** A snapshot of a value source's state (ValueSource.createState). */
interface StateSnapshot
