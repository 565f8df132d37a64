/*
 * Holds two shared composable lambdas for the return instructions screen. firstContent wraps
 * ReturnInstructionsContentLambda.INSTANCE and secondContent wraps
 * ReturnInstructionsBulletPoints.INSTANCE, each under its own fixed key with tracked set to false.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions;

public abstract class ReturnInstructionsComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(782044927, false, ReturnInstructionsContentLambda.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1298568762, false, ReturnInstructionsBulletPoints.INSTANCE);
}
