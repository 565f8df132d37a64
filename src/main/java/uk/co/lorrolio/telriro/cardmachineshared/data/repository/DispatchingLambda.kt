package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import uk.co.lorrolio.telriro.locations.details.viewmodel.DorvoNexLocationEntity
import uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsViewModel
import app.graphql.InviteData
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import uk.co.lorrolio.telriro.R
import app.returns.model.HolidayEntity
import java.time.DayOfWeek
import java.time.LocalDate
import app.graphql.SearchInvite
import app.graphql.SearchInvitesData
import app.graphql.UpdateLocationNicknameData
import com.google.android.gms.measurement.internal.z_2
import invite.model.Customer
import invite.model.InviteEntity
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity as DomainInvite

/**
 * An R8-merged lambda class of the app: one single-argument callback per role, chosen by [tag],
 * created by [owner] (a repository, interactor, view model or fragment). Only the roles whose
 * callers are built are written here; the owners of the other roles add theirs in this file.
 *
 * - 2 (GetReturnDateInteractor.getReturnDate): the first collection or drop-off date after the
 *   bank holidays.
 * - 8 (InvitesRepositoryImpl.searchForInvites): the pending invites of the response.
 * - 9 (LocationNickNameGatewayImpl.setLocationNickname): the nickname update; an error payload
 *   fails the result.
 * - 24 (LocationsEditFragment's errors): a nickname save that failed, shown as the generic error
 *   snackbar; the form stays for another try.
 * - 26 (InvitesRepositoryImpl.searchForInvite, owner = the invite id, extra = the repository): the
 *   searched invite; a missing invite fails with InviteNotFound, a missing customer with
 *   IllegalStateException.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda<in T, out R>(
    @JvmField val owner: Any?,
    @JvmField val tag: Int,
) : (T) -> R {

    /** The object that created the callback, for the roles that are made with one besides [owner]. */
    @JvmField
    var extra: Any? = null

    constructor(owner: Any?, tag: Int, extra: Any?) : this(owner, tag) {
        this.extra = extra
    }

    override fun invoke(input: T): R = when (tag) {
        2 -> returnDate(input as List<HolidayEntity>)
        8 -> pendingInvites(input as SearchInvitesData)
        9 -> nicknameUpdated(input as UpdateLocationNicknameData)
        26 -> searchedInvite(input as InviteData)
        22 -> (owner as LocationDetailsViewModel).onLocationPriveDexLoaded(input as DorvoNexLocationEntity)
        24 -> (owner as Fragment).view?.let {
            Snackbar.make(it, R.string.global_error_generic, Snackbar.LENGTH_LONG).show()
        }
        else -> throw IllegalStateException("DispatchingLambda role $tag is not written")
    } as R

    /**
     * The first day a card machine can be collected or dropped off (GetReturnDateInteractor's
     * holidays): the next day that is neither a Saturday, a Sunday nor a bank holiday.
     */
    private fun returnDate(holidays: List<HolidayEntity>): LocalDate {
        val closedDates = holidays.map { it.date }.toSet()
        var date = LocalDate.now().plusDays(1)
        while (date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY || date in closedDates) {
            date = date.plusDays(1)
        }
        return date
    }

    /**
     * Every invite the query returns is pending (the query filters on that status). Invites
     * without a customer are dropped; a customer without a registered name gets an empty one.
     */
    private fun pendingInvites(data: SearchInvitesData): List<InviteEntity> =
        (data.searchInvites as List<SearchInvite>?).orEmpty().mapNotNull { invite ->
            invite.customer?.let { customer ->
                InviteEntity(
                    inviteId = invite.inviteId,
                    role = z_2.e(invite.role),
                    email = invite.email,
                    customer = Customer(
                        customerId = customer.customerId,
                        registeredName = customer.registeredInformation?.registeredName.orEmpty(),
                    ),
                )
            }
        }

    /** The backend answers an update it refused with an error message instead of the location. */
    private fun nicknameUpdated(data: UpdateLocationNicknameData) {
        val error = data.updateLocationNickname.error
        if (error != null) {
            throw IllegalStateException(error.message)
        }
    }

    /**
     * The invite of [owner]'s id. A status the schema does not know is shown as Expired rather
     * than failing the mapping; a customer without a registered name gets an empty name.
     */
    private fun searchedInvite(data: InviteData): InviteEntity {
        val inviteId = owner as String
        val invite = data.invite ?: throw InvitesRepositoryImpl.InviteNotFound(inviteId)
        val customer = invite.customer
            ?: throw IllegalStateException("Customer is null for invite " + inviteId)
        val status = when (invite.status) {
            InviteStatus.Pending -> DomainInvite.InviteStatus.Pending
            InviteStatus.Revoked -> DomainInvite.InviteStatus.Revoked
            InviteStatus.Expired -> DomainInvite.InviteStatus.Expired
            InviteStatus.Rejected -> DomainInvite.InviteStatus.Rejected
            InviteStatus.Accepted -> DomainInvite.InviteStatus.Accepted
            InviteStatus.UNKNOWN__ -> DomainInvite.InviteStatus.Expired
        }
        return InviteEntity(
            invite.inviteId,
            z_2.e(invite.role),
            invite.email,
            Customer(customer.customerId, customer.registeredInformation?.registeredName.orEmpty()),
            status,
        )
    }
}
