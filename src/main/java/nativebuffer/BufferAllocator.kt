/*
 * Allocates direct buffers in native byte order; allocateFloatBuffer sizes by float count, so size
 * 3 reserves 12 bytes.
 */
package nativebuffer

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

fun byteBuffer(size: Int): ByteBuffer =
    ByteBuffer.allocateDirect(Byte.SIZE_BYTES * size)
        .order(ByteOrder.nativeOrder())
        .also {
            it.limit(it.capacity())
        }

fun allocateFloatBuffer(size: Int): FloatBuffer =
    byteBuffer(Float.SIZE_BYTES * size).asFloatBuffer()
