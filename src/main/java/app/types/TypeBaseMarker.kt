/*
 * Root marker with no members; the other type markers extend it.
 */
package app.types

interface TypeBaseMarker
