package app.json;

/**
 * A JSON value read or written whole: the base of {@link JsonList} and {@link JsonMap}, which
 * describe themselves by their size or label.
 */
public abstract class JsonValue {
}
