/*
 * Empty abstract base for screen states such as LoadingState; it declares no members.
 */
package com.ui.dojo.components;

public abstract class UiState {}
