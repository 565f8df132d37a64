package androidx.compose.material3.internal

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.m0_2

/**
 * Cancels and awaits the job in [a] on every value, then starts [c] for the new value in [b].
 */
class h(
    @JvmField val a: Ref.ObjectRef<m0_2?>,
    @JvmField val b: kotlinx.coroutines.F_2,
    @JvmField val c: W6.p_2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prevJob = a.element
        if (prevJob != null) {
            // The previous job is cancelled with AnchoredDragFinishedSignal and awaited before the
            // next is started, so two jobs from this collector never run at once.
            prevJob.d(AnchoredDragFinishedSignal())
            prevJob.C()
        }
        // UNDISPATCHED runs the new job in the emitting frame until its first suspension, before
        // emit returns.
        a.element = kotlinx.coroutines.I_2.s(
            b,
            null,
            CoroutineStart.UNDISPATCHED,
            `AnchoredDraggableKt$restartable$2$1$2`(c, value, b, null),
            1
        )
    }
}
