package app.debug

/**
 * Prefix on the class name that marks the frame as artificial rather than real code.
 */
private const val ARTIFICIAL_FRAME_PACKAGE_NAME = "_COROUTINE"

/**
 * Creates an artificial frame named [name], using the file and line of this throwable's top frame
 */
public fun Throwable.createArtificialFrame(name: String): StackTraceElement =
    with(stackTrace[0]) { StackTraceElement("$ARTIFICIAL_FRAME_PACKAGE_NAME.$name", "_", fileName, lineNumber) }
