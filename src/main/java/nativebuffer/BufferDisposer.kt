/*
 * Disposes a buffer only if it implements Disposable; otherwise nothing happens.
 */
package nativebuffer

import java.nio.Buffer

fun Buffer.dispose() {
    (this as? Disposable)?.dispose()
}
