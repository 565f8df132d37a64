/*
 * Builds the screen for adding or editing a location nickname. onCreate fills the view model's
 * form and toolbar title from the fragment arguments, onCreateView hosts a Compose
 * NavigationHandler wired to a back action, and onViewCreated observes the view model's effects
 * and errors. The arguments, the tracking event and back navigation all come from
 * LocationsEditFragmentAction instances chosen by an integer kind. The lazy properties read the
 * arguments on first use rather than when the fragment is constructed.
 */
package uk.co.lorrolio.telriro.locations.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import app.location2.DisplayLocationEditToolbarTitleEvent
import forms.LocationsEditFormState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ObserverDelegate
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda

class LocationsEditFragment : Hilt_LocationsEditFragment() {

    companion object {
        /**
         * Argument keys
         */
        // Key of the location id argument
        const val KEY_LOCATION_ID = "KEY_LOCATION_ID"

        // Key of the location nickname argument
        const val KEY_LOCATION_NICKNAME = "KEY_LOCATION_NICKNAME"
    }

    /**
     * The event is built on first request and depends on nickname, so an empty nickname gives the
     * add event and any other gives the edit event.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 = trackingEvent

    /**
     * Kind 0 returns the location id argument, or an empty string when the arguments or the key
     * are missing.
     */
    internal val locationId: String by lazy { LocationsEditFragmentAction(this, 0)() as String }

    internal val nickname: String by lazy { LocationsEditFragmentAction(this, 1)() as String }

    private val trackingEvent: ScreenEvent2 by lazy { LocationsEditFragmentAction(this, 2)() as ScreenEvent2 }

    /**
     * Kind 3 falls through to navigateUp, which only runs when NavigationHandler invokes it.
     */
    private val navigateBack = LocationsEditFragmentAction(this, 3)

    /** The view model, as the screen content (LocationsEditContent) reads it. */
    @JvmField internal val viewModelLazy = viewModels<LocationsEditViewModel>()

    /**
     * LocationsEditFragment view model
     */
    private val viewModel: LocationsEditViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form starts valid with no error text and prefilled with the current nickname, which
        // may be empty.
        val formState = LocationsEditFormState(
            label = viewModel.resources.getString(R.string.locations_nickname_location_nickname_input_label),
            maxInputLength = 6,
            errorText = null,
            nickname = nickname,
            locationId = locationId,
            isNicknameValid = true
        )
        // A nickname such as "Shop" selects the edit title, and an empty one selects the add
        // title, mirroring the tracking event choice.
        viewModel.titleState.value = DisplayLocationEditToolbarTitleEvent(
            viewModel.resources.getString(when (nickname.isNotEmpty()) {
                true -> R.string.locations_nickname_dialog_edit_title
                false -> R.string.locations_nickname_dialog_add_title
            })
        )
        viewModel.formState.value = formState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                NavigationHandler(onNavigateBack = navigateBack)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when
        // the view is destroyed.
        viewModel.effects.observe(viewLifecycleOwner, ObserverDelegate(this, 18))
        viewModel.errors.observe(viewLifecycleOwner, ObserverDelegate(DispatchingLambda<Any?, Any?>(this, 24), 19))
    }
}
