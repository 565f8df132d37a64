package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import app.presets.OnceValue
import openbanking.entity.BankEntity
import openbanking.entity.OpenBankingAccountEntity

/**
 * What the open-banking screens show. bankList is the list shown after the search filter;
 * isAccountScreenFlow is null until a screen says which flow it belongs to.
 */
data class BusinessFundingOpenBankingState(
    val isLoading: Boolean = false,
    val bankList: List<BankEntity>? = null,
    val subBankList: List<BankEntity> = emptyList(),
    val bankAccountsList: List<OpenBankingAccountEntity> = emptyList(),
    val supportPhoneNumber: String? = null,
    val institutionName: String = "",
    val isAccountScreenFlow: Boolean? = null,
    val errorEvent: OnceValue<Throwable>? = null,
)
