/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package app.di.main

class EmptyPlaceholder
