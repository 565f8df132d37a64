package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.dispatch2.CommonUtils
import app.dorvonex.data.LocationEntity
import app.location.LocationItemEntity
import app.location5.FeatureFlags
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.ComponentCallback
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/** The app's scaffold ([x6_2.a]) under the names the screen passes: [appBarParams] is the top bar. */
@Composable
internal fun LoadingScaffold(
    isLoading: Boolean,
    commonBase: CommonBase?,
    error: Throwable?,
    appBarParams: ComponentCallback?,
    content: @Composable (PaddingValues) -> Unit,
) = x6_2.a(topBar = appBarParams, isLoading = isLoading, commonBase = commonBase, error = error, content = content)

/** The one-shot error under the name the screen reads and clears it by. */
internal var <T> OnceValue<T>.value: T?
    get() = mutableValue
    set(value) { mutableValue = value }

/**
 * The location as the message shows it: the nickname on its own line above the trading address,
 * or the address alone when there is no nickname (as the scaffold content lambda builds it).
 */
internal val LocationItemEntity.directoryFullName: String
    get() {
        val address = tradingAddress.address
        val nickname = nickname ?: return address
        return CommonUtils.concatThreeStrings(nickname, "\n", address) ?: address
    }

/** The selectable locations as the fetch collects them. */
internal fun GetSelectableLocationsInteractor.locations() = getLocationsFlow()

internal fun ElneMexViewModel.onError(th: Throwable) = ElneMexViewModel.onError(this, th)

/**
 * Takes the location whose id is [locationId] out of each emitted list and stores it, loading
 * done; the error holder is kept.
 */
internal class LocationCollector(
    private val viewModel: ElneMexViewModel,
    private val locationId: String,
) : FlowCollector<List<LocationEntity>?> {
    override suspend fun emit(value: List<LocationEntity>?) {
        val location = FeatureFlags.toLocation(value?.firstOrNull { it.id == locationId })
        val current = viewModel.stateFlow.value
        viewModel.state.value = current.copy(location = location, isLoading = false)
    }
}
