/*
 * Validates a deep-link intent, records an app-open analytics event, then passes the URI to the
 * view model's dispatcher. The dispatcher gets callbacks that store a pending account switch in
 * the state, post an error, or select a bottom-nav tab. Invalid intents are dropped without
 * tracking or dispatch.
 */
package uk.co.lorrolio.telriro.screens.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.analytics.events.AppOpenByDeeplink
import logging2.Logger2
import app.presets.OnceValue
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption

internal class HandleDeepLinkBlock(
    private val viewModel: BottomNavViewModel,
    private val intent: Intent,
    private val navController: NavController,
    private val activityContext: Context,
) {
    suspend operator fun invoke() {
        try {
            val deeplinkDispatcher = viewModel.deeplinkDispatcher
            if (deeplinkDispatcher.intentValidator.isValid(intent)) {
                // An intent without data is dispatched as Uri.EMPTY rather than null.
                val uri = intent.getData() ?: Uri.EMPTY
                viewModel.tracker.track(AppOpenByDeeplink(uri.toString()))

                deeplinkDispatcher.handleUri(
                    uri = uri,
                    navController = navController,
                    activityContext = activityContext,
                    switchAccountRequestCallback = { customerEntity, accountName, actionId ->
                        viewModel.state.value = viewModel.state.value?.copy(
                            switchAccount = OnceValue(true),
                            customerEntity = customerEntity,
                            accountName = accountName,
                            navigationAction = actionId,
                        )
                    },
                    failureCallback = {
                        viewModel.postError(Exception("Invalid Deep link"))
                    },
                    onDeeplinkOption = ::handleDeeplinkOption,
                )
            }
        } catch (e: IllegalStateException) {
            Logger2.logError("Trying to navigate to deeplink without navController set $intent", e)
        }
    }

    /**
     * Options that map to null select nothing; others become the selected tab with the true flag.
     */
    private fun handleDeeplinkOption(option: DeeplinkBottomNavOption) {
        BottomNavViewModel.mapDeeplinkOption(viewModel, option)?.let {
            viewModel.selectOption(it, true)
        }
    }
}
