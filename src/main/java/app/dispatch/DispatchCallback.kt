package app.dispatch

import androidx.camera.camera2.internal.Y_2

/**
 * CompatibilityAdapter's component roles: [create] makes a component from its container,
 * [trimStackTrace] shortens a crash's stack trace before it is reported.
 */
interface DispatchCallback {
    fun create(container: Y_2): Any

    fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
