package kotlin.collections

import androidx.fragment.app.Fragment
import tech.altalix.pay.uisdk.DojoSDKDropInUI

/** The payments list's navigation to a virtual terminal payment (app code R8 placed here). */
object F_2 {
    /**
     * Opens the drop-in payment of the virtual terminal payment [paymentId] from [fragment]; its
     * result comes back to the fragment's onActivityResult.
     */
    @JvmStatic
    fun f(fragment: Fragment, paymentId: String) = DojoSDKDropInUI.startPaymentFlow(fragment, paymentId)
}
