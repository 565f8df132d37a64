/*
 * Result of cancelInvite: a typename plus the fields of its matched branch.
 */
package app.invite

data class CancelInvite(val __typename: String, val onInvite: OnInviteDetails?,
    val onCancelInviteError: OnCancelInviteError?)
