package com.ui.dojo.components

/** The icon a callout shows (DojoComponents.CalloutBox). */
enum class CalloutIcon {
    Info,
    Check,
    Error,
}
