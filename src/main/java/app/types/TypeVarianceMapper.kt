/*
 * Maps model Variance to TypeProjectionKind; the when covers every case, so it needs no else
 * branch.
 */
package app.types

import model.Variance

fun Variance.toProjectionKind(): TypeProjectionKind {
    return when (this) {
        Variance.INVARIANT -> TypeProjectionKind.INV
        Variance.IN_VARIANCE -> TypeProjectionKind.IN
        Variance.OUT_VARIANCE -> TypeProjectionKind.OUT
    }
}
