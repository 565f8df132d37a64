/*
 * Holds a removeContact result; __typename names which nullable branch applies.
 */
package app.invite

data class RemoveContact(
        val __typename: String,
        val onRemoveContactAccepted: OnRemoveContactAccepted?,
        val onRemoveContactFailed: OnRemoveContactFailed?)
