/*
 * Rename mutation data root, whose single result field is non-null.
 */
package app.dorvonex

import com.apollographql.apollo3.api.Mutation

data class UpdateDorvoNexNameData(val updateDorvoNexName: UpdateDorvoNexName) :
    Mutation.Data
