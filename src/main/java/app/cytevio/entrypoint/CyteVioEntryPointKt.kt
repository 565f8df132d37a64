/*
 * Builds a landing screen: CyteVioEntryPointScreen hands string resources, a remembered click
 * handler, its view model and the CyteVioLandingContent composable to p_2.a. CyteVioLandingContent
 * lays out a scrolling column with an image, a title and four o_2.a sections, all sharing one icon
 * tint and told apart by icon indices 0 to 3. The rounding helpers reject NaN and otherwise round
 * to the nearest whole number, with the Double-to-Int version clamping to the Int range.
 * searchResultReturnedEvent turns a search value and status into an analytics event.
 */
package app.cytevio.entrypoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment as b_2
import androidx.compose.ui.layout.i_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.AnalyticsScreen
import app.actions.IconComposable
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_common.o_2
import com.google.android.gms.internal.mlkit_vision_common.p_2
import com.ui.dojo.components.highEmphasisAlpha
import com.ui.dojo.theme.LocalDojoColors
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue
import uk.co.lorrolio.telriro.transactions.impl.presentation.tracking.SearchTrackingStatus
import java.util.Locale

@Composable
fun CyteVioEntryPointScreen(
    viewModel: AnalyticsScreen = hiltViewModel(),
    onNav: (NavDestination) -> Unit
) {
    // Keying remember on onNav and viewModel keeps the same lambda across recompositions and
    // builds a new one only when either input changes. The click goes to
    // viewModel.onEntryPointClicked, which receives onNav.
    val onClick: () -> Unit = remember(onNav, viewModel) {
        { viewModel.onEntryPointClicked(onNav) }
    }
    p_2.a(
        onNav = onNav,
        header = R.string.pay_by_qr_entry_point_title,
        label = R.string.pay_by_qr_entry_point_landing_page_button,
        onClick = onClick,
        screen = viewModel,
        content = { CyteVioLandingContent() },
    )
}

@Composable
fun CyteVioLandingContent() {
    // The tint is read once from the current LocalDojoColors, and all four icons below share it.
    val iconTint = m_2.j(LocalDojoColors.current)

    // verticalScroll lets the column grow taller than the screen and scroll.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = j_2.Top,
        horizontalAlignment = b_2.Start,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.people_dining),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = i_2.c,
        )
        Text(
            text = stringResource(R.string.pay_by_qr_entry_point_page_title),
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 4.dp),
            color = LocalContentColor.current.copy(alpha = highEmphasisAlpha),
            style = MaterialTheme.typography.d
        )
        o_2.a(
            header = stringResource(R.string.pay_by_qr_entry_point_customer_experience_header),
            content = stringResource(R.string.pay_by_qr_entry_point_customer_experience_body),
            icon = { IconComposable(iconTint, 0) }
        )
        o_2.a(
            header = stringResource(R.string.pay_by_qr_entry_point_boost_business_header),
            content = stringResource(R.string.pay_by_qr_entry_point_boost_business_body),
            icon = { IconComposable(iconTint, 1) }
        )
        o_2.a(
            header = stringResource(R.string.pay_by_qr_entry_point_attract_customers_header),
            content = stringResource(R.string.pay_by_qr_entry_point_attract_customers_body),
            icon = { IconComposable(iconTint, 2) }
        )
        o_2.a(
            header = stringResource(R.string.pay_by_qr_entry_point_competitive_pricing_header),
            content = stringResource(R.string.pay_by_qr_entry_point_competitive_pricing_body),
            icon = { IconComposable(iconTint, 3) }
        )
        // The padding gives this Spacer a height of 96dp of empty space after the last section.
        Spacer(modifier = Modifier.padding(bottom = 96.dp))
    }
}

// Rounds to the nearest Int, clamping values outside the Int range; NaN is rejected.
fun roundToInt(value: Double): Int {
    // The NaN check has to come first because every comparison with NaN is false, so NaN would get
    // past both clamps below.
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return when {
        // Math.round(Double) returns a Long, so a value beyond the Int range is clamped here
        // before toInt. For example, 3.0E10 gives Int.MAX_VALUE, 2.5 gives 3, and -2.5 gives -2.
        value > Int.MAX_VALUE -> Int.MAX_VALUE
        value < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(value).toInt()
    }
}

fun roundToInt(value: Float): Int {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round(Float) already returns an Int that saturates at the Int bounds, so no explicit
    // clamp is needed.
    return Math.round(value)
}

fun roundToLong(value: Double): Long {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round saturates at Long.MIN_VALUE and Long.MAX_VALUE.
    return Math.round(value)
}

/**
 * value can be null and goes into the properties map unchanged. The status enum name is lowercased
 * with Locale.ROOT so the result does not depend on the device locale.
 */
fun searchResultReturnedEvent(value: String?, status: SearchTrackingStatus): AnalyticsEvent2 =
    AnalyticsEvent2(
        EventName.ClickedElement,
        TrackingCategory.TRANSACTIONS.trackedValue,
        "returnedSearchResult",
        properties = mapOf(
            TrackingValue.PROPERTY_VALUE.trackedValue to value,
            "status" to status.name.lowercase(Locale.ROOT),
        ),
    )
