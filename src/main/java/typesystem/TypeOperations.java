/*
 * Declares the queries and constructors a type checker needs over several handle types, without
 * fixing an implementation. Query methods return flags, counts, variances or other handles, while
 * the create and capture methods return Kotlin reflection type objects such as `A_2` and `f0_2`.
 * Handles flow between methods through their return types: `getArgumentList` yields a
 * `DeeplinkMapper`, `asCapturedType` yields a `CapturedTypeHandle`, and `typeConstructor` and
 * `lowerBoundIfFlexible` return the same handle type they take. All behaviour, including ranges of
 * index arguments, comes from the implementation.
 */
package typesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.X_2;
import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.N_2;
import kotlin.reflect.jvm.internal.impl.types.T_2;
import kotlin.reflect.jvm.internal.impl.types.V_2;
import kotlin.reflect.jvm.internal.impl.types.checker.j_2;
import kotlin.reflect.jvm.internal.impl.types.f0_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.n_2;
import kotlin.reflect.jvm.internal.impl.types.r_2;

public interface TypeOperations {
    r_2 getTypeParameterClassifier(LanbeNiaArgs lanbeNiaArgs);

    DeeplinkValidator getArgument(NavigationHandler navigationHandler, int i);

    CaptureStatus getCaptureStatus(CapturedTypeHandle capturedTypeHandle);

    X_2 getParameter(GenerateDeeplinkInteractor generateDeeplinkInteractor, int i);

    /**
     * Takes the same `DeeplinkMapper` type that `getArgumentList` returns, as does
     * `getSubtypeArgument`, so the two can be combined to walk a list by index.
     */
    int getTypeCount(DeeplinkMapper deeplinkMapper);

    DeeplinkValidator getTypeParameterBound(LanbeNiaArgs lanbeNiaArgs, int i);

    DeeplinkValidator getSubtypeArgument(DeeplinkMapper deeplinkMapper, int i);

    /**
     * Variance can be read from a `DeeplinkValidator` here or from an `X_2` parameter below; both
     * report it as `TypeVariance`.
     */
    TypeVariance getVariance(DeeplinkValidator deeplinkValidator);

    TypeVariance getParameterVariance(X_2 parameter);

    void markNullable(NavigationHandler navigationHandler);

    boolean isAnyType(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    boolean isCapturedType(NavigationHandler navigationHandler);

    boolean isCaptured(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    boolean isClassType(NavigationHandler navigationHandler);

    boolean isDynamic(CapturedTypeHandle capturedTypeHandle);

    boolean isErrorTypeConstructor(f0_2 typeConstructor);

    boolean isIntersection(NavigationHandler navigationHandler);

    boolean isInlineClass(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    boolean isMarkedNullable(CapturedTypeHandle capturedTypeHandle);

    boolean isNothingType(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    boolean isNullableType(NavigationHandler navigationHandler);

    boolean isPrimitiveType(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    boolean isStarProjection(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    boolean isStubType(NavigationHandler navigationHandler);

    boolean isSubtypeOf(X_2 parameter, GenerateDeeplinkInteractor generateDeeplinkInteractor);

    boolean isTypeParameter(DeeplinkValidator deeplinkValidator);

    boolean areEqualTypeConstructors(GenerateDeeplinkInteractor generateDeeplinkInteractor, GenerateDeeplinkInteractor generateDeeplinkInteractor2);

    boolean identicalArguments(NavigationHandler navigationHandler, NavigationHandler navigationHandler2);

    boolean isCapturedStub(LanbeNiaArgs lanbeNiaArgs);

    boolean isUnitType(NavigationHandler navigationHandler);

    /**
     * Returns a `NavigationHandler`, so the result can go straight back into the other
     * `NavigationHandler` queries.
     */
    NavigationHandler lowerBoundIfFlexible(NavigationHandler navigationHandler);

    /**
     * Converts to the `CapturedTypeHandle` accepted by `getCaptureStatus`, `isDynamic`,
     * `isMarkedNullable`, `getTypeCheckerState` and `withNullability`.
     */
    CapturedTypeHandle asCapturedType(NavigationHandler navigationHandler);

    DeeplinkMapper getArgumentList(NavigationHandler navigationHandler);

    A_2 asSimpleType(LanbeNiaArgs lanbeNiaArgs);

    j_2 getTypeCheckerState(CapturedTypeHandle capturedTypeHandle);

    f0_2 withNullability(CapturedTypeHandle capturedTypeHandle);

    /**
     * Takes a raw `ArrayList`, so the element type is not checked at compile time.
     */
    f0_2 createIntersection(ArrayList arrayList);

    kotlin.reflect.jvm.internal.impl.types.checker.b_2 captureFromArguments(NavigationHandler navigationHandler);

    LanbeNiaArgs typeConstructor(LanbeNiaArgs lanbeNiaArgs);

    Collection supertypes(NavigationHandler navigationHandler);

    Collection getSupertypes(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    N_2 getTypeConstructorParameters(LanbeNiaArgs lanbeNiaArgs);

    List getFlexibleBounds(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    V_2 getKind(LanbeNiaArgs lanbeNiaArgs);

    /**
     * This takes a GenerateDeeplinkInteractor, while argumentCount takes a
     * LanbeNiaArgs.
     */
    int argumentsCount(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    int argumentCount(LanbeNiaArgs lanbeNiaArgs);

    n_2 asTypeArgument(NavigationHandler navigationHandler);

    List getParameters(LanbeNiaArgs lanbeNiaArgs);

    f0_2 upperBound(DeeplinkValidator deeplinkValidator);

    boolean hasRecursiveBounds(LanbeNiaArgs lanbeNiaArgs);

    void recordCapture(NavigationHandler navigationHandler);

    void recordNothing(LanbeNiaArgs lanbeNiaArgs);

    f0_2 withNullabilityOf(LanbeNiaArgs lanbeNiaArgs);

    /**
     * Takes two handles of different types and returns nothing; any effect is defined by the
     * implementation.
     */
    void setNullability(NavigationHandler navigationHandler, GenerateDeeplinkInteractor generateDeeplinkInteractor);

    /**
     * The caller picks the `CaptureStatus`, the same enum that `getCaptureStatus` reports.
     */
    A_2 captureType(NavigationHandler navigationHandler, CaptureStatus captureStatus);

    A_2 createSimpleType(n_2 typeArgument);

    boolean isSingleClassifier(GenerateDeeplinkInteractor generateDeeplinkInteractor);

    A_2 makeDefinitelyNotNull(LanbeNiaArgs lanbeNiaArgs);

    /**
     * The boolean chooses the nullability of the returned `A_2`.
     */
    A_2 withNullabilityFlag(NavigationHandler navigationHandler, boolean z);

    A_2 createFlexibleType(LanbeNiaArgs lanbeNiaArgs);

    N_2 asFlexible(NavigationHandler navigationHandler);

    /**
     * Takes a `ClickedElementName` and returns `A_2`, the same shape as `createTypeCapturer`.
     */
    A_2 createCapturedType(ClickedElementName capturedTypeConstructor);

    T_2 createTypeVariable(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2 typeVariable);

    kotlin.reflect.jvm.internal.impl.load.java.lazy.types.f_2 getLazyJavaType(ClickedElementName clickedElementName);

    A_2 createTypeCapturer(ClickedElementName typeVariableConstructor);

}
