/*
 * Maps an integer id, fixed at construction, to the value returned from each invoke call, so one
 * class can back many no-argument providers. Callers get Any? and must know which type their id
 * yields: for ids 0 to 5, the results of com.braze.support calls; for other ids, fixed strings, a
 * new ObjectInstanceInfo, a tracking screen, Unit, or the results of c_2.I for ids 14 to 21 and
 * 23.
 */
package providers

import app.analytics.events.SelectDeliveryContactScreen
import serialization.ObjectInstanceInfo
import com.braze.support.f as f_2
import com.braze.support.g
import com.braze.support.i as i_2
import com.braze.support.j as j_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.e0_2
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeInfo
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

// Shared no-argument body that yields a different value for each id.
class ProviderFactory(private val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // No id is rejected: any value outside 0 to 28, negatives included, reaches the else
        // branch and gets the same log string as id 29.
        return when (classId) {

            0 -> f_2.a()

            1 -> g.b()

            2 -> g.c()

            3 -> i_2.b()

            4 -> i_2.a()

            5 -> j_2.a()

            // Ids 6 to 10, 22 and 24 to 29 are Braze's own log messages (private in its jar), written out.
            6 -> "BrazeFeedActivity was not opened successfully."

            7 -> "BrazeWebViewActivity not opened successfully."

            8 -> "Braze WebView Activity not opened successfully."

            9 -> "Adding main activity intent to back stack while opening uri from push"

            10 -> "Not adding back stack activity while opening uri from push due to disabled configuration setting."

            // Object serializer for UpdateSupervisorCodeInfo with no class annotations
            11 -> {
                // Used as a value, so this is a single object instance; each call for id 11 wraps
                // it in a newly built ObjectInstanceInfo.
                val info = UpdateSupervisorCodeInfo
                val annotations = arrayOf<Annotation>()
                val serializer = ObjectInstanceInfo(
                    "uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeInfo",
                    info
                )
                // The empty array turns into an empty annotation list for this serializer.
                serializer.classAnnotations = annotations.asList()
                serializer
            }

            // Each call builds a new screen event, always with the CARD_MACHINES_REPLACEMENT
            // category.
            12 -> SelectDeliveryContactScreen(trackingCategory = TrackingCategory.CARD_MACHINES_REPLACEMENT)

            // Returns the Unit object itself, not null.
            13 -> Unit

            14 -> c_2.I(null, e0_2.e)

            15 -> c_2.I("", e0_2.e)

            // A new DirectDebitAnswer is created on each call, so separate invocations pass
            // distinct answer objects to c_2.I.
            16 -> c_2.I(DirectDebitAnswer(), e0_2.e)

            17 -> c_2.I("", e0_2.e)

            18 -> c_2.I("", e0_2.e)

            19 -> c_2.I("", e0_2.e)

            20 -> c_2.I("", e0_2.e)

            21 -> c_2.I("", e0_2.e)

            22 -> "Failed to decode Braze Action into both version and json components. Doing nothing."

            23 -> c_2.I(null, e0_2.e)

            24 -> "Banner logButtonClick() called. Logging banner click with button ID."

            25 -> "Banner logClick() called. Logging banner click without button ID."

            26 -> "Close action not available on Banners."

            27 -> "Newsfeed action not available on Banners."

            28 -> "DefaultBannerWebViewClientListener.onCustomEventAction called."

            else -> "DefaultBannerWebViewClientListener.onOtherUrlAction called."
        }
    }
}
