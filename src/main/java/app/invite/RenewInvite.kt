/*
 * Result of renewInvite; onInvite is non-null, unlike the other result types.
 */
package app.invite

data class RenewInvite(val __typename: String, val onInvite: OnInvite)
