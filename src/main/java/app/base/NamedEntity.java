/*
 * Abstract base that stores a name once at construction and returns it from getName.
 */
package app.base;

public abstract class NamedEntity {

    public final String name;

    public NamedEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
