/*
 * Wraps callbacks as Function1 objects that forward their argument. They convert it where the
 * types differ, or write a layout's measured height into Compose state.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import java.math.BigDecimal
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

internal class FlexibleOffersRouteAdapter(
    private val target: Function1<FundingRoute, Unit>) : Function1<FundingRoute, Unit> {
    override fun invoke(route: FundingRoute) {
        target.invoke(route)
    }
}

internal class FlexibleOffersCallbackAdapter(
    private val target: Function1<Double?, Unit>) : Function1<BigDecimal?, Unit> {
    override fun invoke(p1: BigDecimal?) {
        // A null amount stays null, and other values are narrowed to Double, e.g. 12.50 becomes
        // 12.5.
        target.invoke(p1?.toDouble())
    }
}

internal class MeasuredHeightCallback(
    private val heightState: MutableIntState) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Height is in pixels, taken from the coordinates' IntSize.
        heightState.intValue = coordinates.size.height
    }
}
