/*
 * Abstract holder exposing one shared AnimatedOtpContent instance through its static Companion
 * field.
 */
package app.config2;

public abstract class AbstractHolder {
    public static final AnimatedOtpContent Companion = new AnimatedOtpContent();
}
