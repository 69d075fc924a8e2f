/*
 * Wraps a CompositeDisposable. Once the bag is disposed, RxJava disposes anything added later at
 * once, and add returns false.
 */
package base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The subscriptions of a screen or view model, disposed together. */
class DisposableBag : Disposable {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable): Boolean = disposables.add(disposable)

    /**
     * Also true after dispose, because a disposed composite reports size zero.
     */
    fun isEmpty(): Boolean = disposables.size() == 0

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed
}
