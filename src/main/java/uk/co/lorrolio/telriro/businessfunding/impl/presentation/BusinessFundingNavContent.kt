/*
 * Draws the funding-flow screen chosen by a destination index and gives it an event callback bound
 * to the activity and navigator. Index 0 sends events through handleOnCreateEvent, and every other
 * index sends them to the activity's handleEvent. Some destinations read string arguments from the
 * back-stack entry and pass them into their screen. Any index not matched from 0 to 11 falls
 * through to the success screen.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingOffersLoadingScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingOffersScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingSignatureScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.OpenBankingPermissionScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BankAuthorisationScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.OpenBankingErrorScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BankSelectionScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.SelectBankAccountScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.SubBankScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.OpenBankingSuccessScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily.AboutYapilyConnectScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily.YapilyContentConsentScreen

@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun BusinessFundingNavContent(
    index: Int,
    activity: BusinessFundingActivity,
    navigator: NavHostController,
    stackEntry: NavBackStackEntry,
) {
    // Only the branch for the current index runs, so each composition emits exactly one screen
    // with its own remembered callback.
    when (index) {
        0 -> {
            // remember keyed on activity and navigator keeps the same lambda instance across
            // recompositions, so the screen gets a stable callback. A new activity or navigator
            // builds a fresh one.
            val onUiEvent = remember(activity, navigator) {
                { event: FundingRoute -> handleOnCreateEvent(activity, navigator, event) }
            }
            BusinessFundingOffersScreen(onUiEvent = onUiEvent)
        }

        1 -> {
            // Indexes 1 and 7 show the same permission screen and differ only in the verification
            // method: MANUAL here and OPEN_BANKING at index 7.
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            OpenBankingPermissionScreen(
                accVerificationMethod = AccountVerificationMethodEntity.MANUAL,
                onUiEvent = onUiEvent,
            )
        }

        2 -> {
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            BusinessFundingOffersLoadingScreen(onUiEvent = onUiEvent)
        }

        3 -> {
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            BusinessFundingSignatureScreen(onUiEvent = onUiEvent)
        }

        4 -> {
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            OpenBankingErrorScreen(onUiEvent = onUiEvent)
        }

        5 -> {
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            AboutYapilyConnectScreen(onUiEvent = onUiEvent)
        }

        6 -> {
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            YapilyContentConsentScreen(onUiEvent = onUiEvent)
        }

        7 -> {
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            OpenBankingPermissionScreen(
                accVerificationMethod = AccountVerificationMethodEntity.OPEN_BANKING,
                onUiEvent = onUiEvent,
            )
        }

        8 -> {
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            BankSelectionScreen(onUiEvent = onUiEvent)
        }

        9 -> {
            // A missing arguments bundle and a missing bankId key both give an empty string, so
            // SubBankScreen always gets a non-null id.
            val bankId = stackEntry.arguments?.getString("bankId") ?: ""
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            SubBankScreen(bankId = bankId, onUiEvent = onUiEvent)
        }

        10 -> {
            // Uses the same bankId lookup as index 9, read from this destination's own back-stack
            // entry.
            val bankId = stackEntry.arguments?.getString("bankId") ?: ""
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            BankAuthorisationScreen(bankId = bankId, onUiEvent = onUiEvent)
        }

        11 -> {
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            SelectBankAccountScreen(onUiEvent = onUiEvent)
        }

        else -> {
            // Reached for index 12 and for any other unmatched value, including negatives. Both
            // account fields fall back to empty strings when the bundle or key is absent.
            val accountName = stackEntry.arguments?.getString("accountName") ?: ""
            val accountNumber = stackEntry.arguments?.getString("accountNumber") ?: ""
            val onUiEvent = remember(activity, navigator) { { event: FundingRoute -> activity.handleEvent(event, navigator) } }
            OpenBankingSuccessScreen(
                accountName = accountName,
                accountNumber = accountNumber,
                onUiEvent = onUiEvent,
            )
        }
    }
}
