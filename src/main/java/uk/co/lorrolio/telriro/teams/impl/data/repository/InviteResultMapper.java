/*
 * Turns invite mutation responses into SuccessResult or ErrorResult values. classId picks the
 * response kind: 0 handles cancel, 1 handles renew and any other value handles create. A
 * successful cancel or renew gives a full InviteEntity with role, status and an optional creator
 * contact, while a successful create gives only the invite id. Error texts come from Android
 * string resources reached through the repository's mapper field, and every ErrorResult is built
 * with true as its second argument. A null response ends on an error branch rather than throwing.
 */
package uk.co.lorrolio.telriro.teams.impl.data.repository;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.measurement.internal.E_2;
import com.google.android.gms.measurement.internal.y_2;
import com.google.android.gms.measurement.internal.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.constants.ErrorResult;
import app.constants.SuccessResult;
import app.invite.CancelInvite;
import app.invite.CancelInviteData;
import app.invite.CreateInvite;
import app.invite.CreateInviteData;
import app.invite.CreatedBy;
import app.invite.CreatedBy2;
import app.invite.OnInvite;
import app.invite.OnInviteDetails;
import app.invite.PhoneNumber2;
import app.invite.PhoneNumberData;
import app.invite.RenewInvite;
import app.invite.RenewInviteData;
import app.teams.entity.ContactEntity;
import app.teams.entity.InviteEntity;
import profile.ProfilePhoneEntity;

import uk.co.lorrolio.telriro.R;
import uk.co.lorrolio.telriro.data.type.CancelInviteErrorType;
import uk.co.lorrolio.telriro.data.type.CreateInviteErrorType;
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException;
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole;
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.ResourceHolder;
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity;

public final class InviteResultMapper implements Function1 {
    /**
     * Fixed at construction, so one instance maps only one kind of response.
     */
    public final int classId;
    /**
     * Only its mapper field is read, to reach string resources for error messages.
     */
    public final TeamsRepoImpl resourceMapper;

