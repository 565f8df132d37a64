package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit;

/**
 * Has no members and, being abstract, cannot be instantiated on its own.
 */
public abstract class SubmitHolder {

    /** The submission is in flight. */
    public static final class Loading extends SubmitHolder {
    }

    /** The form was submitted. */
    public static final class Success extends SubmitHolder {
    }

    /** The submission failed; the screen offers a retry. */
    public static final class Error extends SubmitHolder {
    }

    /** The one instance of each state, read as SubmitHolder.Loading and so on. */
    public static final Loading Loading = new Loading();
    public static final Success Success = new Success();
    public static final Error Error = new Error();
}
