package app.register

/**
 * Declares no members, so an instance holds no state.
 */
class RegisterModule
