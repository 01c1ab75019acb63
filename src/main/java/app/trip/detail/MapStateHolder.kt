/*
 * Declares an empty internal class with no members or state.
 */
package app.trip.detail

internal class MapStateHolder
