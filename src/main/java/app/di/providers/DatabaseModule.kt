package app.di.providers

/**
 * Declares no members, so an instance holds no state.
 */
class DatabaseModule
