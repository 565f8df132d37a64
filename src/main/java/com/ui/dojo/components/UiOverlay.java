package com.ui.dojo.components;

/**
 * Marker type for overlays. It declares no members.
 */
public interface UiOverlay {}
