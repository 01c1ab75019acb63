/*
 * Declares an empty class with no members or behavior.
 */
package app.di.factory.image

class BonusListPlaceholder
