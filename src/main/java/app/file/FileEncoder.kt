package app.file

import java.io.File

/**
 * Encodes a picked file for the upload-URL request, which names the file by its extension.
 */
object FileEncoder {
    /**
     * The extension without its dot, for example "jpg" for "pan.jpg"; empty when the name has
     * none.
     */
    fun encode(file: File): String = file.extension
}
