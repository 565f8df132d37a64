package locale

import java.util.Locale

/**
 * Wrapper for a [java.util.Locale].
 *
 * `equals` and `hashCode` both compare on the BCP 47 language tag (e.g. `en-GB`), so two
 * `LocaleKey`s with the same tag are the same key regardless of which `Locale` object they
 * wrap. Region matters, since it is part of the tag.
 */
class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        return this.locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    /**
     * Hashes the same language tag that equals compares, so keys equal by tag always land in the
     * same hash bucket.
     */
    override fun hashCode(): Int = this.locale.toLanguageTag().hashCode()

    override fun toString(): String = this.locale.toLanguageTag()
}
