package app.ui.callback

// Marker interface
interface TypedMarker<T>
