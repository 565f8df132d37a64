package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerItem
import uk.co.lorrolio.telriro.explainer.impl.compose.PillLabel

/**
 * App link helpers; h() is the applink of the card machines list, g() goes there. Also the explainer's
 * composables e (an item's title row) and f (a pill label).
 */
object B6_2 {
    @JvmStatic
    fun h(): Uri = Uri.parse("dojo://applink/card-machines")

    /**
     * Shows the card machines list (by its applink) from [navController]; a graph without that
     * destination stays where it is.
     */
    @JvmStatic
    fun g(navController: NavController) {
        val link = h()
        if (navController.graph.hasDeepLink(link)) navController.navigate(link)
    }

    /** An explainer item's title, with its trailing content on the same row. */
    @Composable
    @JvmStatic
    internal fun e(item: ExplainerItem) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(text = item.title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            item.trailingTitle?.invoke(this)
        }
    }

    /** A pill: the label's text in its colours on a rounded background. */
    @Composable
    @JvmStatic
    internal fun f(label: PillLabel) {
        Text(
            text = label.text,
            modifier = Modifier
                .background(label.backgroundColor, RoundedCornerShape(50))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = label.textColor,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
