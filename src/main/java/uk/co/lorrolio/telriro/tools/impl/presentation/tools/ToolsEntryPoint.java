/*
 * Declares no members; it only exists as a nameable type.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools;

public interface ToolsEntryPoint {
}
