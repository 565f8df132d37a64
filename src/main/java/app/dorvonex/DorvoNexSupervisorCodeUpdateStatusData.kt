/*
 * Status query data root, whose single field may be null.
 */
package app.dorvonex

import com.apollographql.apollo3.api.Query

data class DorvoNexSupervisorCodeUpdateStatusData(val dorvoNexSupervisorCodeUpdateStatus: DorvoNexSupervisorCodeUpdateStatus?) :
    Query.Data
