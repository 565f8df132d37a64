/*
 * Carries the failure message from removeContact's RemoveContactFailed branch.
 */
package app.invite

data class OnRemoveContactFailed(val message : String)
