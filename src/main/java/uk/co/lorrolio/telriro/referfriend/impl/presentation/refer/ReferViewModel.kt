package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData as U_2
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import delegate.StateDelegate
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor
import uk.co.lorrolio.telriro.referfriend.impl.data.ReferRepositoryImpl

internal class ReferViewModel(
    private val resources: Resources,
    private val locationsInteractor: HasMultipleLocationsInteractor,
    private val referFriendRepository: ReferRepositoryImpl,
    private val analyticsTracker: AnalyticsTracker,
    private val analyticsLogger: E1_2
) : ViewModel() {
    /**
     * The screen starts in loading with the single-location defaults until the state is replaced.
     */
    private val stateHolder = StateDelegate(
        ReferState(
            /* isLoading = */ true,
            /* isCreatingLink = */ false,
            /* hasMultipleLocations = */ false
        )
    )

    val stateLiveData: U_2<ReferState> = stateHolder.liveData
    /**
     * Reads and writes of state are delegated to stateHolder, which also backs stateLiveData.
     */
    private var state by stateHolder
    val messageHandler = SingleUpdateLiveData<Any>()
}
