/*
 * Supplies the body of the homepage's all-products scaffold by forwarding its state to
 * HomepageAllProductsContent. It passes on the shared LazyListState and routes each navigation and
 * location callback to the matching view model method. The location picker's visibility setter
 * wraps the same expandedState MutableState held by this class, so any other holder of that state
 * sees changes made from the content.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.scaffold.ComposableScaffoldContent as ScaffoldContentFunction
import homepage.state.AllProductsState
import app.unit.DensityCompat
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.StateUpdateAction
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

/**
 * This class is responsible for providing the content for the scaffold of the All Products screen in the homepage.
 */
internal class HomepageAllProductsScaffoldContent(
    private val homeState: AllProductsState,
    private val listState: LazyListState,
    private val viewModel: HomepageViewModel,
    private val expandedState: MutableState<Boolean>
) : ScaffoldContentFunction {
    @Composable
    override fun invoke(paddingValues: p_2, density: DensityCompat) {
        // The StateUpdateAction is built inside remember with no keys, so one instance is kept
        // across recompositions of this call instead of a new one being made each time. Since
        // expandedState is fixed per instance, that cached wrapper always targets the same state.
        HomepageAllProductsContent(
            homeState = homeState,
            onNavCustomers = viewModel::onNavCustomers,
            onNavCalculator = viewModel::onNavCalculator,
            onNavActivateSystem = viewModel::onNavActivateSystem,
            onNavSystemStatus = viewModel::onNavSystemStatus,
            onNavOptions = viewModel::onNavOptions,
            setLocationPickerVisibility = remember { StateUpdateAction(expandedState, 10) },
            onLocationChanged = viewModel::onLocationChanged,
            onNavCards = viewModel::onNavCards,
            listState = listState
        )
    }
}
