package androidx.activity

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateToPriveDex
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation.OrderConfirmationFragment

/**
 * The back-press callbacks of the app's screens (R8 merged them into one class; [kind] says whose
 * it is, 12 being the transaction details screen): a back press leaves [owner], a fragment, by
 * navigating up; from the order's confirmation (kind 2) it leaves the order placed for the card
 * machines, as the confirmation's "back to card machines" does (its handler's NavigateToPriveDex).
 */
class J_2(private val owner: Any, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (kind == 2) return (owner as OrderConfirmationFragment).onNavigationEvent(NavigateToPriveDex)
        (owner as Fragment).findNavController().navigateUp()
    }
}
