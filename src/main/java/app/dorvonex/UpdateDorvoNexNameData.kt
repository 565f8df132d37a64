package app.dorvonex

import com.apollographql.apollo3.api.E_2

/**
 * The result field is non-null here, unlike the nullable supervisor code status result.
 */
data class UpdateDorvoNexNameData(val updateDorvoNexName: UpdateDorvoNexName) :
    E_2
