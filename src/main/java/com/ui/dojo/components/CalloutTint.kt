package com.ui.dojo.components

/** The colour of a callout's border and icon (DojoComponents.CalloutBox). */
enum class CalloutTint {
    SecondarySurface,
    Success,
    Error,
    Honey,
}
