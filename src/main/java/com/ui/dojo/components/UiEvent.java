/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.ui.dojo.components;

public interface UiEvent {}
