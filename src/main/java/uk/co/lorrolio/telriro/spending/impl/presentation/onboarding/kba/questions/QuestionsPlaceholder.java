/*
 * Declares an empty final class with no members or behaviour.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions;

public final class QuestionsPlaceholder {
}
