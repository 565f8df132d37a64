package delegate

/** The state delegate under the package name some view models import it from. */
typealias LiveDataDelegate<T> = delegates.LiveDataDelegate<T>
