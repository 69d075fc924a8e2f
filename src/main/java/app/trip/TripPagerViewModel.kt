/*
 * An empty view model whose behaviour comes entirely from DisposableViewModel.
 */
package app.trip

import base.DisposableViewModel

class TripPagerViewModel:DisposableViewModel() {}
