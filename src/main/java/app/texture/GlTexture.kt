/*
 * Wraps one OpenGL ES texture name together with its texture unit and target. The public
 * constructor either adopts an existing id or generates a new one. For a generated name, the init
 * block binds it and sets filtering and wrapping, and it allocates storage when all size and
 * format values are present. bind, unbind and delete issue GL calls, so they need a GL context
 * current on the calling thread.
 */
package app.texture

import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo
import com.otaliastudios.opengl.core.GlBindable
import com.otaliastudios.opengl.core.use

class GlTexture private constructor(
    private val unit: Int,
    val target: Int,
    id: Int?,
    val width: Int?,
    val height: Int?,
    val format: Int?,
    internalFormat: Int?,
    val type: Int?
) : GlBindable {

    /**
     * Uses unit 0 and the external OES target by default; size and format stay null, so no storage
     * is allocated.
     */
    constructor(
        unit: Int = GLES20.GL_TEXTURE0,
        target: Int = GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
        id: Int? = null
    ) : this(unit, target, id, null, null, null, null, null)

    // A texture name is generated only when none was supplied.
    val id: Int = id ?: run {
        // glGenTextures writes one new name into slot 0, which becomes id.
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        Egloo.checkGlError("glGenTextures")
        textures[0]
    }

    init {
        // Only textures created here are configured; an adopted id keeps whatever state it already
        // had.
        if (id == null) {
            // use binds this texture before the block and unbinds it after, so the calls inside
            // act on it.
            use {
                // Storage is reserved only when all five values are non-null; null data leaves its
                // contents undefined.
                if (width != null && height != null && format != null && internalFormat != null && type != null) {
                    GLES20.glTexImage2D(
                        target,
                        0,
                        internalFormat,
                        width,
                        height,
                        0,
                        format,
                        type,
                        null
                    )
                } // The level indicates the mipmap level, for mipmaps, 0 is the top level.
                GLES20.glTexParameterf(
                    target,
                    GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR.toFloat()
                )
                GLES20.glTexParameterf(
                    target,
                    GLES20.GL_TEXTURE_MAG_FILTER,
                    GLES20.GL_NEAREST.toFloat()
                )
                // Clamping to the edge on both axes is required for external textures and for
                // non-power-of-two sizes in GLES 2.
                GLES20.glTexParameteri(
                    target,
                    GLES20.GL_TEXTURE_WRAP_S,
                    GLES20.GL_CLAMP_TO_EDGE
                )
                GLES20.glTexParameteri(
                    target,
                    GLES20.GL_TEXTURE_WRAP_T,
                    GLES20.GL_CLAMP_TO_EDGE
                )
                Egloo.checkGlError("glTexParameter")
            }
        }
    }

    override fun bind() {
        GLES20.glActiveTexture(unit)
        GLES20.glBindTexture(target, id)
        Egloo.checkGlError("bind")
    }

    override fun unbind() {
        GLES20.glBindTexture(target, 0)
        // Resets the active unit to 0 whichever unit bind selected.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        Egloo.checkGlError("unbind")
    }

    /**
     * Frees the GL name; this object should not be bound again afterwards.
     */
    fun delete() {
        GLES20.glDeleteTextures(1, intArrayOf(id), 0)
    }
}
