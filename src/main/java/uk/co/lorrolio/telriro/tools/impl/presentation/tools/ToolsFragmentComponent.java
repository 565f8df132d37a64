/*
 * Empty type the generated component is cast to during injection.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools;

public interface ToolsFragmentComponent {
}
