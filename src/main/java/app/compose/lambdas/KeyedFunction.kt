/*
 * Pairs the stored key string with a single argument and chooses what to do by the integer kind:
 * it computes an index offset, picks a location, matches filter, return, member or invite ids,
 * checks a close response, or passes the key and a user object to library helpers. Each branch
 * casts the argument to the type that branch expects, so an argument of the wrong type for the
 * chosen kind throws ClassCastException.
 */
package app.compose.lambdas

import android.content.res.Resources
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep
import app.form.field.FilterValue
import app.dorvonex.data.LocationEntity
import locationmodel.Location
import locationmodel.LocationSelection
import locations.LocationSource
import outcome.Outcome
import returns.ReturnDetailViewModel
import jalsaren.CloseJalsaRenData
import app.teams.entity.TeamMemberInviteSearchEntity

/** Single-argument function whose behaviour is selected by [kind]; every kind works with [key]. */
class KeyedFunction(
    val key: String,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The source argument is ignored and kind is fixed at 1, so the key serves as the id of the
     * location to preselect.
     */
    constructor(source: LocationSource, key: String) : this(key, 1)

    override fun invoke(obj: Any?): Any? =
        when (kind) {
            // Gives the last valid index of key minus the argument; for key "abc" and argument 1
            // that is 2 - 1 = 1, while an empty key gives -1 minus the argument.
            0 -> key.indices.last - (obj as Int)
            1 -> {
                val myLocation = obj as List<LocationEntity>
                val all: List<Location> = myLocation.map { Location(it.id, it.displayName()) }
                // With an empty list the fallback to first() would have nothing to return, so an
                // empty list is rejected with IllegalStateException instead.
                if (all.isEmpty()) {
                    throw IllegalStateException("Empty location list")
                }
                // Preselects the location whose id equals key and falls back to the first entry
                // when none matches.
                val current = all.firstOrNull { it.id == key } ?: all.first()
                LocationSelection(current, all)
            }
            // Kinds 2 through 12 pass key and the argument, cast to BrazeUser, straight to library
            // calls and return whatever those calls return.
            2 -> UserJavascriptInterfaceBase.C(key, obj as BrazeUser)
            3 -> UserJavascriptInterfaceBase.A(key, obj as BrazeUser)
            4 -> UserJavascriptInterfaceBase.a(key, obj as BrazeUser)
            5 -> UserJavascriptInterfaceBase.g(key, obj as BrazeUser)
            6 -> UserJavascriptInterfaceBase.r(key, obj as BrazeUser)
            7 -> UserJavascriptInterfaceBase.y(key, obj as BrazeUser)
            8 -> UserJavascriptInterfaceBase.E(key, obj as BrazeUser)
            9 -> UserJavascriptInterfaceBase.b(key, obj as BrazeUser)
            10 -> UserJavascriptInterfaceBase.n(key, obj as BrazeUser)
            11 -> AddToSubscriptionGroupStep.a(key, obj as BrazeUser)
            12 -> RemoveFromSubscriptionGroupStep.a(key, obj as BrazeUser)
            13 -> {
                // A null view model or a list with no matching returnId yields a failure outcome
                // rather than throwing.
                val data = obj as ReturnDetailViewModel?
                val foundReturn = data?.items?.firstOrNull { it.returnId == key }

                if (foundReturn != null) {
                    Outcome.success(foundReturn)
                } else {
                    val exception = Resources.NotFoundException("Return not found for ID: $key in ${data?.items}")
                    Outcome.failure(exception)
                }
            }
            // Kinds 14 and 15 behave the same way: they give a Boolean match of the filter value's
            // id against key.
            14 -> (obj as FilterValue).id == key
            15 -> (obj as FilterValue).id == key
            16 -> {
                val response = obj as CloseJalsaRenData
                val outcome = response.outcome
                // A missing data payload counts as a failed close, and the message includes the
                // key and any response error text, which prints as null when that text is absent.
                if (outcome.data == null) {
                    throw IllegalStateException("Error Closing $key ${outcome.responseError?.message}")
                }
                Unit
            }
            // first throws NoSuchElementException when no member matches here, or no invite
            // matches in the else branch; any kind outside 0 to 17 falls into the invite lookup.
            17 -> (obj as TeamMemberInviteSearchEntity).members.first { it.member.id == key }
            else -> (obj as TeamMemberInviteSearchEntity).invites.first { it.id == key }
        }
}
