/*
 * Shows an account details screen drawn in Compose and fills its state from two loads that run at
 * the same time. onCreateView puts AccountDetailsContent in a ComposeView. onViewCreated launches
 * work in the view model's scope that loads customers and the first profile emission together. It
 * then maps the profile's legal type to a label and copies the results into the view model's
 * state, with loading turned off. A failure from either load ends in the catch, which clears
 * loading and records the error.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.altalix.analytics.ScreenEvent2
import app.constants.ErrorResult
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.AccountDetailsScreen
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.presets.OnceValue
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.profile.api.domain.BusinessLegalType
import uk.co.lorrolio.telriro.profile.impl.data.observeProfile

@AndroidEntryPoint
class AccountDetailsFragment : Hilt_AccountDetailsFragment() {

    /**
     * Scoped to this fragment; supplies the state, accountInteractor, repository and navigator
     * used in onViewCreated.
     */
    val viewModel by viewModels<AccountDetailsViewModel>()
    override fun getAnalyticsEvent(): ScreenEvent2 = AccountDetailsScreen.SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =

        ComposeView(requireContext()).apply {
            setContent {
                // Receives this fragment and the ComposeView, and is then invoked as a composable
                // from inside setContent.
                AccountDetailsContent(
                    this@AccountDetailsFragment,
                    this
                ).invoke(currentComposer, 0)
            }
        }

    /**
     * The load runs each time the fragment's view is created, so recreating the view fetches the
     * data again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {

            // Fetch data in parallel
            viewModelScope.launch {
                try {
                    // Inside coroutineScope, a failure in either async cancels the other and is
                    // rethrown here, so both kinds of failure reach the catch below.
                    coroutineScope {
                        val customer = async { accountInteractor.loadCustomers() }
                        val profile = async {
                            // Only the first emission is used. A result with no value is cast to
                            // ErrorResult and its error is thrown; a result of any other type
                            // fails the cast, which also ends in the catch.
                            repository.observeProfile().first().let {
                                // Throw the inner cause to the catch in the outer try.
                                return@async it.getOrNull() ?: throw (it as ErrorResult).error
                            }
                        }

                        val tradeDetails = profile.await()
                        // A failed customer load does not fail the screen: getOrNull gives null,
                        // and referenceNumber is then left null.
                        val customers = customer.await().getOrNull()

                        // Read after both awaits, so the copy builds on the state as it stood when
                        // loading finished.
                        val currentState = state

                        // Each legal type maps to its own label string, and a null type gives no
                        // label.
                        val businessType: String? = when (tradeDetails.businessLegalType) {
                            BusinessLegalType.LIMITEDCOMPANY -> navigator.resources.getString(R.string.account_details_overview_company_name_label)
                            BusinessLegalType.SOLETRADER -> navigator.resources.getString(R.string.account_details_overview_sole_trader_name_label)
                            BusinessLegalType.PARTENRSHIP -> navigator.resources.getString(R.string.account_details_overview_partnership_name_label)
                            BusinessLegalType.CLUBORSOCIETY -> navigator.resources.getString(R.string.account_details_overview_club_society_name_label)
                            null -> null
                        }

                        // If we've got here, we were successful. Assign to state and turn loading off.
                        state = currentState.copy(
                            businessType = businessType,
                            registeredName = tradeDetails.legalInformation?.registeredName,
                            address = if (tradeDetails.businessLegalType == BusinessLegalType.LIMITEDCOMPANY) {
                                // An address is kept only for LIMITEDCOMPANY. A sole trader, for
                                // example, gets null even when legalInformation holds an address.
                                tradeDetails.legalInformation?.registeredAddress?.address
                            } else null,
                            referenceNumber = customers?.customerReference,
                            isLoading = false
                        )
                    }

                } catch (throwable: Throwable) {
                    // Load error: the error is only shown while the state is still loading.
                    state = state.copy(
                        error = if (state.isLoading) OnceValue(throwable) else null,
                        isLoading = false
                    )
                }
            }
        }
    }
}
