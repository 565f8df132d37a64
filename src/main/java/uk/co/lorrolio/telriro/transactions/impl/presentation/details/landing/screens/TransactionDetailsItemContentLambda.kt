/*
 * Renders one row of the transaction details list from its index. It records whether the scope and
 * the index changed and skips the row when neither did. Otherwise it shows the item as a list item
 * with its name, value and description, plus a trailing icon when the item has an image.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.b_2
import com.ui.dojo.components.DojoComponents
import app.transaction.details.UiTransactionDetailsItemEntity
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.FragmentContent

public class TransactionDetailsItemContentLambda(
    private val items: List<UiTransactionDetailsItemEntity>
) : Function4<c_2, Int, Composer, Int, Unit> {
  public override fun invoke(
    scope: c_2,
    index: Int,
    composer: Composer,
    changed: Int
  ) {
      val composerImpl = composer
      // Mark which arguments changed so the item can be skipped when nothing did.
      var dirty = changed
      // Unless the caller already set these bits, scope adds 4 if the composer reports a change
      // and 2 if not; index adds 32 or 16 the same way.
      if ((changed and 6) == 0) {
          dirty = dirty or (if (composerImpl.changed(scope)) 4 else 2)
      }
      if ((changed and 0x30) == 0) {
          dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
      }
      // Masking with 0x93 gives 146 only when both arguments added their unchanged flag (2 and 16)
      // and bit 128 is set.
      if ((dirty and 0x93) == 146) {
          if (composerImpl.skipping) {
              composerImpl.skipToGroupEnd()
              return
          }
      }
      val item = items.get(index)
      composerImpl.startReplaceableGroup(-282407600)
      val value = item.value
      // An item without a value draws nothing.
      if (value == null) {
          composerImpl.endReplaceGroup()
      } else {
          composerImpl.startReplaceableGroup(1792014556)
          val imageResource = item.imageResource
          // The trailing icon is built only when imageResource is non-null.
          val trailingIcon = if (imageResource == null) null
          else b_2.c<Function2<Composer, Int, Unit>>(140399885, FragmentContent(imageResource, 18), composerImpl)
          composerImpl.endReplaceGroup()
          CompiledListItem.ListItem(
              null, value, 0L, item.name, 0L, item.description, 0L, null, null, trailingIcon,
              null, null, null, null, 0, 0, composerImpl, 0, 0, 64981
          )
          composerImpl.endReplaceGroup()
      }
  }
}
