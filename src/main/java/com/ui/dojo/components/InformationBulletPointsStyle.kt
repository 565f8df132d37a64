/*
 * Offers two bullet-point layouts: left-aligned or centered.
 */
package com.ui.dojo.components

enum class InformationBulletPointsStyle {
    LeftAligned,
    CenterAligned
}
