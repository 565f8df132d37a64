/*
 * Gives location sheet tests a shared setup on top of StandInBase. It holds a
 * LocationsBottomSheetViewModel built from config.locations, a RecordingTracker whose events
 * subclasses read, and a ViewModelStoreOwner that returns that view model. Subclasses provide
 * owner to their composables, so a view model requested from the owner is this same instance, and
 * its tracked events land in tracker.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.datetime.LocalDateTimes
import com.altalix.analytics.RecordingTracker
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.locationselector.domain.GetLocationsInteractor
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel

/** The location sheet's view model over the stand-in's locations, reporting to [tracker]; [owner] hands it to the sheet. */
abstract class LocationSheetBase : StandInBase() {
    val tracker = RecordingTracker()
    /**
     * Built when the test object is constructed, so it exists before any composition asks for it.
     */
    val sheetViewModel = LocationsBottomSheetViewModel(
        GetLocationsInteractor(config.locations, LocalizedLabels(context.resources, DateFormatter(context.resources, LocalDateTimes), b_2())),
        y_2(),
        tracker,
    )
    val owner: ViewModelStoreOwner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        // Every create call returns sheetViewModel whatever modelClass is asked for; the cast is
        // unchecked, so a request for another type fails only when the result is used.
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = sheetViewModel as T
        }
    }
}
