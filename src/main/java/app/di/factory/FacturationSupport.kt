package app.di.factory

/**
 * Module holder for the bonus screen's view-model provider; it has no state.
 */
class FacturationSupport
