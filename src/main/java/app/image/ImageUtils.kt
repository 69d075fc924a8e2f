package app.image

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.opengl.GLES10
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.otaliastudios.cameraview.controls.Flash
import com.tortetec.wedroidlibbase.R

import java.io.Closeable
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import kotlin.math.min

/**
 * All members live in the companion, so they are called as ImageUtils.methodName without creating
 * an instance.
 */
class ImageUtils {

    companion object BitmapHelper {

        private const val FLASH_STATE_ON = "flash_state_on"
        private const val FLASH_STATE_OFF = "flash_state_off"
        private const val FLASH_STATE_AUTO = "flash_state_auto"

        /**
         * These hold the size of the last image measured by calculateInSampleSize, shared by every
         * caller. Each new measurement overwrites them.
         */
        private var sInputImageWidth = 0
        private var sInputImageHeight = 0
        private const val SIZE_DEFAULT = 2048
        private const val SIZE_LIMIT = 4096

        /**
         * calculate optimal down-sampled bitmap size, given a maximum size to store its result in.
         *
         * @param imageUri given input image uri to get the info details
         * @param requestSize maximum size to store the result bitmap (thumbnail size)
         * @return an optimal down-sampled bitmap size
         */
        fun calculateInSampleSize(imageUri: Uri?, requestSize: Int): Int {
            // Only the bounds are decoded here. The stream is reopened later by
            // decodeSampledBitmap for the pixel decode.
            var inputStream: FileInputStream? = null

            // decode image size without loading its content to memory
            val bitmapOptions = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }

            try {
                // Only the path of the uri is used, so this works for file uris. A null uri or
                // null path throws NullPointerException, which is not caught.
                val imageFile = File(imageUri?.path!!)
                inputStream = FileInputStream(imageFile)

                BitmapFactory.decodeStream(inputStream, null, bitmapOptions)
            } catch (exception: FileNotFoundException) {
                // ignore exception
            } finally {
                closeQuietly(inputStream)
            }

            // store the decoded bitmap info
            setImageWidth(bitmapOptions.outWidth)
            // This overwrites the shared width and height before the sample size is chosen, so
            // getImageWidth and getImageHeight report this image afterwards.
            setImageHeight(bitmapOptions.outHeight)

            // find the correct scale size. It should be a power of 2.
            var inSampleSize = 1
            // This doubles until both sides fit within requestSize. For example, 4000x3000 with
            // requestSize 1440 goes 1, then 2 (2000 is still over), then 4 (1000x750), and returns
            // 4.
            while (bitmapOptions.outWidth / inSampleSize > requestSize ||
                bitmapOptions.outHeight / inSampleSize > requestSize
            ) {
                inSampleSize *= 2
            }

            return inSampleSize
        }

