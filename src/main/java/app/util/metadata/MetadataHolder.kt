/*
 * Holds the Kotlin Metadata annotation class, looked up by name through reflection, and a shared
 * lock object.
 */
package app.util.metadata

internal object MetadataHolder {
    val kotlinMetadataClass: Class<out Annotation> = Class.forName("kotlin.Metadata") as Class<out Annotation>
    val lock = Any()
}
