/*
 * Declares a single dispose hook that Buffer.dispose calls on implementing buffers.
 */
package nativebuffer

interface Disposable {

    fun dispose()
}
