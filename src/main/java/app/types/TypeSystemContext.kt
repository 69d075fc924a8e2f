/*
 * Declares the queries and conversions a type checker needs over marker-typed values: reading type
 * arguments, projections and bounds, testing nullability and kinds, and building adjusted types
 * such as nullable or approximated forms. As an interface extending SubtypingChecker, it holds no
 * state, and an implementation supplies every method, including isSubtypeOf. Methods typed on
 * FlexibleTypeMarker, ClassTypeMarker or TypeParameterMarker need a narrower value than a plain
 * KotlinTypeMarker, which the as* conversions supply.
 */
package app.types

import model.CapturedTypeInfo

/**
 * Inheriting SubtypingChecker means each implementation must also supply isSubtypeOf, and it can
 * be passed wherever a SubtypingChecker is expected.
 */
interface TypeSystemContext : SubtypingChecker {
    fun getProjectionKind(argument: TypeArgumentMarker): TypeProjectionKind
    /**
     * Both projection readers yield a TypeProjectionKind: getProjectionKind takes a
     * TypeArgumentMarker, and this one takes a TypeProjection.
     */
    fun getProjectionVariance(projection: TypeProjection): TypeProjectionKind
    fun getProjectionBounds(projection: TypeProjection): List<KotlinTypeMarker>
    fun getCapturedInfo(typeProjection: FlexibleTypeMarker): CapturedTypeInfo.Info

    fun isTypeVariableProjection(typeBase: TypeBaseMarker): Boolean
    fun getCapturedUpperBound(capturedType: CapturedTypeMarker): FlexibleTypeMarker

    /**
     * The interface sets no index range for getArgumentByIndex, so checking an index against this
     * count is up to the implementation.
     */
    fun countArguments(type: KotlinTypeMarker): Int
    fun getArgumentByIndex(type: KotlinTypeMarker, index: Int): TypeArgumentMarker
    /**
     * Returns one of the three TypeCheckingMode values, not a TypeProjectionKind.
     */
    fun getVariantKind(classType: ClassTypeMarker): TypeCheckingMode
    fun getArgumentType(projection: TypeArgumentMarker): KotlinTypeMarker

    /**
     * Indexed access on a TypeArgumentListMarker such as ConcreteTypeArgumentList, whose length
     * sizeOfTypeList reports.
     */
    fun getArgumentFromList(typeArgumentList: TypeArgumentListMarker, index: Int): TypeArgumentMarker
    fun getArgumentsList(type: FlexibleTypeMarker): TypeArgumentListMarker
    fun approximateWithMode(type: FlexibleTypeMarker, checkingMode: TypeCheckingMode): FlexibleTypeMarker
    fun hasFlexibleNullability(typeBase: TypeBaseMarker): Boolean
    fun sizeOfTypeList(typeList: TypeArgumentListMarker): Int
    fun isSingleClassifierType(classType: ClassTypeMarker): Boolean
    fun getUpperBounds(type: FlexibleTypeMarker): Collection<KotlinTypeMarker>
    fun getLowerBounds(typeBase: TypeBaseMarker): Collection<KotlinTypeMarker>
    /**
     * Flexible-only variant of withNullability: it takes and returns a FlexibleTypeMarker, while
     * withNullability works on any KotlinTypeMarker.
     */
    fun withFlexibleNullability(type: FlexibleTypeMarker, isNullable: Boolean): FlexibleTypeMarker
    fun nearestCommonSupertype(types: List<KotlinTypeMarker>): KotlinTypeMarker
    fun withNullability(type: KotlinTypeMarker, isNullable: Boolean): KotlinTypeMarker
    fun getParameterProjection(typeBase: TypeBaseMarker, index: Int): TypeProjection

    fun getTypeConstructor(type: FlexibleTypeMarker): TypeBaseMarker

    fun collectSuperConstructorTypes(startType: FlexibleTypeMarker, endConstructor: TypeBaseMarker): List<FlexibleTypeMarker>

    fun getParameterCount(constructor: TypeBaseMarker): Int

    /**
     * The result is nullable, so callers must check it before passing it to upperBoundOf or
     * lowerBoundOf.
     */
    fun asTypeParameterMarker(type: KotlinTypeMarker): TypeParameterMarker?
    fun upperBoundOf(typeParameter: TypeParameterMarker): FlexibleTypeMarker
    /**
     * Unlike upperBoundOf, the lower bound may be null, so callers must handle a missing lower
     * bound.
     */
    fun lowerBoundOf(typeParameter: TypeParameterMarker): FlexibleTypeMarker?

