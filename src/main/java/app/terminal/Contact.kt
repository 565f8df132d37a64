/*
 * Holds a contact's first and last name as plain strings.
 */
package app.terminal

data class Contact(val firstName: String, val lastName: String)
