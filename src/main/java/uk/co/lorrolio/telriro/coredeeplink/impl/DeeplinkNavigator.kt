/*
 * Turns a validated deeplink into navigation: handleUri asks DeeplinkValidatorImpl to classify the
 * uri, then uses DeeplinkMapper to turn the result into a DeeplinkAction. A same-account result
 * goes straight to navigate. A switch-account result is handed to the caller's callback with a
 * display label and the action, so navigate can run after the switch. Invalid results and NoAction
 * mappings are logged and end in failureCallback. navigate either opens an external url in a
 * browser-style intent, or replays a simulated back stack before reaching the final in-app
 * destination.
 */
package uk.co.lorrolio.telriro.coredeeplink.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.dorvonex.data.CustomerEntity
import app.deeplink2.DeeplinkAction
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption as DeeplinkNavOption
import app.deeplink2.ExternalLinkAction
import app.deeplink2.NavigateAction
import app.deeplink2.NoAction
import kotlin.NoWhenBranchMatchedException
import logging.Logger
import app.security.IntentValidator
import uk.co.lorrolio.telriro.R
import deeplinkresult.DeeplinkResult

class DeeplinkNavigator(
    val mapper: DeeplinkMapper,
    val deepLinkValidator: DeeplinkValidatorImpl,
    val intentValidator: IntentValidator
) {
    /**
     * Logs the bad uri at debug level, wrapped in an exception, before running the caller's
     * failure handler.
     */
    fun logInvalidDeeplinkMessage(uri: Uri, invalid: () -> Unit) {
        Logger.d(UnsupportedOperationException("Invalid deeplink: $uri"))
        invalid.invoke()
    }

    suspend fun handleUri(
        uri: Uri,
        navController: NavController,
        activityContext: Context,
        switchAccountRequestCallback: ((CustomerEntity, String, DeeplinkAction) -> Unit)?,
        failureCallback: () -> Unit,
        onDeeplinkOption: (DeeplinkNavOption) -> Unit
    ) {
        // Both an invalid result and a result that maps to NoAction are reported through
        // failureCallback, so the caller sees one failure path.
        when (val result = deepLinkValidator.isValidDeepLink(uri)) {
            DeeplinkResult.InvalidDeeplinkResult -> {
                logInvalidDeeplinkMessage(uri) { failureCallback.invoke() }
            }

            is DeeplinkResult.SameAccountResult -> {
                val navigationAction = mapper.mapResult(result)
                if (navigationAction == NoAction) {
                    logInvalidDeeplinkMessage(uri) { failureCallback.invoke() }
                } else {
                    navigate(navController, navigationAction, activityContext) { onDeeplinkOption.invoke(it) }
                }
            }

            is DeeplinkResult.SwitchAccountResult -> {
                // A missing registered name becomes an empty label, which passes the length check
                // and uses the full-name string.
                val accountName = result.customerEntity.legalInformation?.registeredName ?: ""
                val maxAccountNameLength = 25
                // Names longer than 25 characters are cut, for example a 30-character name keeps
                // its first 25 and uses the partial-name string instead.
                val callket = if(accountName.length <= maxAccountNameLength) {
                    mapper.resources.getString(R.string.switch_account_full_account_name, accountName)
                } else {
                    val partAccount = accountName.substring(0, maxAccountNameLength)
                    mapper.resources.getString(R.string.switch_account_partial_account_name, partAccount)
                }

                // The mapping is checked before prompting, so switchAccountRequestCallback only ever
                // receives a real action.
                val navigationAction = mapper.mapResult(result)
                if(navigationAction == NoAction) {
                    logInvalidDeeplinkMessage(uri) { failureCallback.invoke() }
                }
                else {
                    // If no switch callback was given, the switch result is dropped silently and
                    // failureCallback is not called.
                    switchAccountRequestCallback?.invoke(result.customerEntity, callket, navigationAction)
                }
            }
        }
    }

    fun navigate(
        navController: NavController,
        navigationAction: DeeplinkAction,
        activityContext: Context,
        onNavOption: ((DeeplinkNavOption) -> Unit)?
    ) {
        // NoAction falls through with nothing done; any action type other than the two handled
        // below throws.
        if (navigationAction != NoAction) {
            when (navigationAction) {
                is ExternalLinkAction -> {
                    val url = navigationAction.url
                    try {

                        val context = navController.context;
                        val intent = Intent(Intent.ACTION_VIEW);

                        intent.data = Uri.parse(url);
                        // Any failure, such as no activity to handle the url, is only logged, so
                        // the caller gets no failure signal.
                        context.startActivity(intent);

                    } catch (e: Exception) {
                        Logger.d(e)
                    }
                }

                is NavigateAction -> {
                    onNavOption?.invoke(navigationAction.deeplinkNavOption)
                    // Each back-stack entry is navigated in order so that back presses lead
                    // through them; an entry that fails is logged and skipped while the rest go
                    // on.
                    navigationAction.simulatedBackStack.forEach {
                        try {
                            navController.navigate(Uri.parse(it.toString()))
                        } catch (throwable: Throwable) {
                            Logger.d(throwable)
                        }
                    }
                    val simulatedBackStackUri = navigationAction.uri

                    // Rebuild the uri with the app link scheme and authority.
                    val navUri: Uri = simulatedBackStackUri
                        .buildUpon()
                        .scheme("dojo")
                        .authority("applink")
                        .build()

                    // With an activity class set, the rewritten uri goes to that activity as
                    // intent data and the NavController is not used for the final step.
                    val deeplinkActivity = navigationAction.navigateToActivity

                    // Only IllegalArgumentException is caught here, for example when the graph has
                    // no match for navUri; other exceptions reach the caller.
                    try {
                        if (deeplinkActivity != null) {
                            val intent = Intent(activityContext, deeplinkActivity).also {
                                it.data = navUri
                            }
                            activityContext.startActivity(intent)
                        } else {

                            // Single-top keeps a second copy of the destination from being stacked
                            // when it is already on top.
                            val navOptions: NavOptions =
                                NavOptions.Builder()
                                    .setLaunchSingleTop(true)
                                    .build()

                            navController.navigate(navUri, navOptions)
                        }
                    } catch (issue: IllegalArgumentException) {
                        Logger.e(issue, "Issue when deeplink navigating to $navUri")
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
