@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.dojo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.analytics.events.UpdateErrorView
import app.analytics.events.UpdateSupervisorCodeSuccessScreen
import app.composables.InviteViewModel
import app.composables.TrackScreenView
import app.optimizely.OptimizelyScreenViewed
import app.optimizely.OptimizelyViewModel
import app.preferences.TelriroPreferences
import com.google.gson.Gson
import invite.model.Customer
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine as q_2
import kotlinx.coroutines.Job.Key as l0_2
import kotlinx.coroutines.Job as m0_2
import kotlinx.coroutines.ChildHandle as o_2
import kotlinx.coroutines.JobSupport as t0_2
import kotlin.coroutines.CoroutineContext
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeComplete
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.UpdateSupervisorCodeCompleteViewModel
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.invite.impl.presentation.pending.InviteAcceptErrorState
import uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingCustomerViewModel
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.AverageDepositAmountScreenEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.AverageNumberOfDepositsScreenEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitScreenEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadScreenEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServiceStepViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServicesEligibilityEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.DepositsWithBookingsScreenEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsViewModel
import compliance.AgreeUiState

/**
 * Each targetIndex expects a matching target type; a mismatch throws ClassCastException at the
 * cast.
 */
class LifecycleEventHandler(val target: Any, val targetIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch returns Unit except branch 3, which returns a folded count.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (targetIndex) {
            // This runs on every ON_RESUME, so the event is tracked again each time the screen
            // returns.
            10 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) (target as MonthsAheadViewModel).tracker.track(MonthsAheadScreenEvent.INSTANCE)
            }
            8 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) (target as DepositsInMonthViewModel).tracker.track(AverageNumberOfDepositsScreenEvent.AVERAGE_NUMBER_OF_DEPOSITS)
            }
            7 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) (target as DepositsAmountViewModel).tracker.track(AverageDepositAmountScreenEvent.AVERAGE_DEPOSIT_AMOUNT)
            }
            // Branch 3 folds over the emission context. Matching elements add one, and
            // Integer.MIN_VALUE marks an element that differs from the collect context.
            3 -> {
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // Job elements are compared by ancestry rather than identity, so a scope coroutine
                // nested inside the collector's job still counts as the same job.
                if (key === l0_2) {
                    val collectJob = collectElement as m0_2?
                    var emissionParentJob = element as m0_2?
                    // Walk up through scope coroutines to find the emitting job's real parent
                    while (true) {
                        if (emissionParentJob == null) break
                        // The walk stops at the collector's job or at the first job that is not a
                        // scope coroutine.
                        if (emissionParentJob === collectJob || emissionParentJob !is q_2<*>) break
                        // A missing parent handle ends the walk with null, which fails the check
                        // below unless collectJob is also null.
                        val parentHandle = (emissionParentJob as t0_2).parentHandle as o_2?
                        emissionParentJob = parentHandle?.parent
                    }
                    // An emission from any other job fails fast, because concurrent emissions into
                    // one collector are not allowed.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A null collector job adds nothing to the count.
                    return if (collectJob != null) count + 1 else count
                }
                // Any non-job element must be the identical instance held in collectContext.
                return if (element !== collectElement) Integer.MIN_VALUE else count + 1
            }
            9 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) (target as DirectDebitStepViewModel).analytics.track(DirectDebitScreenEvent.INSTANCE)
            }
            6 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                // This runs on ON_CREATE, not ON_RESUME, so agreements reset once per creation
                // rather than on every return.
                // The view model tracks its screen event and resets both agreements unticked.
                if (p2 === Lifecycle.Event.ON_CREATE) (target as AgreeViewModel).onScreenCreated()
            }
            5 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) (target as PendingCustomerViewModel).onScreenResumed()
            }
            4 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as UpdateSupervisorCodeCompleteViewModel
                    val result: UpdateSupervisorCodeComplete = viewModel.navArgs
                    val tracker = viewModel.analyticsTracker
                    // The success event carries the result message; any failure logs the generic
                    // error view.
                    if (result.isSuccessful) tracker.track(UpdateSupervisorCodeSuccessScreen(result.terminalId))
                    else tracker.track(UpdateErrorView.instance)
                }
            }
            2 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as InviteViewModel
                    viewModel.tracker.track(TrackScreenView(viewModel.inviteId))
                }
            }
            1 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) (target as OptimizelyViewModel).tracker.track(OptimizelyScreenViewed)
            }
            0 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) (target as TrackerViewModel).tracker.track(NotEligibleEvent.notEligibleEvent)
            }
            11 -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) (target as TableServiceStepViewModel).tracker.track(TableServicesEligibilityEvent.ELIGIBILITY_SCREEN)
            }
            else -> {
                p1 as LifecycleOwner
                p2 as Lifecycle.Event
                if (p2 === Lifecycle.Event.ON_RESUME) (target as TakeDepositsViewModel).tracker.track(DepositsWithBookingsScreenEvent.depositsWithBookingsScreen)
            }
        }
        return Unit
    }
}
