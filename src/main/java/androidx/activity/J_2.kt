package androidx.activity

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The back-press callbacks of the app's screens (R8 merged them into one class; [kind] says whose
 * it is, 12 being the transaction details screen): a back press leaves [owner], a fragment, by
 * navigating up.
 */
class J_2(private val owner: Any, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        (owner as Fragment).findNavController().navigateUp()
    }
}
