package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.A_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.tracking.ScreenTrackingAction
import app.returns.model.CarrierBuilder
import app.returns.model.AgreedState
import app.returns.model.PendingAgreementState
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R

class PackageInstructionsViewModel(
    handle: A_2?,
    internal val resources: Resources?,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /** The screen's tracking action, once the screen has stored it; the click handler reads it. */
    @JvmField
    var navigator: ScreenTrackingAction? = null

    /** The tracker under the name the click handler and the analytics effect read it by. */
    @JvmField
    val analyticsTracker: AnalyticsTracker = tracker

    var screenTracking: ScreenTrackingAction?
        get() = navigator
        set(value) {
            navigator = value
        }

    /**
     * The list starts with two items in this order, both unticked, so the Next button starts
     * disabled.
     */
    private val mutableAgreementItems = MutableStateFlow<List<CarrierBuilder>>(
        listOf(
            AgreedState(
                agreeText = StringResource(R.string.card_machines_collection_package_instructions_agreement_input_label_1),
                hasAgreed = false
            ),
            PendingAgreementState(
                agreeText = StringResource(R.string.card_machines_collection_package_instructions_agreement_input_label_2),
                hasAgreed = false
            )
        )
    )
    /**
     * This is a read-only view, and only this class can change the list.
     */
    val agreementItems: StateFlow<List<CarrierBuilder>> = mutableAgreementItems.asStateFlow()

    /** The agreements themselves, for the click handler that toggles one of them. */
    internal val agreementItemsState: MutableStateFlow<List<CarrierBuilder>>
        get() = mutableAgreementItems

    fun uncheckAllAgreements() {
        // The whole list is replaced so collectors see a new StateFlow value. This runs on every
        // entry into composition, so ticks do not survive leaving the screen.
        mutableAgreementItems.value = mutableAgreementItems.value.map { agreement ->
            agreement.setReturnable(false)
        }
    }
}
