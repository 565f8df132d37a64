/*
 * Holds one composable lambda that wraps PackageInstructionsBanner.INSTANCE under a fixed key,
 * created once when the class loads and shared by every caller.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions;

public abstract class PackageInstructionsLambdas {
    
    
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl instructionsContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(23687297, false, PackageInstructionsBanner.INSTANCE);
}
