/*
 * Names the three gradient kinds that callers can choose from.
 */
package uikit

enum class GradientType { LINEAR, RADIAL, SWEEP }
