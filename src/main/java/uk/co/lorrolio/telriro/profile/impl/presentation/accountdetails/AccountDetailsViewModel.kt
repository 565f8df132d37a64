/*
 * Keeps the account-details screen state in one delegate holder that `state` reads and writes and
 * whose LiveData `stateFlow` exposes.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails

import androidx.lifecycle.LiveData as U_2
import androidx.lifecycle.ViewModel
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import app.ui.labels.LabelMapper
import delegate.StateDelegate as TaggedWrapper
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader

class AccountDetailsViewModel(
    internal val repository: h,
    internal val accountInteractor: CustomerLoader,
    internal val navigator: LabelMapper,
) : ViewModel() {
    /** Named by the DI provider switch when it builds this view model. */
    companion object {}


    /**
     * The state starts in loading mode, with every detail field and the error set to null.
     */
    private val stateHolder = TaggedWrapper(
        initialState = AccountDetailsState(
            businessType = null,
            registeredName = null,
            address = null,
            referenceNumber = null,
            isLoading = true,
            error = null
        )
    )

    internal var state: AccountDetailsState by stateHolder

    val stateFlow: U_2<AccountDetailsState> = stateHolder.liveData

}
