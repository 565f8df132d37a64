package app.dispatch

import com.google.firebase.components.ComponentContainer

/**
 * CompatibilityAdapter's component roles: [create] makes a component from its container,
 * [trimStackTrace] shortens a crash's stack trace before it is reported.
 */
interface DispatchCallback {
    fun create(container: ComponentContainer): Any

    fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
