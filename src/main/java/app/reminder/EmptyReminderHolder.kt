package app.reminder

/**
 * Declares an empty class with no members or behavior.
 */
class EmptyReminderHolder
