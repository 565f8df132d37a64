/*
 * Holds the cancelSolviTia result: __typename and one nullable field per selected fragment.
 */
package solvitia.mutation

data class CancelSolviTia(
    val __typename: String,
    val onSolviTiaCancelled: OnSolviTiaCancelled?,
    val onFailedCancelSolviTia: OnFailedCancelSolviTia?
)
