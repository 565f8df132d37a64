package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

private class BusinessFundingBankSearchAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : (String) -> Unit {

    /**
     * If stateLiveData has no value yet, the copy is null and the screen gets nothing.
     */
    override fun invoke(p1: String) {
        // Store the current search term
        receiver.marketPhoneNumber = p1

        // Search through the bank list
        val filteredList = if (p1.isEmpty()) {
            receiver.bankList
        } else {
            // Case-insensitive substring match, e.g. "nat" matches "National Bank". A null list
            // filters to empty.
            receiver.bankList.orEmpty().filter { bankEntity ->
                bankEntity.bankName.lowercase()
                    .contains(p1.lowercase())
            }
        }

        // Notify screen that we have results ( or to remove results from the screen)
        receiver.stateLiveData.value = receiver.stateLiveData.value?.copy(
            bankList = filteredList,
            isAccountScreenFlow = null,
        )
    }
}
