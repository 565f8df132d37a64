/*
 * Hands a pending deep-link intent to the BottomNavFragment's view model, reading viewModel,
 * navController and activity only when run.
 */
package uk.co.lorrolio.telriro.screens.home

import android.content.Intent
import logging2.Logger2

internal class DeeplinkNavigationRunnable(
    private val fragment: BottomNavFragment,
    private val intent: Intent,
) : Runnable {
    override fun run() {
        try {
            // Both sources are cleared first, so later reads no longer see this deep link, even if
            // a step below throws.
            fragment.arguments = null
            fragment.activity?.intent = null
            val viewModel = fragment.viewModel
            val navController = fragment.navController
            val activityContext = fragment.requireActivity()
            viewModel.handleDeepLink(intent, navController, activityContext)
        } catch (e: IllegalStateException) {
            Logger2.logError("Trying to navigate to deeplink without navController set $intent", e)
        }
    }
}

/** Runs the pending deep link once the home tabs are set up. */
internal typealias DeeplinkRunnable = DeeplinkNavigationRunnable
