package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.lending.state.BusinessFundingOffersEntity
import com.ui.dojo.components.contentAlpha
import com.ui.dojo.components.contentAlphaMedium

/** The grid of an offer's four details (amount, plan, total to repay, repayment date). */
typealias ClickSignDetailsGridContent = StateUpdateCallback

/** Grid item [index] of [offer]'s details, as [clickSignDetailItemContent] lays it out. */
internal fun OfferGridItem(offer: BusinessFundingOffersEntity, index: Int): @Composable LazyGridItemScope.() -> Unit =
    clickSignDetailItemContent(offer, index)

/**
 * One offer detail: its [label] above its [value] (nothing for a missing value); [isEmphasised]
 * sets the value in bold.
 */
@Composable
internal fun ClickSignOfferDetailItem(
    @StringRes label: Int,
    value: String?,
    isEmphasised: Boolean,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(label),
            style = MaterialTheme.typography.bodySmall,
            color = LocalContentColor.current.copy(alpha = contentAlphaMedium()),
        )
        Text(
            text = value.orEmpty(),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = if (isEmphasised) FontWeight.Bold else null,
            color = LocalContentColor.current.copy(alpha = contentAlpha()),
        )
    }
}
