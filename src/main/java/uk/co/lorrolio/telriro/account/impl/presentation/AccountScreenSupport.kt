package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.braze.contentcard.ContentCard
import app.theme.color.DojoColorPalette
import com.ui.dojo.theme.DojoTheme
import kotlinx.coroutines.coroutineScope

/** Tracks one impression of the content card [card] (the account list's content card effect). */
internal suspend fun addContentCardEffect(card: ContentCard) = coroutineScope {
    AddContentCardTrackingEffect(card).invoke(this)
}

/** The legal entity line of the account footer. */
internal val AccountState.legalEntityText: String
    get() = legalEntity

/** The palette of the enclosing DojoTheme. */
internal val DojoTheme.colorPalette: DojoColorPalette
    @Composable
    get() = colors

// The type scale's styles under the names the account list reads.
internal val Typography.f: TextStyle
    get() = headlineSmall

internal val Typography.k: TextStyle
    get() = bodyMedium