    public InviteResultMapper(TeamsRepoImpl teamsRepoImpl, int i) {
        this.classId = i;
        this.resourceMapper = teamsRepoImpl;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int id = this.classId;
        TeamsRepoImpl teamsRepoImpl = this.resourceMapper;
        switch (id) {
            case 0:
                CancelInviteData cancelInviteData = (CancelInviteData) obj;
                ResourceHolder resourceHolder = teamsRepoImpl.mapper;
                // Null data or a missing cancelInvite leaves cancelInvite null. That skips the
                // success branch and reaches the error lookup below with errorType null.
                CancelInvite cancelInvite = cancelInviteData != null ? cancelInviteData.getCancelInvite() : null;
                if ((cancelInvite != null ? cancelInvite.getOnInvite() : null) != null) {
                    OnInviteDetails onInvite = cancelInvite.getOnInvite();
                    if (onInvite == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Role and status are derived by z_2.e and E_2.j from the raw invite fields
                    // before the entity is built.
                    CustomerRole role = z_2.e(onInvite.getRole());
                    InviteStatusEntity status = E_2.j(onInvite.getStatus());
                    CreatedBy createdBy = onInvite.getCreatedBy();
                    // Stays null when the response has no creator, so the InviteEntity then
                    // carries no contact.
                    ContactEntity contactEntity = null;
                    if (createdBy != null) {
                        List<PhoneNumberData> list = createdBy.getPhoneNumbers();
                        ArrayList arrayList = null;
                        if (list != null) {
                            Iterable iterable = list;
                            // For a List, collectionSizeOrDefault returns its size, so two phone
                            // entries give capacity 2 and the new list holds their two numbers in
                            // order. The default of 10 applies only to iterables that are not
                            // collections.
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                arrayList.add(((PhoneNumberData) it.next()).getPhoneNumber());
                            }
                        }
                        // arrayList is still null when the creator has no phone list, and that
                        // null is passed to y_2.f unchanged.
                        ProfilePhoneEntity phone = y_2.f(arrayList);
                        String lastName = createdBy.getLastName();
                        String emailAddress = createdBy.getEmailAddress();
                        String contactId = createdBy.getContactId();
                        String firstName = createdBy.getFirstName();
                        contactEntity = new ContactEntity(contactId, firstName, lastName, emailAddress, phone);
                    }
                    return new SuccessResult(new InviteEntity(onInvite.getInviteId(), role, onInvite.getEmail(), onInvite.getCustomerId(), status, onInvite.getCreatedAt(), contactEntity));
                }
                Object errorType = null;
                if (cancelInvite != null && cancelInvite.getOnCancelInviteError() != null) {
                    errorType = cancelInvite.getOnCancelInviteError().errorType;
                }
                // Only InviteNotFound gives a Failed exception with the localized not-found text.
                // Any other error type, a missing error object or a null response gives a plain
                // Exception with no message.
                return errorType == CancelInviteErrorType.InviteNotFound ? new ErrorResult(new MutatedUpdateResultException.Failed(resourceHolder.resources.getString(R.string.team_cancel_invite_invite_not_found_body)), true) : new ErrorResult(new Exception(), true);
            case 1:
                RenewInviteData renewInviteData = (RenewInviteData) obj;
                ResourceHolder resourceHolder2 = teamsRepoImpl.mapper;
                RenewInvite renewInvite = renewInviteData != null ? renewInviteData.getRenewInvite() : null;
                // Null guarding matches the cancel branch: null data, a missing renewInvite or a
                // missing onInvite all fall to the error return below.
                if ((renewInvite != null ? renewInvite.getOnInvite() : null) != null) {
                    OnInvite renewedInvite = renewInvite.getOnInvite();
                    CustomerRole renewedRole = z_2.e(renewedInvite.getRole());
                    InviteStatusEntity renewedStatus = E_2.j(renewedInvite.getStatus());
                    CreatedBy2 renewedCreatedBy = renewedInvite.getCreatedBy();
                    ContactEntity renewedContact = null;
                    if (renewedCreatedBy != null) {
                        List<PhoneNumber2> phoneNumbers = renewedCreatedBy.getPhoneNumbers();
                        ArrayList phoneList = null;
                        if (phoneNumbers != null) {
                            Iterable phoneIterable = phoneNumbers;
                            // Sized the same way as in the cancel branch: one entry per
                            // PhoneNumber2, in response order.
                            phoneList = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneIterable, 10));
                            Iterator phoneIterator = phoneIterable.iterator();
                            while (phoneIterator.hasNext()) {
                                phoneList.add(((PhoneNumber2) phoneIterator.next()).getPhoneNumber());
                            }
                        }
                        ProfilePhoneEntity renewedPhone = y_2.f(phoneList);
                        renewedContact = new ContactEntity(renewedCreatedBy.getContactId(), renewedCreatedBy.getFirstName(), renewedCreatedBy.getLastName(), renewedCreatedBy.getEmailAddress(), renewedPhone);
                    }
                    return new SuccessResult(new InviteEntity(renewedInvite.getInviteId(), renewedRole, renewedInvite.getEmail(), renewedInvite.getCustomerId(), renewedStatus, renewedInvite.getCreatedAt(), renewedContact));
                }
                // No error type is inspected, so every renew failure produces the same plain
                // Exception.
                return new ErrorResult(new Exception(), true);
            default:
                // Any classId other than 0 or 1 lands here, so the argument must be
                // CreateInviteData or null, or the cast throws.
                CreateInviteData createInviteData = (CreateInviteData) obj;
                ResourceHolder resourceHolder3 = teamsRepoImpl.mapper;
                CreateInvite createInvite = createInviteData != null ? createInviteData.getCreateInvite() : null;
                // Error types are tested in order: InviteeHasRole, then InviteExists, then
                // InvalidEmail, each with its own message. For example, a response with no
                // onInvite and errorType InviteExists fails the first test, matches the second and
                // gets the already-member text. A null response or an unmatched type falls through
                // to the general invite error message.
                return (createInvite != null ? createInvite.getOnInvite() : null) != null ? new SuccessResult(createInvite.getOnInvite().getInviteId()) : (createInvite != null && createInvite.getOnCreateInviteError() != null ? createInvite.getOnCreateInviteError().errorType : null) == CreateInviteErrorType.InviteeHasRole ? new ErrorResult(new MutatedUpdateResultException.Failed(resourceHolder3.resources.getString(R.string.team_add_member_email_in_use_body)), true) : (createInvite != null && createInvite.getOnCreateInviteError() != null ? createInvite.getOnCreateInviteError().errorType : null) == CreateInviteErrorType.InviteExists ? new ErrorResult(new MutatedUpdateResultException.Failed(resourceHolder3.resources.getString(R.string.team_add_member_already_member_body)), true) : (createInvite != null && createInvite.getOnCreateInviteError() != null ? createInvite.getOnCreateInviteError().errorType : null) == CreateInviteErrorType.InvalidEmail ? new ErrorResult(new MutatedUpdateResultException.Failed(resourceHolder3.resources.getString(R.string.team_add_member_incorrect_email_body)), true) : new ErrorResult(new MutatedUpdateResultException.Failed(resourceHolder3.resources.getString(R.string.team_add_member_invite_error_message)), true);
        }
    }
}
