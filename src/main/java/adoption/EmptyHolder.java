/*
 * Declares an empty final class with no fields or behaviour.
 */
package adoption;

public final class EmptyHolder {}
