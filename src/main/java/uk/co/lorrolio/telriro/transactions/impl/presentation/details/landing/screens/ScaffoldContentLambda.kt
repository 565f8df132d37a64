/*
 * Draws the scaffold's body as a stateless singleton; the scope and padding arguments are never
 * read.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.h7
import app.unit.e_2

// Content of the BaseScaffold; skips recomposition when nothing changed.
object ScaffoldContentLambda : Function4<p_2, e_2, Composer, Int, Unit> {
  public override fun invoke(scope: p_2, padding: e_2, composer: Composer, changed: Int) {
      // Skips when changed masked with 0x81 equals 128 and the composer allows skipping; otherwise
      // the content is emitted again.
      if ((changed and 0x81) == 128 && composer.skipping) {
          composer.skipToGroupEnd()
      } else {
          h7.b(composer, 0)
      }
  }
}
