/*
 * Holds two amount labels and a float height proportion for one chart entry.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

data class FlexibleOffersLearnMoreChartData(
    val topAmount: String,
    val bottomAmount: String,
    val heightProportion: Float
)
