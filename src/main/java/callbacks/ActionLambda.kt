package callbacks

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.y7

/**
 * An R8-merged no-argument callback of the app, chosen by [kind], with two values [first] and
 * [second]. Kind 9 (app.action.DispatchLambda kind 16, a tracking link that no custom tab could
 * open): the page at [second] is shown by whatever app views it, titled with the tracking number
 * [first], from the orders-and-returns fragment [owner].
 */
class ActionLambda(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Unit {

    override fun invoke() {
        y7.c((owner as Fragment).findNavController(), first as String, second as String)
    }
}
