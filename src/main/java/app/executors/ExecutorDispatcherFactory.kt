package app.executors

import androidx.camera.camera2.internal.Y_2
import app.annotation2.BackgroundAnnotation
import app.annotation2.LightweightAnnotation
import app.annotation2.ScopeMarker
import app.annotation2.UiAnnotation
import components.InstanceFactory
import components.QualifiedKey
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * kind picks the executor qualifier; 0, 1 and 2 are mapped explicitly, and any other value falls
 * back to UiAnnotation.
 */
class ExecutorDispatcherFactory(@JvmField val kind: Int) : InstanceFactory {
    override fun create(container: Y_2): Any {
        return when (kind) {
            0 -> {
                // Throws ClassCastException if the value registered under this key is not an
                // Executor.
                val executor =
                    container.c(QualifiedKey(ScopeMarker::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }

            1 -> {
                val executor =
                    container.c(QualifiedKey(LightweightAnnotation::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }

            2 -> {
                val executor =
                    container.c(QualifiedKey(BackgroundAnnotation::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }

            else -> {
                val executor =
                    container.c(QualifiedKey(UiAnnotation::class.java, Executor::class.java)) as Executor
                executor.asCoroutineDispatcher()
            }
        }
    }

    /**
     * Shared instances; the numbers passed here must match the branches in create.
     */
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
