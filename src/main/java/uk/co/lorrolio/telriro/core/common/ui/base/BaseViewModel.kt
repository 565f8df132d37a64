package uk.co.lorrolio.telriro.core.common.ui.base

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import logging.Logger
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

/**
 * Base class which contains common VM functions & content
 */
open class BaseViewModel : ViewModel(), BaseUiContract {

    lateinit var baseTracker: AnalyticsTracker

    val disposables = CompositeDisposable()

    val activeJobs = LinkedHashMap<Job, Boolean>()

    /**
     * Override this property to make a screen view event tracked in [DojoScaffoldContent].
     */
    open val screenEvent: ScreenEvent2?
        get() = null

    val errors = SingleUpdateLiveData<Throwable>()

    /**
     * Override this method to update the UI when there is at least one active job currently running
     */
    open fun onJobsActive() = Unit

    /**
     * Override this method to update the UI when there are no jobs running anymore
     */
    open fun onAllJobsDone() = Unit

    /**
     * Manually track the job for its lifecycle in the VM.
     */
    fun Job.trackJob() {
        // Jobs can end on other threads, so the map and its callbacks are used under its lock.
        synchronized(activeJobs) {
            activeJobs[this] = true
            if (activeJobs.containsValue(true)) {
                onJobsActive()
            } else {
                onAllJobsDone()
            }
        }
        // The handler also runs on cancellation or failure, and at once if the job has already
        // completed.
        invokeOnCompletion {
            synchronized(activeJobs) {
                activeJobs.remove(this)
                // Fires only when the last tracked job ends: with two jobs, the first completion
                // leaves one entry and calls nothing.
                if (activeJobs.isEmpty()) {
                    onAllJobsDone()
                }
            }
        }
    }

    fun postError(throwable: Throwable) {
        Logger.e(throwable)
        errors.setValue(throwable)
    }

    @CallSuper
    public override fun onCleared() {
        super.onCleared()
        // clear() keeps the composite usable, unlike dispose(), so later additions are not
        // disposed on arrival.
        disposables.clear()
    }

}
