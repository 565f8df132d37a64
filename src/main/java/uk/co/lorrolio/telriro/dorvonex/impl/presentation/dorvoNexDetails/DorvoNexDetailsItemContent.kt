/*
 * Draws one row of the details list, chosen by index, as an item lambda that takes a LazyItemScope
 * and an index. Supervisor-code and activation-code entities go through i6_2.e, and only when
 * canView is true; otherwise the row emits nothing. Any other item becomes a ListItem, but only if
 * it has a title. The callbacks passed in at construction are wired into the rows.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.ActivationCodeContentLambda
import app.compose.screens.ScreenContent
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.ui.dojo.components.DojoComponents.ListItem
import app.dorvonex.model.BannerTextSource
import app.dorvonex.model.UiActivationCodeEntity
import app.dorvonex.model.UiSupervisorCodeEntity
import cardmachinedetails.DialogInfoContent

class DorvoNexDetailsItemContent(
    private val items: List<BannerTextSource>,
    private val onItemActionClicked: (BannerTextSource) -> Unit,
    private val onFindOutClicked: () -> Unit,
    private val onViewOrdersClicked: () -> Unit,
    private val onLongClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be valid for this same list; if it is not, the lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        val title = item.title
        val subtitle = item.subtitle
        when (item) {
            is UiSupervisorCodeEntity -> run {
                val supervisorCode = item as UiSupervisorCodeEntity
                // The edit flag follows canEdit, and the action click passes the original item
                // back to onItemActionClicked.
                if (supervisorCode.canView)
                    i6_2.e(
                        supervisorCode.name,
                        title,
                        subtitle,
                        supervisorCode.canEdit,
                        supervisorCode.showBanner,
                        { onItemActionClicked(item) },
                    ) { ScreenContent(DialogInfoContent(supervisorCode.canEdit), 1, onFindOutClicked)() }
            }

            is UiActivationCodeEntity -> run {
                val activationCode = item as UiActivationCodeEntity
                if (activationCode.canView)
                    // Compared with the supervisor call, this passes null in the subtitle position
                    // and false in the canEdit position.
                    i6_2.e(
                        activationCode.name,
                        title,
                        null,
                        false,
                        activationCode.showBanner,
                    ) { ActivationCodeContentLambda(onViewOrdersClicked, 0).Content() }
            }

            else -> if (title != null) {
                // The subtitle becomes the label, the title the main text and iconName the
                // subtitle; a long click sends the title, which the check above proves is
                // non-null.
                ListItem(
                    label = subtitle,
                    text = title,
                    subtitle = item.iconName,
                    startContent = { ScreenContent(item, 2, onItemActionClicked)() },
                    endContent = { DorvoNexContentLambda(item, 0).Content() },
                    onLongClick = { onLongClick(title) },
                )
            }
        }
    }
}
