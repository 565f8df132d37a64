/*
 * Declares an empty annotation type; with no @Retention on it, it gets class-file retention.
 */
package app.annotation;

public @interface Tag {
}
