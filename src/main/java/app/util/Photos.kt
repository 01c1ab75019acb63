package app.util

/**
 * The address to load a photo field from: a full URL is kept, a server path is resolved against
 * the server address (system property app.server.url); "" stays "".
 */
fun String.toPhotoUrl(): String =
    if (isEmpty() || contains("://")) this
    else System.getProperty("app.server.url", "https://api.example/").trimEnd('/') + "/" + trimStart('/')