        /**
         * close streams quietly
         *
         * @param closeable releasable resources
         */
        fun closeQuietly(closeable: Closeable?) {
            // Throwable is caught, so even an Error raised by close is swallowed.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    // quietly close
                }
            }
        }

        fun copyExifAttributes(
            context: Context?,
            source: Uri?,
            destination: Uri?,
            width: Int,
            height: Int
        ) {
            // Nothing is copied unless both uris resolve to local files.
            if (source == null || destination == null) return

            try {
                val sourceFile: File = getFileFromUri(context, source) ?: return
                val destinationFile: File = getFileFromUri(context, destination) ?: return

                val sourcePath: String = sourceFile.getAbsolutePath()
                val destinationPath: String = destinationFile.getAbsolutePath()

                val sourceExif = ExifInterface(sourcePath)

                val attributes: MutableList<String> = ArrayList()
                attributes.add(ExifInterface.TAG_DATETIME)
                attributes.add(ExifInterface.TAG_FLASH)
                attributes.add(ExifInterface.TAG_FOCAL_LENGTH)
                attributes.add(ExifInterface.TAG_GPS_ALTITUDE)
                attributes.add(ExifInterface.TAG_GPS_ALTITUDE_REF)
                attributes.add(ExifInterface.TAG_GPS_DATESTAMP)
                attributes.add(ExifInterface.TAG_GPS_LATITUDE)
                attributes.add(ExifInterface.TAG_GPS_LATITUDE_REF)
                attributes.add(ExifInterface.TAG_GPS_LONGITUDE)
                attributes.add(ExifInterface.TAG_GPS_LONGITUDE_REF)
                attributes.add(ExifInterface.TAG_GPS_PROCESSING_METHOD)
                attributes.add(ExifInterface.TAG_GPS_TIMESTAMP)
                attributes.add(ExifInterface.TAG_MAKE)
                attributes.add(ExifInterface.TAG_MODEL)
                attributes.add(ExifInterface.TAG_WHITE_BALANCE)
                attributes.add(ExifInterface.TAG_EXPOSURE_TIME)
                attributes.add(ExifInterface.TAG_F_NUMBER)
                attributes.add(ExifInterface.TAG_ISO_SPEED_RATINGS)

                // Tags are read only from the source. An empty or missing value is skipped, so the
                // destination keeps its own value for that tag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    attributes.add(ExifInterface.TAG_DATETIME_DIGITIZED)
                    attributes.add(ExifInterface.TAG_SUBSEC_TIME)
                    attributes.add(ExifInterface.TAG_SUBSEC_TIME_DIGITIZED)
                    attributes.add(ExifInterface.TAG_SUBSEC_TIME_ORIGINAL)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    attributes.add(ExifInterface.TAG_F_NUMBER)
                    attributes.add(ExifInterface.TAG_ISO_SPEED_RATINGS)
                    attributes.add(ExifInterface.TAG_SUBSEC_TIME_DIGITIZED)
                    attributes.add(ExifInterface.TAG_SUBSEC_TIME_ORIGINAL)
                }


                // The destination must already exist as a readable file, because ExifInterface
                // parses it here before any attribute is set.
                val destinationExif = ExifInterface(destinationPath)

                for (attribute in attributes) {
                    val value = sourceExif.getAttribute(attribute)
                    if (!TextUtils.isEmpty(value)) {
                        destinationExif.setAttribute(attribute, value)
                    }
                }

                // apply explicitly the dimensions and set orientation 0
                destinationExif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, width.toString())
                destinationExif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, height.toString())
                destinationExif.setAttribute(ExifInterface.TAG_ORIENTATION, "0")

                // This rewrites the destination file. Only IOException is caught, so other
                // exceptions reach the caller.
                destinationExif.saveAttributes()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * decode and down-sample a given image to the height and width requested.
         *
         * @param context given context to help decode the image stream
         * @param imageUri given input image uri to decode it as down-sampled bitmap
         * @param requestSize dimensions to query down-sampling image with respect to it
         * @return a bitmap of a given image down-sampled with respect to the input image uri
         * and requested dimension size
         */
        fun decodeSampledBitmap(context: Context, imageUri: Uri?, requestSize: Int): Bitmap {
            var inputStream: FileInputStream? = null
            var bitmap: Bitmap? = null

            try {
                inputStream = FileInputStream(File(imageUri?.path!!))

                // set factor sizes
                val bitmapOptions = BitmapFactory.Options().apply {
                    // This measures the file separately with a bounds-only pass, so the file is
                    // opened twice.
                    inSampleSize = calculateInSampleSize(imageUri, requestSize)
                    inJustDecodeBounds = false
                }

                // decode the bitmap with inSampleSize set
                bitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions)
            } catch (exception: FileNotFoundException) {
                // ignore exception
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    // ignore close failure
                }
            }

            // A missing file or undecodable data leaves bitmap null, so this throws
            // NullPointerException instead of returning null.
            return bitmap!!
        }

        fun deleteImageUri(context: Context, uri: Uri?) {
            if (uri == null) return

            // A null path becomes an empty name, which does not exist, so nothing is deleted.
            File(uri.path ?: "").let { file ->
                // delete image file transparently
                if (file.exists() && file.canRead()) {
                    try {
                        deleteImageFile(context, file)
                    } catch (e: Exception) {
                        // File delete failed, the exception is suppressed
                    }
                }
            }

        }

        @Throws(Exception::class)
        private fun deleteImageFile(context: Context, file: File) {
            // Each later attempt runs only if the file still exists. The first try uses the path
            // as given, the second uses the canonical path.
            file.delete()
            if (file.exists()) {
                file.canonicalFile.delete()
                if (file.exists()) {
                    // This uses the name only, so it acts on the file of that name in the app's
                    // private files directory.
                    context.deleteFile(file.name)
                }
            }
        }

        fun setImageWidth(imageWidth: Int) {
            sInputImageWidth = imageWidth
        }

        fun setImageHeight(imageHeight: Int) {
            sInputImageHeight = imageHeight
        }

        /**
         * Format orientation to degree, so they can be used to rotate the image
         *
         * @param orientation TAG_ORIENTATION
         * @return degree 0, 90, 180, or 270
         */
        fun orientationToDegrees(orientation: Int): Int {
            // Mirrored and transposed orientations, and undefined ones, all map to 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    return 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    return 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    return 270
                }
                else -> {
                    return 0
                }
            }
        }

        /**
         * Get the orientation for an image
         *
         * @param uri image uri
         * @return image orientation, which can be 0, 90, 180, or 270
         */
        fun getImageOrientation(context: Context, uri: Uri): Int {
            // This checks the authority, not the scheme. Any authority containing "media" goes to
            // MediaStore, including "com.android.providers.media.documents".
            var uriScheme: String? = uri.authority
            if (uriScheme != null) uriScheme = uriScheme.lowercase(Locale.getDefault())
            if (uriScheme != null && uriScheme.isNotEmpty() && uriScheme.contains("media")) {
                return getMediaStoreOrientation(context, uri)
            } else {
                return getExifOrientation(getFileFromUri(context, uri))
            }
        }

        /**
         * Query exif {@link ExifInterface#TAG_ORIENTATION}
         *
         * @param imageFile image file
         * @return image orientation, which can be 0, 90, 180, or 270
         */
        fun getExifOrientation(imageFile: File?): Int {
            if (imageFile == null) return 0
            try {
                val orientation = ExifInterface(imageFile.absolutePath)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                return orientationToDegrees(orientation)
            } catch (e: IOException) {
                return 0
            }
        }

        /**
         * Query the content resolver for image orientation
         *
         * @param context current context
         * @param imageUri image uri
         * @return image orientation, which can be 0, 90, 180, or 270
         */
        fun getMediaStoreOrientation(context: Context, imageUri: Uri?): Int {
            val projection = arrayOf(MediaStore.Images.Media.ORIENTATION)

            var cursor: Cursor? = null
            try {
                val contentResolver = context.contentResolver
                // A null uri throws NullPointerException, a RuntimeException, so it also yields 0.
                cursor = contentResolver.query(imageUri!!, projection, null, null, null)
                if (cursor == null || !cursor.moveToFirst()) return 0
                return cursor.getInt(0)
            } catch (e: RuntimeException) {
                // ignore RuntimeException if the content provider can't provide the orientation
                return 0
            } finally {
                // close the cursor anyway
                cursor?.close()
            }
        }

        fun getFileFromUri(context: Context?, uri: Uri): File? {
            var imagePath: String? = null

            // Get real file path
            // Capture the media file from the internal or external storage
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if (isExternalStorageUri(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // For example, "primary:DCIM/a.jpg" gives type "primary" and the path
                    // "<external storage>/DCIM/a.jpg". Other volume types leave the path null.
                    val split = docId.split(":".toRegex()).toTypedArray()
                    val type = split[0]

                    if ("primary".equals(type, ignoreCase = true)) {
                        imagePath = "${Environment.getExternalStorageDirectory()}/${split[1]}"
                    }
                } else if (isDownloadsDocumentUri(uri)) {
                    val documentId = DocumentsContract.getDocumentId(uri)
                    // A "raw:" id already holds the file path. Any other id must be numeric, or
                    // valueOf throws NumberFormatException.
                    imagePath = if (RawDocumentIds.isRawDocumentId(documentId)) {
                        RawDocumentIds.stripRawPrefix(documentId)
                    } else {
                        val newUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            java.lang.Long.valueOf(documentId).toLong()
                        )
                        queryDataColumn(context, newUri, null, null)
                    }
                } else if (isMediaDocumentUri(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // For example, "image:42" queries the Images table for _id 42.
                    val split = docId.split(":".toRegex()).toTypedArray()
                    val type: String = split[0]

                    val contentUri: Uri? = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }

                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])

                    imagePath = queryDataColumn(context, contentUri, selection, selectionArgs)
                } else if (isGoogleDriveUri(uri)) {
                    return copyUriToCacheFile(context, uri)
                }
            } else
            // Check for other file providers.
                if ("content".equals(uri.scheme, ignoreCase = true)) {
                    // For Google Photos, the last path segment is taken as the file path without a
                    // query.
                    imagePath = if (isGooglePhotosUri(uri)) uri.lastPathSegment else queryDataColumn(context, uri, null, null)
                } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                    imagePath = uri.path
                }

            return imagePath?.let { File(it) }
        }

        /**
         * Returns the value of the _data column for this URI.
         *
         * @param context       the context
         * @param uri           the Uri to query
         * @param selection     an optional filter to apply to the rows
         * @param selectionArgs arguments for the selection itself
         * @return the value of the _data column
         */
        fun queryDataColumn(context: Context?, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {

            var cursor: Cursor? = null
            val columnName = "_data"
            val orderedColumnName = "_display_name"
            val requestProjection = arrayOf(columnName, orderedColumnName)
            try {
                // Only the cursor is closed here. Exceptions from the query are passed to the
                // caller.
                cursor = context?.contentResolver?.query(uri!!, requestProjection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    // For this authority the display name column is read in place of _data.
                    val column_index = if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                        cursor.getColumnIndex(orderedColumnName)
                    } else {
                        cursor.getColumnIndex(columnName)
                    }

                    // If the column is missing from the cursor, null is returned instead of
                    // throwing.
                    if (column_index == -1) return null

                    return cursor.getString(column_index)
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is ExternalStorageProvider.
         */
        fun isExternalStorageUri(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is Google Photos.
         */
        fun isGooglePhotosUri(uri: Uri): Boolean {
            return "com.google.android.apps.photos.content" == uri.authority
        }

        /**
         * Whether this uri authority is a download document
         *
         * @param uri The uri to check
         * @return Whether the Uri authority is DownloadsProvider
         */
        fun isDownloadsDocumentUri(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is MediaProvider.
         */
        fun isMediaDocumentUri(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is Google Drive Document
         */
        fun isGoogleDriveUri(uri: Uri): Boolean {
            return "com.google.android.apps.docs.storage" == uri.authority
        }

        fun copyUriToCacheFile(context: Context?, uri: Uri?): File? { //turn uri into file
            if (uri == null || context == null) { return null }
            // Every call writes to the same cache file name, so each copy replaces the previous
            // one.
            val cacheFile = "tmp"
            val destinationPath = File(context.cacheDir, cacheFile).absolutePath
            var inputStream: FileInputStream? = null
            var fos: FileOutputStream? = null

            try {
                val descriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return null
                val fileDescriptor: FileDescriptor = descriptor.fileDescriptor
                inputStream = FileInputStream(fileDescriptor)
                fos = FileOutputStream(destinationPath)
                val data = ByteArray(4096)
                var read: Int
                while (inputStream.read(data).also { read = it } != -1) {
                    fos.write(data, 0, read)
                }
            } catch (exception: IOException) {
                // A failed copy returns null. Bytes already written stay in the cache file.
                return null
            } finally {
                closeQuietly(inputStream)
                closeQuietly(fos)
            }
            return File(destinationPath)
        }

        fun decodeBitmapForView(
            context: Context,
            imageUri: Uri,
            viewWidth: Int = 1440,
            viewHeight: Int = 2560
        ): Bitmap {
            val maxTextureSize = getMaxTextureSize()
            // With the default view size this is 2560. The texture size is used only when the
            // larger view side is 0.
            val requestSize = maxOf(viewWidth, viewHeight).takeIf { it != 0 } ?: maxTextureSize

            return decodeSampledBitmap(context, imageUri, requestSize)
        }

        @Throws(IOException::class)
        fun createImageFile(context: Context, imagePrefix:String): File =
            File.createTempFile(
                imagePrefix + "_" + System.currentTimeMillis(),
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )


        fun getMaxTextureSize(): Int {
            // Safe minimum default size
            val intArray = IntArray(1)
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, intArray, 0)
            // A reported 16384 is capped to 4096. Zero or negative values give 2048.
            return intArray[0].takeIf { it > 0 }?.let { min(it, SIZE_LIMIT) }
                ?: SIZE_DEFAULT
        }

        fun nextFlashState(currentFlashState: Flash): Flash =
            when (currentFlashState) {
                // OFF and AUTO both lead to ON, so toggling only alternates ON and OFF.
                Flash.ON -> Flash.OFF
                else -> Flash.ON
            }

        fun getFlashIcon(context: Context, currentFlashState: Flash): Drawable? =
            when (currentFlashState) {
                Flash.ON -> ContextCompat.getDrawable(context, R.drawable.ic_flash_on)
                Flash.AUTO -> ContextCompat.getDrawable(context, R.drawable.ic_flash_auto)
                else -> ContextCompat.getDrawable(context, R.drawable.ic_flash_off)
            }

        fun getFlashLabel(context: Context, currentFlashState: Flash): String =
            when (currentFlashState) {
                Flash.ON -> context.getString(R.string.com_flash_off)
                Flash.AUTO -> context.getString(R.string.com_flash_auto)
                else -> context.getString(R.string.com_flash_on)

            }

        fun getImageHeight(): Int {
            return sInputImageHeight
        }

        fun getImageWidth(): Int {
            return sInputImageWidth
        }

        fun scaleBitmap(bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            // Each axis is scaled on its own, so the aspect ratio is not kept. For example,
            // 1000x500 to 500x500 gives x 0.5 and y 1.0.
            val scaleFactorX: Float = outWidth / width.toFloat()
            val scaleFactorY: Float = outHeight / height.toFloat()
            matrix.postScale(scaleFactorX, scaleFactorY)

            return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                width,
                height,
                matrix,
                true
            )
        }

        /**
         * Store the current file size of a content uri in its "_size" column
         *
         * @param context current context
         * @param uri content uri to update
         */
        fun updateFileSize(context: Context, uri: Uri) {
            // Only content uris are updated. The size is added only when the uri resolves to an
            // existing local file.
            if ("content" != uri.scheme) return
            val values = ContentValues()
            val file = getFileFromUri(context, uri)
            if (file != null && file.exists()) {
                values.put("_size", file.length())
            }
            context.contentResolver.update(uri, values, null, null)
        }

    }

    object RawDocumentIds {
        /**
         * @param rawDocumentId The document id of a raw document.
         * @return The path with 'raw:' stripped off.
         */
        fun stripRawPrefix(rawDocumentId: String): String {
            // This assumes the "raw:" prefix is present, so callers check isRawDocumentId first.
            // For example, "raw:/sdcard/a.jpg" gives "/sdcard/a.jpg".
            return rawDocumentId.substring("raw:".length)
        }

        /**
         * @param docId The document id of a raw document.
         * @return Whether docId is a raw document id.
         */
        fun isRawDocumentId(docId: String?): Boolean {
            return docId != null && docId.startsWith("raw:")
        }
    }
}
