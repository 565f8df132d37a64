package rx

import io.reactivex.rxjava3.core.Scheduler

/** The Rx schedulers a view model subscribes and observes on. */
interface SchedulerProvider {
    /** Background work (network, disk). */
    fun io(): Scheduler

    /** The main (UI) thread. */
    fun main(): Scheduler
}
