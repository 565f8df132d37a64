package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model

/**
 * Represents the type of item in a cost summary.
 */
enum class UiCostSummaryItemPeriodicity {
    /**
     * Entry order sets each ordinal, so add new entries after Upfront.
     */
    Monthly,

    Upfront
}
