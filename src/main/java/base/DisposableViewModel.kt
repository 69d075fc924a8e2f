/*
 * Owns a DisposableBag for a view model and disposes it when the view model is cleared, unless it
 * is already disposed.
 */
package base

import androidx.lifecycle.ViewModel
import base.DisposableBag

abstract class DisposableViewModel : ViewModel() {

    private var compositeDisposable = DisposableBag()

    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose()
        }
    }

    fun getCompositeDisposable(): DisposableBag {
        return compositeDisposable
    }


}
