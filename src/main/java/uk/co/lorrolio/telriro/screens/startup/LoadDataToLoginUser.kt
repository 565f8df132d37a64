/*
 * Finishes login for a loaded contact. It identifies the user for tracking, loads feature flags on
 * the IO dispatcher, tracks an event and then moves the view model to LoggedIn. If anything along
 * the way throws, the error is logged and the user is logged out instead.
 */
package uk.co.lorrolio.telriro.screens.startup

import android.content.Intent
import app.dorvonex.data.CustomerContactEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging2.Logger2
import tracking.identifyUser

internal class LoadDataToLoginUser(
    private val viewModel: StartUpViewModel,
    private val contact: CustomerContactEntity,
    private val intent: Intent?,
) {
    suspend operator fun invoke() {
        try {
            Logger2.log.info("Loading data to login user")
            with(contact) {
                viewModel.userTracker.identifyUser(emailAddress, this.contactId, primaryCustomer.id)
                Logger2.log.info("User identified - contactId: ${this.contactId} - $emailAddress")
                // LoadFeatureFlag is awaited here, so LoggedIn is set only after it returns. It
                // catches its own failures, so a failure to load flags does not reach the catch
                // below.
                withContext(Dispatchers.IO) {
                    LoadFeatureFlag(viewModel, contact).invoke()
                }
            }
            viewModel.trackEventUseCase()
            // The intent is passed on only when intentChecker approves it; otherwise LoggedIn
            // carries null.
            viewModel.updateState(
                LoggedIn(if (viewModel.intentChecker.shouldForward(intent)) intent else null)
            )
        } catch (throwable: Throwable) {
            Logger2.log.error(throwable)
            viewModel.logoutUser()
        }
    }
}
