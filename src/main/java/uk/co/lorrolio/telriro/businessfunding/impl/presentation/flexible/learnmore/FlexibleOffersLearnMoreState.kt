/*
 * Holds the repayment percentage text and bar entries for the chart.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

data class FlexibleOffersLearnMoreState(
    val repaymentPercentage: String,
    val chartData: List<FlexibleOffersLearnMoreChartData>
)
