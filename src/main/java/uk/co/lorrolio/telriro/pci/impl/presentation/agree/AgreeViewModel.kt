/*
 * Holds the PCI compliance agreement screen's state and one-shot navigation events.
 * onScreenCreated fills the list with two unticked statements. Row taps and the agree button go to
 * OnItemClicked and OnAgreeBtnClicked, each of which is handed this view model. A failed status
 * update goes through handleError, which tracks a declined response, ends loading, and then either
 * emits the already-compliant navigation event or posts the error. Loading follows the base
 * class's job callbacks.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import android.content.res.Resources
import app.analytics.events.ConfirmComplianceScreen
import app.analytics.events.ResponsePCICompletedCompliance
import dispatchers.DispatcherProvider
import app.pci.PciDeviceRepos
import app.pci3.DeclineMapper
import app.pci3.PciTrackingResponseStatus
import app.presets.OnceValue
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.google.gson.Gson
import compliance.AgreeUiState
import compliance.OpenCompleteCompliance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.pci.AgreeItemEntity
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.pci.impl.domain.StatusAlreadyCompliantException

class AgreeViewModel internal constructor(
    internal val setPciStatusInteractor: PciDeviceRepos,
    internal val dispatcherProvider: DispatcherProvider,
    private val resources: Resources,
    internal val tracker: AnalyticsTracker,
    private val declineMapper: DeclineMapper
) : BaseViewModel() {

    internal val mutableState = MutableStateFlow(AgreeUiState(emptyList(), true, false))
    val state = mutableState.asStateFlow()

    /**
     * Events are wrapped in OnceValue so each navigation can be consumed only once.
     */
    internal val mutableEvents: MutableStateFlow<OnceValue<OpenCompleteCompliance>> = z0_2.s(null)
    val events = mutableEvents.asStateFlow()

    /**
     * An insertion-ordered map; pendingEvents returns this same map, so changes made through it
     * land here.
     */
    private val keyedValues = LinkedHashMap<Any?, Any?>()

    /** The ticked agreement items, by label (the name the item action uses). */
    internal val pendingEvents: MutableMap<Any?, Any?>
        get() = keyedValues

    /** A failed status update, under the name the agree action uses. */
    internal fun handlesSetPciStatusError(error: Throwable) = handleError(error)

    fun handleError(error: Throwable) {
        // For an error with no message, the tracked reason is an empty string rather than null.
        val response = Gson().toJson(PciTrackingResponseStatus("declined", error.message ?: ""))
        tracker.track(ResponsePCICompletedCompliance(response))

        // Loading is ended before branching, so both the already-compliant path and the general
        // error path leave isLoading false.
        onAllJobsDone()
        when (error) {
            is StatusAlreadyCompliantException -> {
                // Already compliant is not shown as an error: it navigates to the completion route
                // with is_pci_compliant=true.
                mutableEvents.value =
                    OnceValue(
                        OpenCompleteCompliance(
                            true
                        )
                    )
            }

            else -> postError(error)
        }
    }

    override fun onJobsActive() {
        mutableState.value = mutableState.value.copy(isLoading = true)
    }

    override fun onAllJobsDone() {
        mutableState.value = mutableState.value.copy(isLoading = false)
    }

    override val screenEvent: ScreenEvent2
        get() = ConfirmComplianceScreen.SCREEN

    /** The routes the agree screen navigates to: the completion screen once the status is sent. */
    val navigationEvents: Flow<String> = events.mapNotNull { event ->
        event?.getContentIfNotHandled()?.let { "pci-complete-compliance?is_pci_compliant=${it.statusAlreadyCompliant}" }
    }

    /** The screen is created: track it and list the two statements, both unticked (the list is loaded). */
    fun onScreenCreated() {
        screenEvent?.let { tracker.track(it) }
        // Ticks are cleared before the list is rebuilt, so a re-created screen starts with nothing
        // ticked.
        pendingEvents.clear()
        mutableState.value = state.value.copy(
            items = listOf(
                AgreeItemEntity(resources.getString(R.string.pci_compliance_confirm_compliance_p2pe_document_agreement_input_label)),
                AgreeItemEntity(resources.getString(R.string.pci_compliance_confirm_compliance_data_security_document_agreement_input_label)),
            ),
            isLoading = false,
            multipleSelected = false,
        )
    }

    /**
     * A fresh OnAgreeBtnClicked is made for each click and handed this view model.
     */
    fun onAgreeComplianceClicked() = OnAgreeBtnClicked(this).invoke()

    /**
     * Same pattern: a new OnItemClicked for each tap, given this view model and the tapped item.
     */
    fun selectAgreeItem(item: AgreeItemEntity) = OnItemClicked(this).invoke(item)

    /** A row's tap as the scaffold content hands it on: the item is ticked or unticked. */
    fun onAction(item: AgreeItemEntity) = selectAgreeItem(item)
}
