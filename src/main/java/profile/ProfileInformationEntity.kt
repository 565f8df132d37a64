/*
 * Carries a profile's first name, surname and email, which are required, plus an optional phone,
 * customer role, legal information and business legal type.
 */
package profile

import app.dorvonex.data.LegalInformation
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.profile.api.domain.BusinessLegalType

data class ProfileInformationEntity(
    val firstName: String,
    val surname: String,
    val email: String,
    val phoneNumber: ProfilePhoneEntity?,
    val role: CustomerRole?,
    val legalInformation: LegalInformation?,
    val businessLegalType: BusinessLegalType?,
)
