package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import uk.co.lorrolio.telriro.businessfunding.api.BusinessFundingCategory

/** App link helpers; b() is the applink of business funding (the query DeeplinkRoute.BusinessFunding writes). */
object k5_2 {
    @JvmStatic
    fun b(
        category: BusinessFundingCategory,
        campaign: String?,
        channel: String?,
        openBankRedirect: Boolean,
    ): Uri {
        val builder = Uri.parse("dojo://applink/dojo-advance").buildUpon()
            .appendQueryParameter("category", category.category)
        campaign?.let { builder.appendQueryParameter("campaign", it) }
        channel?.let { builder.appendQueryParameter("channel", it) }
        return builder.appendQueryParameter("openBankRedirect", openBankRedirect.toString()).build()
    }
}
