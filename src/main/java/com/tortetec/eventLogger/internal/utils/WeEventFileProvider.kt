/*
 * Declares an internal FileProvider subclass that adds no behaviour of its own.
 */
package com.tortetec.eventLogger.internal.utils

import androidx.core.content.FileProvider

internal class WeEventFileProvider : FileProvider()
