/*
 * Wraps a Kotlin one-argument function as a java.util.function.Predicate, so it can be used where
 * the Java type is required. The kind fixes how the delegate is cast before it is called, and each
 * branch casts the result to Boolean and unboxes it.
 */
package uk.co.lorrolio.telriro.filter.impl.data.repository;

import kotlin.jvm.functions.Function1;

import app.compose.lambdas.KeyedFunction;

import java.util.function.Predicate;

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.SelectionMatcher;

public final class FilterPredicateAdapter implements Predicate {
    public final int kind;
    public final Function1 delegate;

    public FilterPredicateAdapter(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 0 and 3 expect a DispatchingLambda, 1 and 2 a KeyedFunction, and 4, 5, 6 and any
        // other value a SelectionMatcher. A delegate of another type throws ClassCastException,
        // and a null result throws NullPointerException on unboxing.
        switch (kind) {
            case 0:
                return (Boolean) ((DispatchingLambda) delegate).invoke(obj);
            case 1:
                return (Boolean) ((KeyedFunction) delegate).invoke(obj);
            case 2:
                return (Boolean) ((KeyedFunction) delegate).invoke(obj);
            case 3:
                return (Boolean) ((DispatchingLambda) delegate).invoke(obj);
            case 4:
                return (Boolean) ((SelectionMatcher) delegate).invoke(obj);
            case 5:
                return (Boolean) ((SelectionMatcher) delegate).invoke(obj);
            case 6:
                return (Boolean) ((SelectionMatcher) delegate).invoke(obj);
            default:
                return (Boolean) ((SelectionMatcher) delegate).invoke(obj);
        }
    }
}
