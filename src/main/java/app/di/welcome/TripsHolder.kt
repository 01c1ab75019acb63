/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package app.di.welcome

class TripsHolder
