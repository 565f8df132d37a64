/*
 * Wraps the shared RecommendedLabelContent singleton once, at class load, in a composable lambda
 * that any caller can reuse instead of building its own.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier;

public abstract class CarrierComposables {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

   static {
      RecommendedLabelContent content = RecommendedLabelContent.INSTANCE;
      contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-906045439, false, content);
   }
}
