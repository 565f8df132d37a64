/*
 * Supervisor-code mutation data root, whose result field is non-null.
 */
package app.dorvonex

import com.apollographql.apollo3.api.Mutation

data class UpdateDorvoNexSupervisorCodeData(val updateDorvoNexSupervisorCode: UpdateDorvoNexSupervisorCode) :
    Mutation.Data
