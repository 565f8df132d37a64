package app.config2;

/**
 * The companion of {@link AbstractHolder}: its one shared instance, which carries no state.
 */
public final class AnimatedOtpContent {
}
