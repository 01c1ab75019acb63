/*
 * Declares an empty class with no members or state.
 */
package app.reservation.callbacks

class EmptyHolder
