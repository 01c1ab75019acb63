/*
 * Declares FactoryHolder, an empty class with no members or constructor arguments.
 */
package app.di.main.ride

class FactoryHolder
