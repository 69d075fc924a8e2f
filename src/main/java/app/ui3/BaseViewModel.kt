/*
 * Common ViewModel base that every BaseActivity ViewModel type must extend.
 */
package app.ui3

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

}