    fun isNullableType(type: KotlinTypeMarker): Boolean
    fun isArrayType(type: KotlinTypeMarker): Boolean
    fun isFlexible(type: KotlinTypeMarker): Boolean
    fun isTypeParameter(type: KotlinTypeMarker): Boolean
    fun isConstructorSubtypeOf(subType: TypeBaseMarker, superType: TypeBaseMarker): Boolean
    fun isClassType(type: KotlinTypeMarker): Boolean
    fun isDefinitelyNull(type: KotlinTypeMarker): Boolean
    fun isClassTypeConstructor(type: TypeBaseMarker): Boolean
    fun isInterfaceClassType(classType: ClassTypeMarker): Boolean
    fun makeNullable(type: KotlinTypeMarker): KotlinTypeMarker
    fun isUnitConstructor(typeConstructor: TypeBaseMarker): Boolean
    fun isScalaFunctionConstructor(typeConstructor: TypeBaseMarker): Boolean
    fun isEmptyIntersectionConstructor(typeConstructor: TypeBaseMarker): Boolean
    fun isIntersectionConstructor(typeConstructor: TypeBaseMarker): Boolean
    fun isLeftNullable(type: KotlinTypeMarker): Boolean
    fun isMarkedNullableType(type: KotlinTypeMarker): Boolean
    fun isRightNullable(type: KotlinTypeMarker): Boolean
    fun getArguments(type: KotlinTypeMarker): List<TypeArgumentMarker>
    /**
     * May return null, so callers need a fallback when no definitely non-null form is produced.
     */
    fun asDefinitelyNonNullType(classType: ClassTypeMarker): SimpleTypeMarker?
    fun endsToDefinitelyNonNull(type: KotlinTypeMarker): Boolean
    fun getDefaultTypeConstructor(type: KotlinTypeMarker): TypeBaseMarker?

    fun isCapturedFlexibleType(type: FlexibleTypeMarker): Boolean
    /**
     * The as* conversions return non-null types, so the signature gives no null signal for a
     * mismatched input, and that outcome rests with the implementation.
     */
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleTypeMarker
    fun getProjections(constructor: TypeBaseMarker): List<TypeProjection>
    fun asTypeVariable(typeParameter: TypeParameterMarker): TypeVariableMarker
    fun isFlexibleNullable(type: FlexibleTypeMarker): Boolean
    fun getUnderlyingType(classType: ClassTypeMarker): KotlinTypeMarker
    fun asCapturedType(type: FlexibleTypeMarker): CapturedTypeMarker
    fun asParameterized(typeParameter: TypeParameterMarker): ParameterizedMarker
    /**
     * Accepts any KotlinTypeMarker and returns a non-null FlexibleTypeMarker, matching
     * upperBoundIfFlexible.
     */
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): FlexibleTypeMarker
    fun isLowerBoundNullable(type: FlexibleTypeMarker): Boolean
    fun asClassType(type: FlexibleTypeMarker): ClassTypeMarker
    fun getDefaultProjection(constructor: TypeBaseMarker): TypeProjection
    fun isSingleFlexibleType(type: FlexibleTypeMarker): Boolean
    fun isProjectionForConstructor(projection: TypeProjection, constructor: TypeBaseMarker): Boolean
    fun isStubType(type: FlexibleTypeMarker): Boolean
    fun makeNotNullable(type: FlexibleTypeMarker): FlexibleTypeMarker
    fun upperBoundIfFlexible(type: KotlinTypeMarker): FlexibleTypeMarker
    fun getArgumentAt(type: FlexibleTypeMarker, index: Int): TypeArgumentMarker
    /**
     * Bridges a TypeProjectionMarker to a TypeProjection, the form that getProjectionVariance and
     * getProjectionBounds take.
     */
    fun asTypeProjection(projection: TypeProjectionMarker): TypeProjection
    fun asTypeArgument(type: KotlinTypeMarker): TypeArgumentMarker
    fun toTypeArgument(simpleType: SimpleTypeMarker): TypeArgumentMarker
    fun isErrorType(type: FlexibleTypeMarker): Boolean
    fun isStarProjection(argument: TypeArgumentMarker): Boolean
    fun hasCapturedArguments(type: FlexibleTypeMarker): Boolean
}
