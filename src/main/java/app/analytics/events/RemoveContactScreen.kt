/*
 * Screen event for the "removeContact" screen under team members. It passes the contact id with
 * the "memberContactId" key to z0_2.q as its properties.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class RemoveContactScreen(val contactId: String) : ScreenEvent2(
    screenName = "removeContact",
    category = TrackingCategory.TEAM_MEMBERS.trackedValue,
    properties = z0_2.q(
        "memberContactId", contactId
    )
)
