package app.di.factory.screen

/**
 * Module holder for the balance screen's view-model provider; it has no state.
 */
class ScreenModule
