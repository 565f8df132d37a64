package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dorvonex.model.BannerTextSource
import app.dorvonex.model.ReturnStatusBannerItemEntity
import uk.co.lorrolio.telriro.R

/**
 * App composables of the card machine details screen under this merged name. Role a is the
 * activation code's action row, role e a titled details section, role f the trailing chevron of a
 * details row, role g the return status banner; other roles (b-d, h, i) belong to
 * their callers' owners and may be added here.
 */
object i6_2 {

    /** The activation code's action text, on its own padded row; a click calls [onClick]. */
    @Composable
    @JvmStatic
    @JvmName("activationCodeAction")
    fun a(onClick: () -> Unit) {
        Text(
            text = stringResource(R.string.card_machines_card_machine_details_activation_code_action),
            modifier = Modifier.clickable { onClick() }.padding(16.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(onClick: () -> Unit, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (activationCodeAction as (() -> Unit, Composer, Int) -> Unit).invoke(onClick, composer, 0)
    }

    /**
     * A titled section of the card machine details: [title], then [subtitle] and [description]
     * when given, then [content]. The section is clickable, calling [onClick], only when both
     * [clickable] and [enabled] are true; when not [enabled] its texts are dimmed.
     */
    @Composable
    @JvmStatic
    fun e(
        title: String?,
        subtitle: String?,
        description: String?,
        clickable: Boolean,
        enabled: Boolean,
        onClick: () -> Unit = {},
        content: @Composable () -> Any?,
    ) {
        val alpha = if (enabled) 1f else 0.6f
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (clickable && enabled) Modifier.clickable { onClick() } else Modifier)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            if (title != null) {
                Text(
                    text = title,
                    color = LocalContentColor.current.copy(alpha = alpha),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = LocalContentColor.current.copy(alpha = alpha),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            if (description != null) {
                Text(
                    text = description,
                    color = LocalContentColor.current.copy(alpha = 0.6f * alpha),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            content()
        }
    }

    /**
     * The trailing part of a card machine details row for [item]: a dimmed chevron, described by
     * the item's title.
     */
    @Composable
    @JvmStatic
    @JvmName("detailsRowChevron")
    fun f(item: BannerTextSource) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = item.title,
            modifier = Modifier.padding(end = 16.dp),
            tint = LocalContentColor.current.copy(alpha = 0.6f),
        )
    }

    /** The form of [f] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun f(item: BannerTextSource, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (detailsRowChevron as (BannerTextSource, Composer, Int) -> Unit).invoke(item, composer, 0)
    }

    /**
     * The return status banner: the item's icon in its own colours, then its title over its
     * subtitle, the subtitle dimmed.
     */
    @Composable
    @JvmStatic
    @JvmName("returnStatusBanner")
    fun g(item: ReturnStatusBannerItemEntity) {
        Row(modifier = Modifier.padding(vertical = 16.dp)) {
            Icon(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 16.dp).size(40.dp),
                tint = Color.Unspecified,
            )
            Column {
                Text(text = stringResource(item.title.resId), style = MaterialTheme.typography.bodyLarge)
                Text(
                    text = stringResource(item.subtitle.resId),
                    modifier = Modifier.padding(top = 4.dp),
                    color = LocalContentColor.current.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }

    /** The form of [g] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun g(item: ReturnStatusBannerItemEntity, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (returnStatusBanner as (ReturnStatusBannerItemEntity, Composer, Int) -> Unit).invoke(item, composer, 0)
    }

    private val activationCodeAction: @Composable (() -> Unit) -> Unit = { onClick -> a(onClick) }

    private val detailsRowChevron: @Composable (BannerTextSource) -> Unit = { item -> f(item) }

    private val returnStatusBanner: @Composable (ReturnStatusBannerItemEntity) -> Unit = { item -> g(item) }
}
