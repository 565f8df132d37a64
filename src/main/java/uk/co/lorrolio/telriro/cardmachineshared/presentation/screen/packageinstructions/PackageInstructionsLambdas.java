package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions;

public abstract class PackageInstructionsLambdas {
    
    
    /**
     * A single static instance, so every use shares the same PackageInstructionsBanner wrapper.
     */
    public static final androidx.compose.runtime.internal.a instructionsContent = new androidx.compose.runtime.internal.a(23687297, PackageInstructionsBanner.INSTANCE, false);
}
