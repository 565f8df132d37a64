package events

import com.altalix.analytics.ScreenEvent2

/*
 * The screen views of the team member edit screens and of the transfer reference edit screen,
 * each with its screen name, tracking category and parameters, as the screens' argument supplier
 * builds them (tapdevices ScreenArgumentsSupplier kinds 2, 4, 5 and 12).
 */

/** The role step of the invite flow. */
class EditRoleScreenEvent(scanAreaName: String, trackingCategory: String, params: Map<String, Any?>) :
    ScreenEvent2(scanAreaName, trackingCategory, params)

/** Editing an active member's role. */
class EditMemberRoleScreenEvent(scanAreaName: String, trackingCategory: String, params: Map<String, Any?>) :
    ScreenEvent2(scanAreaName, trackingCategory, params)

/** The success screen after a member's role or locations were changed. */
class EditRoleLocationsSuccessScreenEvent(scanAreaName: String, trackingCategory: String, params: Map<String, Any?>) :
    ScreenEvent2(scanAreaName, trackingCategory, params)

/** Editing a location's transfer reference. */
class EditTransferReferenceScreenEvent(scanAreaName: String, trackingCategory: String, params: Map<String, Any?>) :
    ScreenEvent2(scanAreaName, trackingCategory, params)
