package uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc

import android.os.Build
import androidx.compose.runtime.Composable
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity

class DccDetailsFragment : BaseComposeFragment() {

  @Composable
  override fun RenderContent() {
    // Throws IllegalStateException if the fragment was created without arguments.
    val bundle = requireArguments()
    // The typed getSerializable overload is only available from API 33
    val dccEntity: DccEntity = if (Build.VERSION.SDK_INT >= 33) {
      bundle.getSerializable("dcc_details", DccEntity::class.java)
        ?: throw IllegalArgumentException("Bundle does not contain a serializable value for key: dcc_details")
    } else {
      // A value of the wrong type becomes null here, so it fails with the same exception as a
      // missing key.
      bundle.getSerializable("dcc_details") as? DccEntity
        ?: throw IllegalArgumentException("Bundle does not contain a serializable value for key: dcc_details")
    }
    // The fragment draws the screen in a bare ComposeView: the app's theme comes from here.
    DojoTheme { DccDetailsScreen(
      dccEntity = dccEntity,
      onBackPressed = {
        navigateBack()
      }
    ) }
  }
}
