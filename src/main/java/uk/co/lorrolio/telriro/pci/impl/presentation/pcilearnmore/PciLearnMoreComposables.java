/*
 * Holds one ComposableLambdaImpl, created at class load and shared by every reader, whose body is
 * PciLearnMoreScaffoldContent.INSTANCE; it is built with false as its tracking flag.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore;

public abstract class PciLearnMoreComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl scaffoldContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1278640248, false, uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreScaffoldContent.INSTANCE);
}
