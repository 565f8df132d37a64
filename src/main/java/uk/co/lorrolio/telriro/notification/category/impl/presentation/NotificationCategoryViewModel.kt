package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.events.ToggleNotificationsCategory
import uk.co.lorrolio.telriro.notification.category.impl.data.repository.NotificationCategoriesRepoImpl as DependencyHolder
import app.dorvonex.data.LocationEntity
import delegate.StateDelegate as TaggedWrapper
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.presets.OnceValue
import app.ui.labels.LabelMapper
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.E_2
import com.google.firebase.crashlytics.internal.common.i_2
import notifications.NotificationStatusChecker
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.notification.category.impl.presentation.models.InitialContent
import uk.co.lorrolio.telriro.notification.category.impl.presentation.models.LocationSheetHidden
import notification.LocationSheetVisible
import notification.NotificationCategory
import notification.NotificationCategoryState
import notification.NotificationCategoryEvent

/**
 * Screen state for notification categories; every change replaces the whole state object through
 * copy.
 */
internal class NotificationCategoryViewModel(
    internal val crashReporter: i_2,
    internal val categoryRepository: DependencyHolder,
    internal val settings: LabelMapper,
    internal val resourceProvider: NotificationStatusChecker,
    private val analytics: E_2,
    internal val tracker: AnalyticsTracker,
    private val locationsInteractor: GetSelectableLocationsInteractor
) : ViewModel() {
    /** Named by the DI provider switch when it builds this view model. */
    companion object {}

    /**
     * Starts with an empty list, the location sheet hidden and an unset one-shot flag.
     */
    private val stateHolder = TaggedWrapper(
        NotificationCategoryState(
            true,
            null,
            InitialContent,
            emptyList(),
            LocationSheetHidden,
            OnceValue(false)
        )
    )
    private val stateLiveData = stateHolder.liveData
    internal val singleEvent = SingleUpdateLiveData<NotificationCategoryEvent>()

    /**
     * Delegated to stateHolder, so reads and writes go through its getValue and setValue; assign a
     * new state rather than changing fields.
     */
    var state: NotificationCategoryState by stateHolder

    /** The state as the screen observes it. */
    val uiState: androidx.lifecycle.LiveData<NotificationCategoryState>
        get() = stateLiveData

    /**
     * Locations without payment links enabled are left out.
     */
    suspend fun getCheckedLocations(): List<LocationEntity> {
        return locationsInteractor.getAllCachedLocations().filter {
            it.isPaymentLinksEnabled
        }
    }

    suspend fun isMultiLocation(): Boolean = getCheckedLocations().size > 1

    // A single eligible location is toggled directly; otherwise the location picker is shown.
    suspend fun enablePaymentLink(category: NotificationCategory) {
        val checkedLocations = getCheckedLocations().map {
            it.id
        }
        // Zero eligible locations also goes to the picker, the same as several.
        if (checkedLocations.size == 1) {
            toggleRegularCategory(category, checkedLocations)
        } else {
            // The picker starts from the category's current location ids, not from the eligible
            // locations.
            showLocations(category.locationIds)
        }
    }

    // Rewrites the category matching categoryId; its enabled flag is flipped when keepToggle is true.
    internal fun updateCategory(
        state: NotificationCategoryState,
        categoryId: String,
        keepToggle: Boolean,
        categoryEnabled: Boolean? = null,
        locationIds: List<String>
    ) = state.copy(categories = state.categories.map { category ->
        if (category.uid == categoryId) category.copy(
            isCategoryEnabled = if (keepToggle) !category.isCategoryEnabled else category.isCategoryEnabled,
            isActionLoading = categoryEnabled ?: category.isActionLoading,
            locationIds = locationIds
        )
        else category
    })

    /**
     * Always flips the enabled flag and clears locationIds; enabled sets the loading flag, and
     * null leaves it unchanged.
     */
    internal fun setCategoryEnabled(
        state: NotificationCategoryState,
        categoryId: String,
        enabled: Boolean? = null
    ) = updateCategory(
        state = state,
        categoryId = categoryId,
        keepToggle = true,
        categoryEnabled = enabled,
        locationIds = listOf()
    )

    /**
     * Finishes a successful toggle: loading is cleared, the enabled flag stays as already flipped,
     * and locationIds come back from the category passed in.
     */
    fun onCategoryToggled(category: NotificationCategory) {
        state = updateCategory(
            state,
            category.uid,
            false,
            false,
            locationIds = category.locationIds
        )
        // Taken from the snapshot before the toggle, so a category that was disabled is tracked as
        // true.
        val enabled = !category.isCategoryEnabled
        tracker.track(ToggleNotificationsCategory(category.uid, enabled))
    }

    fun showLocations(locations: List<String>) {
        state = state.copy(
            showLocationSheet = LocationSheetVisible(locations),
            showLocationSelection = OnceValue(true)
        )
    }

    suspend fun toggleRegularCategory(
        category: NotificationCategory,
        selectedLocations: List<String>
    ) {
        // The flag is flipped and loading is shown before the request returns.
        state = setCategoryEnabled(state, category.uid, true)
        // The requested value comes from the caller's category snapshot, not from the state just
        // updated.
        val result = categoryRepository.dispatchNotification(
            category.uid,
            !category.isCategoryEnabled,
            selectedLocations
        )
        when (result) {
            is SuccessResult -> {
                onCategoryToggled(category)
            }

            is ErrorResult -> {
                // Flipping a second time undoes the earlier flip and stops loading; the error is
                // delivered once.
                state = updateCategory(state, category.uid, keepToggle = true, categoryEnabled = false, locationIds = category.locationIds)
                    .copy(error = OnceValue(result.error))
            }
        }
    }

    /** A tap on a category's row. */
    suspend fun onItemSelected(category: NotificationCategory) = OnItemSelectedBlock(this, category)()

    /** A tap on a category's switch. */
    suspend fun onToggleSelected(category: NotificationCategory) = OnToggleSelectedBlock(this, category)()

    /** A tap on the banner's link to the device's notification settings. */
    fun onSystemNotificationsClicked() = GoToSettingsAction(this)()

    /** Replaces the screen state (as the fragment and the resume block call it). */
    @JvmName("replaceState")
    fun setState(newState: NotificationCategoryState) {
        state = newState
    }

    /** Loads the categories and the system channels' state again (the screen's every resume). */
    suspend fun onResume() = OnResumeBlock(this)()

    /**
     * [updateCategory] under the location picker's names: [isEnabled] is its keepToggle (the
     * enabled flag is flipped when true, so the picker's !enabled turns an off category on and
     * leaves an on one on), and the category shows as saving while [isActionEnabled] is false.
     */
    internal fun updateCategory(
        state: NotificationCategoryState,
        categoryId: String,
        isEnabled: Boolean,
        isActionEnabled: Boolean,
        locationsIds: List<String>
    ) = updateCategory(state, categoryId, keepToggle = isEnabled, categoryEnabled = !isActionEnabled, locationIds = locationsIds)

    /** The payment links locations chosen in the picker: saved for the category. */
    fun onLocationsSelected(locationsIds: List<String>) {
        viewModelScope.launch { OnLocationsSelectedBlock(this@NotificationCategoryViewModel, locationsIds)() }
    }
}
