/*
 * Carries a deep-link string that the Tools screen turns into navigation.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

class DeepLinkAction(val deeplink: String) : ToolsEntryPoint
