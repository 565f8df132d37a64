/*
 * Builds Compose screens for a business funding offer flow: a consent section with the offer
 * details, a terms toggle and action buttons, a cancel confirmation dialog, and a horizontally
 * scrolling landing carousel of three cards. The consent section holds no state of its own. The
 * toggle's checked value arrives as `isEnabled`, and each change goes back to the caller through
 * `onClick`. The caller must store that value and pass it back in for the toggle and buttons to
 * update. The carousel places `CarouselPage` cards in one row, sized together through intrinsic
 * height.
 */
@file:JvmName("PrequalifiedScreensKt")
@file:JvmMultifileClass
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.b
import com.ui.dojo.components.contentAlpha
import com.ui.dojo.theme.LocalAppColors
import app.lending.state.BusinessFundingOffersEntity
import shape.allCornersRounded
import typography.themed
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.DialogButton
import uk.co.lorrolio.telriro.presentation.showTextActionButton

/**
 * Arranges the offer section in two groups: logo, title with edit icon, offer content and summary
 * at the top, and the terms toggle with the buttons at the bottom. Every user action is reported
 * through a callback, so navigation and state changes stay with the caller.
 */
@Composable
fun ClicksignSection(
    entity: BusinessFundingOffersEntity,
    isEnabled: Boolean,
    onClick: (Boolean) -> Unit,
    onLinkClick: () -> Unit,
    onEditClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onPrimaryClick: () -> Unit,
) {
    // `SpaceBetween` inside a full-size column pushes the top group up and the consent controls
    // down, leaving any spare height between them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.dojo_youlend_logo),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                contentDescription = "Youlend Logo",
                alignment = Alignment.Center
            )

            Row(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.funding_old_clicksign_title),
                    style = MaterialTheme.typography.displaySmall.themed(),
                    color = LocalContentColor.current.copy(alpha = contentAlpha())
                )

                // The icon itself is the tap target for `onEditClick`, so the touch area is only
                // as large as the drawn image.
                Image(
                    painter = painterResource(R.drawable.ic_edit),
                    modifier = Modifier.clickable { onEditClick() },
                    contentDescription = "Edit"
                )
            }

            ContentSurface(
                entity,
                modifier = Modifier
                    .padding(vertical = 8.dp)
            )

            ClicksignSummary(
                entity,
                modifier = Modifier
                    .padding(top = 24.dp)
            )
        }

        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
        ) {
            // The same `isEnabled` value sets the toggle's checked state here and is also passed
            // to `ClicksignButtons`. The toggle and the buttons therefore change together when the
            // caller feeds the new value back after `onClick(it)`.
            toggleSection(
                isEnabled,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(start = 8.dp, end = 16.dp),
                onCheckedChange = { onClick(it) }
            ) {
                // The terms text and its link portion come from separate string resources and are
                // passed to `annotateLink` together with the link callback.
                Text(
                    annotateLink(
                        text = stringResource(R.string.funding_clicksign_terms_text),
                        linkPart = stringResource(R.string.funding_clicksign_terms_link),
                        onLinkClick = { onLinkClick() },
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = LocalAppColors.current.textSecondary
                )
            }

            ClicksignButtons(
                isEnabled,
                onPrimaryClick,
                onSecondaryClick
            )
        }
    }
}

/**
 * Wraps the shared text dialog with resource strings for the description and both button labels,
 * while the title is supplied by the caller. The dismiss button and `onDismissCallback` both call
 * `onDismiss`, so the caller should hide the dialog there. The confirm button calls only
 * `onConfirmCancel`.
 */
@Composable
fun showCancelDialog(
    onDismiss: () -> Unit,
    onConfirmCancel: () -> Unit,
    title: String
) {
    showTextActionButton(
        description = stringResource(R.string.funding_cancel_dialog_description),
        primaryButton = DialogButton(
            text = stringResource(R.string.funding_cancel_dialog_confirm),
            onClick = onConfirmCancel
        ),
        title = title,
        secondaryButton = DialogButton(
            text = stringResource(R.string.funding_cancel_dialog_dismiss),
            onClick = onDismiss
        ),
        onDismissCallback = onDismiss
    )
}

/**
 * `heightIn(max = 275.dp)` caps the intrinsic height. For example, cards that would measure 240,
 * 260 and 290 dp give a row height of min(290, 275) = 275 dp, and each card's `fillMaxHeight` then
 * stretches it to 275 dp.
 */
@Composable
fun LandingCarousel() {
    // Every card takes the height of the tallest one.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .height(IntrinsicSize.Max)
            .heightIn(max = 275.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Only the first and last cards get outer padding, which keeps a 16 dp inset at both
        // scroll edges. `spacedBy(24.dp)` adds the gaps between neighbouring cards.
        CarouselPage(
            R.drawable.dojo_advance_carousel_1,
            R.string.funding_landing_carousel_1_title,
            R.string.funding_landing_carousel_1_description,
            modifier = Modifier.padding(start = 16.dp)
        )

        CarouselPage(
            R.drawable.dojo_advance_carousel_2,
            R.string.funding_landing_carousel_2_title,
            R.string.funding_landing_carousel_2_description,
        )

        CarouselPage(
            R.drawable.dojo_advance_carousel_3,
            R.string.funding_landing_carousel_3_title,
            R.string.funding_landing_carousel_3_description,
            modifier = Modifier.padding(end = 16.dp)
        )
    }
}

@Composable
fun CarouselPage(
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    modifier: Modifier = Modifier
) {
    // `requiredWidth(300.dp)` ignores the row's width constraint, so the content measures 3 × 300
    // + 2 × 24 + 16 + 16 = 980 dp and depends on the horizontal scroll. `fillMaxHeight` takes the
    // row height that the intrinsic measurement set.
    Card(
        modifier = modifier
            .requiredWidth(300.dp)
            .fillMaxHeight(),
        shape = allCornersRounded(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = b(LocalAppColors.current)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(
            width = 1.dp,
            color = LocalContentColor.current.copy(alpha = 0.11f)
        )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The image uses the title string as its accessibility description, and the same title
            // is shown as text just below it.
            Image(
                painterResource(iconResId),
                contentDescription = stringResource(titleResId),
            )

            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = titleResId),
                style = MaterialTheme.typography.displayMedium,
                color = LocalAppColors.current.textPrimary
            )

            // The description is centred with 24 dp on each side, so longer copy wraps within the
            // fixed 300 dp card width.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = 24.dp,
                        vertical = 16.dp
                    ),
                text = stringResource(id = descriptionResId),
                color = LocalAppColors.current.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}
