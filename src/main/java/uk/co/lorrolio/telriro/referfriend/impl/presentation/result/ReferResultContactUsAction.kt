package uk.co.lorrolio.telriro.referfriend.impl.presentation.result

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.domain.repository.links.Link

/** Loads the contact-us link and hands it to the fragment as an [OpenContactUs] event. */
internal class ReferResultContactUsAction(private val viewModel: ReferResultViewModel) : () -> Unit {
    override fun invoke() {
        // viewModelScope runs on the main thread, where events.value may be set, and ends the job
        // when the view model is cleared.
        viewModel.viewModelScope.launch {
            val url = viewModel.repository.B(Link.ContactUs)
            viewModel.events.value = OpenContactUs(url)
        }
    }
}
