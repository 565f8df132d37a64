/*
 * Screen event named "contactRemoved" under team members. It passes the contact id via z0_2.q
 * under the same "memberContactId" key that RemoveContactScreen uses.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class RemoveContactSuccessScreen(val contactId: String) : ScreenEvent2(
    screenName = "contactRemoved",
    category = TrackingCategory.TEAM_MEMBERS.trackedValue,
    properties = z0_2.q(
        "memberContactId", contactId
    )
)
