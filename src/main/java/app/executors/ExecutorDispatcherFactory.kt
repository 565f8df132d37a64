/*
 * Wraps executors from a Firebase component container as coroutine dispatchers. The integer kind
 * chooses the executor qualifier when create runs: 0 means ScopeMarker, 1 means Lightweight, 2
 * means Background, and any other value means UiThread. The companion holds one shared instance
 * for each of the kinds 0 to 3.
 */
package app.executors

import com.google.firebase.components.ComponentContainer as Y_2
import com.google.firebase.annotations.concurrent.Background as BackgroundAnnotation
import com.google.firebase.annotations.concurrent.Lightweight as LightweightAnnotation
import app.annotation2.ScopeMarker
import com.google.firebase.annotations.concurrent.UiThread as UiAnnotation
import com.google.firebase.components.ComponentFactory as InstanceFactory
import com.google.firebase.components.Qualified as QualifiedKey
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorDispatcherFactory(@JvmField val kind: Int) : InstanceFactory<Any> {
    override fun create(container: Y_2): Any {
        // Any kind outside 0..2, including negatives, falls through to the UiThread executor
        // rather than failing.
        return when (kind) {
            0 -> {
                // The cast throws if the container returns null or a non-Executor for this
                // qualifier.
                val executor =
                    container.get(QualifiedKey(ScopeMarker::class.java, Executor::class.java)) as Executor
                // Coroutines dispatched here run on whatever threads this executor uses.
                executor.asCoroutineDispatcher()
            }

            1 -> {
                val executor =
                    container.get(QualifiedKey(LightweightAnnotation::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }

            2 -> {
                val executor =
                    container.get(QualifiedKey(BackgroundAnnotation::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }

            else -> {
                val executor =
                    container.get(QualifiedKey(UiAnnotation::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }
        }
    }

    companion object {
        @JvmField
        val blockingFactory = ExecutorDispatcherFactory(0)

        @JvmField
        val lightweightFactory = ExecutorDispatcherFactory(1)

        @JvmField
        val backgroundFactory = ExecutorDispatcherFactory(2)

        @JvmField
        val uiFactory = ExecutorDispatcherFactory(3)
    }
}
