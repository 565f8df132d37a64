/*
 * Holds one immutable snapshot of everything the account screen reads when it draws.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.presets.OnceValue
import app.dorvonex.data.CustomerEntity
import app.braze.contentcard.ContentCard

/**
 * isListVisible and isStagingBuild together choose the list content. The error is cleared in place
 * by the screen after it is read, even though this data class is otherwise immutable.
 */
data class AccountState(
    val isLoading: Boolean,
    val isListVisible: Boolean,
    val title: String,
    val userName: String,
    val showCustomerPicker: Boolean,
    val error: OnceValue<Throwable>?,
    val isPciComplianceEnabled: Boolean,
    val areTeamsEnabled: Boolean,
    val isBillingEnabled: Boolean,
    val isReferFriendEnabled: Boolean,
    val appVersion: String,
    val legalEntity: String,
    val selectedCustomer: CustomerEntity?,
    val customerReference: String,
    val contentCard: ContentCard?,
    val isStagingBuild: Boolean
)
