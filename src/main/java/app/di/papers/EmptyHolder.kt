/*
 * Declares EmptyHolder, an empty class with no members.
 */
package app.di.papers

class EmptyHolder
