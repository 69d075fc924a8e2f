/*
 * Open subclass of DisposableViewModel that adds no members of its own.
 */
package app.base4

import base.DisposableViewModel

open class AppBase : DisposableViewModel()
