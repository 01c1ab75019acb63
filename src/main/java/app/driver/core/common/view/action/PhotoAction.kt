package app.driver.core.common.view.action

/**
 * A picture to take or pick for a document: [index] offsets the picker's request codes, [fileName]
 * names the stored file.
 */
data class PhotoAction(val index: Int, val fileName: String)
