package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.D5_2
import navigation.NavigatePlainReason
import navigation.NavigateStandardReason
import navigation.NavigateSubtitledReason
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

/**
 * Opens the flow of the chosen reason ([navigation.ReasonNavigation]): the replacement of this
 * one machine, its return, or support. Other events are not the reasons'.
 */
internal fun ReturnOrReplaceReasonFragment.openReasonFlow(event: Event) {
    when (event) {
        NavigateSubtitledReason -> findNavController().navigateToAction(R.id.action_dorvoNexReturnOrReplaceReasonFragment_to_cardMachineReplacementFragment)
        NavigateStandardReason -> findNavController().navigateToAction(R.id.action_dorvoNexReturnOrReplaceReasonFragment_to_returnFragment)
        NavigatePlainReason -> D5_2.a(findNavController())
    }
}
