package com.google.android.gms.internal.mlkit_vision_barcode

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.ScreenEvent2
import com.altalix.analytics.TrackingEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.CostSummary
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity

/**
 * Formats the app's analytics calls as one line of text each, for the logging tracker and the
 * crash-report breadcrumbs: the event or screen name first, then each value that is set.
 */
object s6_2 {
    @JvmStatic
    fun b(event: TrackingEvent): String = describe(
        event.eventName,
        "category" to event.category,
        "action" to event.action,
        "label" to event.label,
        "context" to event.eventContext,
    )

    @JvmStatic
    fun c(event: AnalyticsEvent2): String = describe(
        event.eventName.value,
        "category" to event.category,
        "action" to event.action,
        "label" to event.label,
        "properties" to event.properties,
    )

    @JvmStatic
    fun d(screen: ScreenEvent2): String = describe(
        screen.screenName,
        "category" to screen.category,
        "properties" to screen.properties,
    )

    private fun describe(name: String, vararg values: Pair<String, Any?>): String =
        values.filter { it.second != null }
            .joinToString(separator = ", ", prefix = "$name(", postfix = ")") { "${it.first}=${it.second}" }

    /**
     * The replacement's cost summary (the confirmation screen's total, its subtotal, the hardware
     * care text, the periodicity and whether the product is the recommended one): the same summary
     * as the card machine order review draws (order.common's CostSummary).
     */
    @Composable
    @JvmStatic
    @JvmName("costSummary")
    fun a(
        quantity: Int, productTitle: String, productSubtotal: String?, hardwareCareText: String?,
        periodicity: UiCostSummaryItemPeriodicity, isRecommendedProduct: Boolean,
    ) = CostSummary(
        quantity, 0, currentComposer, productTitle, productSubtotal, hardwareCareText, periodicity, isRecommendedProduct,
    )

    /** The compiled form of [a] in the argument order CostSummaryComposeLambda (kind 1) replays it. */
    @JvmStatic
    @JvmName("a")
    fun a(
        quantity: Int, changed: Int, composer: Composer, productTitle: String, productSubtotal: String?,
        hardwareCareText: String?, periodicity: UiCostSummaryItemPeriodicity, isRecommendedProduct: Boolean,
    ) = CostSummary(
        quantity, changed, composer, productTitle, productSubtotal, hardwareCareText, periodicity, isRecommendedProduct,
    )
}
