/*
 * Returns the text after the last dot of the file name, or "" when the name has no dot.
 */
package files

import java.io.File

/**
 * The part of a picked file that the upload request names: its extension (for example "jpg"),
 * from which the server builds the stored file name.
 */
object FilePartFactory {
    fun create(file: File): String = file.extension
}
