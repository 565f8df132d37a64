package serviceentry;

/** Marks the application's component as the one that services are built from. */
public interface ServiceEntryPoint {
}
