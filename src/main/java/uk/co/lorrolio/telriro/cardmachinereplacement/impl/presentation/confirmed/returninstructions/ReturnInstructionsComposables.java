package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions;

public abstract class ReturnInstructionsComposables {
    /**
     * firstContent wraps the shared ReturnInstructionsContentLambda instance and secondContent the
     * shared ReturnInstructionsBulletPoints instance.
     */
    public static final androidx.compose.runtime.internal.a firstContent = new androidx.compose.runtime.internal.a(782044927, ReturnInstructionsContentLambda.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a secondContent = new androidx.compose.runtime.internal.a(-1298568762, ReturnInstructionsBulletPoints.INSTANCE, false);
}
