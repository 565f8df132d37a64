/*
 * Key function that returns null for any item it receives.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

internal class LazyItemsKeyDefault : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
