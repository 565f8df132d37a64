/*
 * Marks a source value as a virtual terminal and carries its title text.
 */
package app.payments.model

data class VirtualTerminal(val title: String) : StringValue(title)
