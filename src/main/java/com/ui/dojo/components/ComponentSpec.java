package com.ui.dojo.components;

/**
 * Declares an empty abstract class with no fields or methods.
 */
public abstract class ComponentSpec {
}
