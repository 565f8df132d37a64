package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.lending.state.BusinessFundingOffersEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.clickSignDetailsCardContent

/** App composables R8 placed here: b = an offer's details. */
object f6_2 {
    /** The offer's amount, plan, total to repay and repayment date, in the clicksign details grid. */
    @Composable
    @JvmStatic
    fun b(offer: BusinessFundingOffersEntity) {
        Column { clickSignDetailsCardContent(offer).invoke(this) }
    }
}
