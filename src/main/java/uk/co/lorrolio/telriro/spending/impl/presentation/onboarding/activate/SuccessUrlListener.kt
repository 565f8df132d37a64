/*
 * Checks each URL the activation web view loads. When one equals the callback URL in state, it
 * hides the view and asks the view model to resolve the activation.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import android.view.View
import android.webkit.WebView
import logging2.Logger2 as Logger

internal class SuccessUrlListener(
    private val state: ActivateCardState,
    private val viewModel: ActivateCardViewModel,
) : (WebView?, String?) -> Unit {
    override fun invoke(
        view: WebView?,
        url: String?,
    ) {
        val successUrl = state.successUrl
        Logger.log("RESOURCE URL: $url - SUCCESS URL: $successUrl")
        // successUrl is empty until a token has been fetched, so no URL can match before then.
        if (successUrl.isNotEmpty() && url == successUrl) {
            view?.visibility = View.GONE
            viewModel.onActivateComplete()
        }
    }
}
