/*
 * Adds no members, so implementers provide exactly the TypeSystemContext methods.
 */
package app.types

interface ExtendedTypeSystemContext: TypeSystemContext
