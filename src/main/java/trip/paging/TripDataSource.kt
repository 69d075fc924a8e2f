/*
 * Declares a data source that adds nothing to NetworkDataSource and inherits all of its behaviour.
 */
package trip.paging

import demand.paging.NetworkDataSource

class TripDataSource() : NetworkDataSource(){

}
