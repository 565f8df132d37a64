/*
 * Builds the Compose content for a card that shows the details of a clicksign funding offer.
 * clickSignDetailsCardContent lays the card out as a fixed two-column grid that the user cannot
 * scroll, padded and spaced by 12dp. The grid's content comes from ClickSignDetailsGridContent
 * with details and 2, and it is remembered per details, so it is built again only when details
 * changes. clickSignDetailItemContent picks one of four detail items by its variant.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lending.state.BusinessFundingOffersEntity
import uk.co.lorrolio.telriro.R

/**
 * Grid item content for one clicksign offer detail: [variant] 0 is the amount, 1 the plan,
 * 2 the total to repay and any other value the repayment date.
 */
fun clickSignDetailItemContent(
    details: BusinessFundingOffersEntity,
    variant: Int,
): @Composable LazyGridItemScope.() -> Unit = {
    when (variant) {
        // The offer amount is passed through exactly as the entity holds it, with no formatting
        // here.
        0 -> ClickSignOfferDetailItem(
            R.string.funding_old_clicksign_amount_label,
            details.offerAmount,
            false,
            Modifier
        )
        // This is the only item whose value is built here: repaymentPercentage is formatted into a
        // string resource.
        1 -> ClickSignOfferDetailItem(
            R.string.funding_old_clicksign_plan_label,
            stringResource(R.string.funding_old_clicksign_plan_value, details.repaymentPercentage),
            false,
            Modifier
        )
        // Variant 2 shows the total to repay; any other value, such as 3 or -1, falls through to
        // the repayment date.
        2 -> ClickSignOfferDetailItem(
            R.string.funding_old_clicksign_total_label,
            details.totalToRepay,
            false,
            Modifier
        )
        else -> ClickSignOfferDetailItem(
            R.string.funding_old_clicksign_date_label,
            details.repaymentDate,
            false,
            Modifier
        )
    }
}

/** Card content laying the clicksign offer details out in a two-column grid that does not scroll. */
fun clickSignDetailsCardContent(details: BusinessFundingOffersEntity): @Composable ColumnScope.() -> Unit = {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false,
        content = remember(details) { ClickSignDetailsGridContent(details, 2) },
    )
}
