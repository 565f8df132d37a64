package threading

/** A pool thread's body: runs [runnable] ([kind] 2 is the body of a named thread). */
class RunnableTask(@JvmField val kind: Int, @JvmField val runnable: Runnable) : Runnable {
    override fun run() {
        runnable.run()
    }
}
