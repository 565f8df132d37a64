/*
 * Top-level spending state that combines the card list, the eligibility flag, optional bank and
 * merchant accounts, user info and KBA status.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only isUserEligible has no default; when built directly in Kotlin, cards starts as an empty list
 * and the others as null.
 */
data class SpendingStateResponse(
    @JsonField("cards")
    val cards: List<CardsItem> = emptyList(),
    @JsonField("user_is_eligible")
    val isUserEligible: Boolean,
    @JsonField("bank_account")
    val bankAccount: BankAccount? = null,
    @JsonField("merchant_bank_account")
    val merchantBankAccount: MerchantBankAccount? = null,
    @JsonField("user_info")
    val userInfo: UserInfo? = null,
    @JsonField("kba_status")
    val kbaStatus: String? = null
)
