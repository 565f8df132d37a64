/*
 * Turns a validated deeplink result into an in-app navigation action, an external link action or a
 * no-op. mapResult unwraps the uri and customer id, and mapDeeplink picks a branch by scheme,
 * authority or remote uri. mapNavigate then resolves the path and finds the path interceptor with
 * a matching path. It lets that interceptor rewrite the uri, and collects its back stack,
 * bottom-nav option and target activity. An unresolved path, a throwing interceptor, missing
 * required query parameters or a null path each yield NoOpAction.
 */
package uk.co.lorrolio.telriro.coredeeplink.impl

import android.content.res.Resources
import android.net.Uri
import app.deeplink2.DeeplinkAction
import app.deeplink2.ExternalLinkAction
import app.deeplink2.NavigateAction
import app.deeplink2.NoAction as NoOpAction
import com.braze.support.isRemoteUri
import com.google.android.gms.measurement.internal.E_2
import com.google.common.collect.ImmutableSet
import javax.inject.Inject
import logging2.Logger2
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption
import routing.DeeplinkPathInterceptor
import routing.path
import deeplinkresult.DeeplinkResult
import deeplinkresult.DeeplinkResult.InvalidDeeplinkResult
import deeplinkresult.DeeplinkResult.SameAccountResult
import deeplinkresult.DeeplinkResult.SwitchAccountResult

class DeeplinkMapper @Inject constructor(
    private val deeplinkInterceptors: ImmutableSet<@JvmSuppressWildcards DeepLinkHelper>,
    private val deeplinkPathInterceptors: ImmutableSet<@JvmSuppressWildcards DeeplinkPathInterceptor>,
    internal val resources: Resources,
    accountViewModel: E_2,
) {

    suspend fun mapResult(result: DeeplinkResult): DeeplinkAction =
        when (result) {
            is SameAccountResult -> mapDeeplink(result.uri, result.customerId)
            is SwitchAccountResult -> mapDeeplink(result.uri, result.customerId)
            is InvalidDeeplinkResult -> NoOpAction
        }

    private suspend fun mapDeeplink(uri: Uri, customerId: String): DeeplinkAction {
        return when {
            uri.scheme == "sampleapp" ||
                uri.authority == "account.sampleapp.example" -> {
                mapNavigate(uri, customerId)
            }
            uri.isRemoteUri() -> ExternalLinkAction(uri.toString())
            else -> NoOpAction
        }
    }

    private suspend fun mapNavigate(uri: Uri, customerId: String): DeeplinkAction {
        // If E_2.f yields null for the uri there is nothing to navigate to, so mapping stops
        // early.
        val deeplinkPath = E_2.f(uri) ?: return NoOpAction
        val pathInterceptor = deeplinkPathInterceptors.find { it.path == deeplinkPath }
        val finalUri = handleIntercept(uri, pathInterceptor) ?: return NoOpAction
        val simulatedBackStack = getSimulatedBackStack(finalUri, pathInterceptor)
        // The check runs against the rewritten uri, so parameters added by an interceptor count.
        // For example, required params [a, b] pass against query names {a, b, c} but fail against
        // {a}.
        val hasValidQueryParams = finalUri.queryParameterNames
            .containsAll(deeplinkPath.requiredParams.map { it.param })
        // Without a matching interceptor, the bottom-nav choice falls back to KeepLast and no
        // target activity is set.
        val deeplinkBottomNavOption = pathInterceptor?.deeplinkNavOption() ?: DeeplinkBottomNavOption.KeepLast
        val navigateToActivity = pathInterceptor?.navigateToActivity()

        return if (hasValidQueryParams && finalUri.path != null) {
            NavigateAction(
                uri = finalUri,
                customerId = customerId,
                simulatedBackStack = simulatedBackStack,
                deeplinkNavOption = deeplinkBottomNavOption,
                navigateToActivity = navigateToActivity
            )
        } else NoOpAction
    }

    private suspend fun handleIntercept(
        uri: Uri,
        pathInterceptor: DeeplinkPathInterceptor?
    ): Uri? =
        try {
            var finalUri = uri
            deeplinkInterceptors.forEach { interceptor ->
                Logger2.info(msg = "Deeplink --> New deeplink received: $finalUri")
            }
            if (pathInterceptor != null) {
                // A null from intercept keeps the current uri rather than rejecting the link; only
                // a thrown error turns into rejection here.
                finalUri = pathInterceptor.intercept(finalUri) ?: finalUri
            }
            finalUri
        } catch (e: Throwable) {
            // Any throwable is logged and becomes null, which mapNavigate maps to NoOpAction.
            Logger2.error(e, "Error when intercepting deeplink $uri with $pathInterceptor")
            null
        }

    private suspend fun getSimulatedBackStack(
        uri: Uri,
        pathInterceptor: DeeplinkPathInterceptor?
    ): List<String> {
        // With no interceptor, or an interceptor returning null, the simulated back stack is
        // empty.
        return pathInterceptor?.simulatedBackStack() ?: listOf()
    }
}
