package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// The type scale's styles under the names the open banking success and error contents read.
internal val Typography.f: TextStyle
    get() = headlineSmall

internal val Typography.h_2: TextStyle
    get() = titleMedium

internal val Typography.j: TextStyle
    get() = bodyLarge
