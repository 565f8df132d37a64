/*
 * Result of createInvite: a typename plus the fields of its matched branch.
 */
package app.invite

data class CreateInvite(val __typename: String, val onInvite: OnInviteLocations?,
    val onCreateInviteError: OnCreateInviteError?)
