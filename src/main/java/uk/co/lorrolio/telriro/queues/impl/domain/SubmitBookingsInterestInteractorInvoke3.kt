/*
 * Builds a bookings-interest form from profile and customer data and submits it through the
 * interactor's repository.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import app.constants.ConstantsHolder
import app.profile.model.ProfileEntity
import app.dorvonex.data.CustomerEntity

internal suspend fun submitBookingsInterestInteractorInvoke3(
    interactor: SubmitBookingsInterestInteractor,
    profile: ProfileEntity,
    customer: CustomerEntity,
): ConstantsHolder<Unit> {
    // Code and number are joined with no separator and a null part counts as empty, so "+44" and
    // "123" give "+44123"; with no phone at all the value is "".
    val phoneNumber = profile.phoneNumber?.let { phoneNumber ->
        "${phoneNumber.code.orEmpty()}${phoneNumber.number.orEmpty()}"
    }.orEmpty()

    // If legal information is missing, the company name and postcode become empty strings rather
    // than null.
    val companyName = customer.legalInformation?.registeredName.orEmpty()

    val companyPostCode = customer.legalInformation?.postcode.orEmpty()

    return interactor.bookingsInterestRepository.submitForm(
        firstname = profile.firstName,
        lastname = profile.surname,
        email = profile.email,
        mobilephone = phoneNumber,
        company = companyName,
        zip = companyPostCode
    )
}
