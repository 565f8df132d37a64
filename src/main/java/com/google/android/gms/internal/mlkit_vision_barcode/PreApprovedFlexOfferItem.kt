package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.lending.state.BusinessFundingOffersEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexOfferCard

/**
 * A pre-approved offer in the flexible offers list: the offer's amount over what is repaid, on the
 * offer card; the selected one has the accent border. A tap calls [onClick].
 */
@Composable
fun PreApprovedFlexOfferItem(offer: BusinessFundingOffersEntity, isSelected: Boolean, onClick: () -> Unit) {
    FlexOfferCard(
        title = offer.offerAmount,
        subtitle = stringResource(R.string.funding_flex_offers_item_subtitle, offer.totalToRepay),
        isEnabled = true,
        isPreApproved = isSelected,
        onClick = onClick,
    )
}
