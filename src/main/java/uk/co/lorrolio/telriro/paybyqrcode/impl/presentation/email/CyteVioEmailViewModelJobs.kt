package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The start-up job the view model launches in its scope (under the name its constructor builds
 * it by): fills the email in from the signed-in user's profile.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
internal class `CyteVioEmailViewModel$1`(
    private val viewModel: CyteVioEmailViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadEmailFromProfile()
    }
}

/** The typed email: checked and handed to the form. */
internal fun CyteVioEmailViewModel.updateEmail(email: String) {
    viewModelScope.launch { updateEmailBody(email) }
}

/** Next: the email is tracked, saved in the form and the next step opens. */
internal fun CyteVioEmailViewModel.navigateToNextScreen() {
    viewModelScope.launch { navigateToNextScreenBody() }
}

/** The tracker the DI root sets on the view model. */
internal fun CyteVioEmailViewModel.analytics(): AnalyticsTracker = baseTracker
