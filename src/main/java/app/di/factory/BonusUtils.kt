/*
 * Declares BonusUtils, an empty class with no members.
 */
package app.di.factory

class BonusUtils
