/*
 * Declares one empty class with no members or constructor parameters.
 */
package app.di.factory.model

class FactoryConstants
