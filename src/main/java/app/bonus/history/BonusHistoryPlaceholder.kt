/*
 * Declares an empty class with no members or behavior.
 */
package app.bonus.history

class BonusHistoryPlaceholder
