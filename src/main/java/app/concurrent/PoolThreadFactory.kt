package app.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes the pool's threads, numbered in the order they are made. */
class PoolThreadFactory(private val namePrefix: String = "pool-thread") : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "$namePrefix-${count.incrementAndGet()}")
}
