package app.graphql.mutation

import uk.co.lorrolio.telriro.data.type.LanbeNiaState

/**
 * State of the feature after the mutation; required.
 */
data class LanbeNiaStatusData(
    val status: LanbeNiaState,
)
