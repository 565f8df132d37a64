package common

import com.google.firebase.components.ComponentContainer

/** Makes a component from the dependencies its container holds. */
interface Component {
    fun i(container: ComponentContainer): Any
}
