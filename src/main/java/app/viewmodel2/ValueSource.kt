package app.viewmodel2

import app.state.StateSnapshot

/** A source of state: empty, or able to make a snapshot of its state. */
interface ValueSource {
    fun isEmpty(): Boolean

    fun createState(): StateSnapshot
}
