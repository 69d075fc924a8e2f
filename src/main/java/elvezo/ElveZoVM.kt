/*
 * Collects the vehicle and material choices made across a demand-creation flow in mutable fields,
 * and turns them into QuoteRequestV2 objects for creating, repeating, price-checking,
 * duplicate-checking or editing a demand. Those fields are filled by the caller, by
 * applyTruckTypeRequest or by updateSubTruckType, and clearRequirementsFrom resets the later ones
 * when an earlier step is chosen again. validateDemand should pass before onPerformEntry or
 * submitElveZo builds a request. The has…Changed checks and getChangeReasons compare edited values
 * against the demand held in getDemandCreationLiveData, so that data must be loaded first. Most of
 * the remaining methods hand one call to QuoteRepository or DemandRepository, or expose their
 * LiveData.
 */
package elvezo

import quote.AddressValidationRequest
import app.query.EventTracker
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.places.viewmodel.QuoteBaseViewModel
import app.charges.request.EditChargesRequest
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.webase.utils.VehicleRequirementState
import com.tortetec.wecommon.response.TruckTypeRequest
import com.tortetec.wecommon.response.model.ZaldaTor
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.cancellation.bean.CancelDemandResponse
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons
import com.tortetec.wequote.feature.cancellation.bean.CancellationResponse
import com.tortetec.wequote.feature.cancellation.bean.DemandExpiryRequest
import com.tortetec.wequote.feature.demandEdit.bean.EditChargesResponse
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory
import com.tortetec.wequote.feature.ndc.bean.DateSlots
import com.tortetec.wequote.feature.ndc.bean.SpecialRequestView
import com.tortetec.wequote.feature.specialRequest.bean.SpecialReqRequest
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.network.response.SmallPickupInfo
import com.tortetec.wequote.network.response.SubVehicleType
import com.tortetec.wequote.network.response.TruckHeightInfo
import com.tortetec.wequote.network.response.TruckLengthInfo
import com.tortetec.wequote.network.response.VehicleType
import com.tortetec.wequote.network.response.VehicleTypes
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.demand.DemandRepository
import demand.datasource.QuareVexDataSource
import tripedit.PlacesFilter
import tripedit.DemandEditType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.elvezo.ElveZoDataSource
import quote.repository.QuoteRepository

open class ElveZoVM : QuoteBaseViewModel() {

    /**
     * Quote-side repository. Price polling, recent-trip paging, demand status, the field updates
     * built from maps, and most of the LiveData getters below go through it.
     */
    private val repository = QuoteRepository(ElveZoDataSource())
    /**
     * Demand-side repository, used for cancellation, address validation and updates, expiry
     * extension, charge edits and fetchQuareVex.
     */
    private val mDemandRepository = DemandRepository(QuareVexDataSource())
    val observerPayByTripEnd: LiveData<Resource<Any>> = repository.statusResult

    /**
     * The first value marks a selected sub type. getSubTruckLabel and getSpecialRequirement read
     * the second value only when the first is true. updateSubTruckType sets it, and it is cleared
     * at SUGGESTED_TRUCK_STATE and TRUCK_TYPE_STATE.
     */
    var mSubTruckType: Pair<Boolean?, SubVehicleType?>? = null



    val fragmentInflater = MutableLiveData<Pair<Fragment, Boolean>>()
    val toolbarData = MutableLiveData<Pair<String, Boolean>>()
    val openDashboard = MutableLiveData<Boolean>().apply { value = false }



    var smallPickup: SmallPickupInfo? = null
    /**
     * When its inputType equals AppConstants.inputTypeSuggested(), request building, the vehicle
     * description and validateDemand use this truck's fields instead of the manual selections.
     */
    var suggestedTruck: VehicleTypes? = null
    val isEdit = MutableLiveData(false)
    val mToolbarTile = MutableLiveData("")
    var demandAction: String? = null

    /**
     * The first value turns express delivery on, and the second is the turnaround sent as
     * expressDeliveryTat. collectSpecialRequests sets it to null, and getSpecialRequirement can
     * overwrite it from the created demand.
     */
    var expressDelivery: Pair<Boolean, Int?>? = null

    var mUserConfirmFlowType = UserFlowType.CONFIRM_LOADING_ADDRESS



    /**
     * When set, this request's commodity, special requests and truck type take precedence over the
     * created demand's in submitCurrentDemand. mDemandEditTime plays the same role for the loading
     * slot.
     */
    var mDemandEditRequest: QuoteRequestV2? = null
    var mDemandEditTime: Long? = null
    var mInsured: Boolean? = false
    var mTripal: Boolean? = false
    var truckType: VehicleType? = null
    var selectedReason: CancellationReasons? = null
    var truckLength: TruckLengthInfo? = null
    var truckHeight: TruckHeightInfo? = null
    /**
     * Extra height added to the truck height in the manual vehicle description and sent inside
     * each truck type request. It is cleared by every reset state up to TRUCK_HEIGHT_STATE, and
     * validateDemand requires it for input-type heights.
     */
    private var mExtraHeight: Double? = null
    var material: Pair<MaterialTypeCategory?, MaterialTypeSubCategory?>? =
        null
    var tonnage: String? = null
    val laneName = MutableLiveData("")

    /**
     * When true, new and repeat demands go to checkDuplicateDemand instead of onDemandCreation.
     */
    var isDuplicateCheck = false

    var dateSelected: DateSlots? = null


    var advancePaymentMode: Int = AppConstants.defaultAdvancePaymentMode()


    /**
     * A quoteId equal to AppConstants.sourceCheckPrice() records a single check-price event. Any
     * other id records a repeat-demand view plus a creation check-price event carrying the
     * suggested input type and the commodity.
     */
    private fun trackDemandEvent(quoteId: Int, request: QuoteRequestV2) {
        if (quoteId == AppConstants.sourceCheckPrice()) {
            EventTracker.trackJcpCheckPrice(buildTruckSummary())
        } else {
            EventTracker.apply {
                trackRepeatDemandView()
                trackDemandCreationCheckPrice(
                    buildTruckSummary(),
                    suggestedTruck?.inputType,
                    request.commodity
                )
            }
        }
    }

    /**
     * Prefers the commodity of the edit request and falls back to the created demand's commodity
     * when the edit request or its commodity is null.
     */
    private fun getCommodity():String?{
        return if (mDemandEditRequest?.commodity != null){
            mDemandEditRequest?.commodity
        }else{
            getDemandCreationLiveData().value?.data?.commodity
        }
    }

    private fun trackElveZo(quoteRequest: QuoteRequestV2) {
        EventTracker.apply {
            trackRepeatDemandCheckPrice(
                buildTruckSummary(),
                suggestedTruck?.inputType,
                quoteRequest.commodity
            )
        }
        // Only the first four characters of each special request code are tracked
        val codes = quoteRequest.specialReqs?.specialReqList?.map {
            it.take(4)
        }
        // When the request has no special request list, codes is null and the literal text "null"
        // is sent.
        EventTracker.trackRepeatDemandSpecialRequestSubmit(codes.toString())
    }

    /**
     * Returns the edit request's special requests if present. Otherwise it rebuilds them from the
     * created demand: every entry's value becomes a code, and the defaults of the last OVERHEIGHT
     * and FAST_DELIVERY entries become overHeight and the express turnaround. For example, entries
     * OVERHEIGHT(1.5) and FAST_DELIVERY(2.0) give codes [OVERHEIGHT, FAST_DELIVERY], overHeight
     * 1.5 and TAT 2.0. The local expressDelivery shadows the class property.
     */
    private fun getSpecialRequest(): SpecialReqRequest? {
        var overHeight: Double? = null
        var expressDelivery: Double? = null

        return if (mDemandEditRequest?.specialReqs != null) mDemandEditRequest?.specialReqs
        else {
            SpecialReqRequest(
                specialReqList = ArrayList<String>().apply {
                    getDemandCreationLiveData().value?.data?.apply {
                        specialRequest?.forEach {
                            overHeight = if (it.value == "OVERHEIGHT")
                                it.defaultValue else overHeight

                            expressDelivery = if (it.value == "FAST_DELIVERY")
                                it.defaultValue else expressDelivery

                            it.value?.let { data -> add(data) }

                        }

                    }
                },
                overHeight = overHeight,
                expressDeliveryTat = expressDelivery)
        }
    }

    /**
     * Uses the edit request's truck type when present, else the created demand's vehicle type; it
     * is null when neither exists.
     */
    private fun buildTruckTypeRequest(): TruckTypeRequest? {
        return if (mDemandEditRequest?.truckTypeRequest != null) mDemandEditRequest?.truckTypeRequest
        else {
            getDemandCreationLiveData().value?.data?.vehicleType
        }
    }

    /**
     * Gives a label only when a sub type is marked selected and its value is OPEN_DAALA; in every
     * other case the description gets no sub-type part.
     */
    private fun getSubTruckLabel(): String? {
        return if (mSubTruckType?.first == true
            && mSubTruckType?.second?.value == "OPEN_DAALA"
        )
            "Open Daala"
        else null
    }

    /**
     * Called on each tick of startRepeatingJob, which always passes isEditFlow as false.
     */
    private fun getDemandPrice(demandId: Long?, isEditFlow: Boolean = false) {

        repository.setDemandActive(demandId, isEditFlow)
    }

    // The last FAST_DELIVERY entry decides the result
    private fun isExpressDeliveryValid(): Boolean {
        var result = true
        getAllSpecialRequests().forEach {
            if (it.value == "FAST_DELIVERY") {
                // For example, FAST_DELIVERY selected while expressDelivery is Pair(false, …)
                // gives false. If expressDelivery is null, its first value is null rather than
                // false, so the check passes.
                result = !(it.isSelected == true && expressDelivery?.first == false)
            }
        }

        return result

    }

    /**
     * The edit time wins. A null edit time falls back to the created demand's loading time.
     */
    private fun getDemandTime(): Long? {
        return mDemandEditTime ?: getDemandCreationLiveData().value?.data?.loadingTime
    }


    fun getQuareVexLiveData() = repository.cancellationResult

    /**
     * Both branches send isNewFlow true, a null subType, the extra height, and an overweight flag
     * that is true whenever the selected length has a non-empty overWeightMsg. The suggested
     * branch copies the suggested truck's dimensions. The manual branch builds them from the
     * individual selections, taking tyre count from the height choice and the pickup name from
     * smallPickup.
     */
    fun buildTruckTypeRequestPublic(): TruckTypeRequest {
        return if (suggestedTruck?.inputType == AppConstants.inputTypeSuggested()) {
            TruckTypeRequest(
                truckType = suggestedTruck?.type,
                truckWeight = suggestedTruck?.truckWeight,
                truckLength = suggestedTruck?.truckLength,
                truckHeight = suggestedTruck?.truckHeight,
                tyreCount = suggestedTruck?.tyreCount?.toDouble(),
                pickupName = suggestedTruck?.pickupName,
                isNewFlow = true,
                specialRequest = com.tortetec.wecommon.response.SpecialRequest(
                    mExtraHeight,
                    !TextUtils.isEmpty(truckLength?.overWeightMsg)
                ),
                subType = null
            )
        } else
            TruckTypeRequest(
                truckType = truckType?.type,
                truckWeight = AppUtils.toDoubleOrZero(tonnage),
                truckLength = truckLength?.value,
                truckHeight = truckHeight?.value,
                tyreCount = truckHeight?.tyreCount?.toDouble(),
                pickupName = smallPickup?.value,
                isNewFlow = true,
                specialRequest = com.tortetec.wecommon.response.SpecialRequest(
                    mExtraHeight,
                    !TextUtils.isEmpty(truckLength?.overWeightMsg)
                ),
                subType = null
            )
    }


    /**
     * Builds a full create-demand request from the current address list and selections. Unlike
     * submitCurrentDemand, it has no loading slot and no remark other than an empty one, and it
     * adds the selected special request views.
     */
    fun buildQuoteRequest(): QuoteRequestV2 {


        return QuoteRequestV2(
            locations = mAddressList,
            truckTypeRequest = buildTruckTypeRequestPublic(),
            remark = "",
            commodity = material?.second?.subCategoryName,
            specialReqs = getSpecialRequirement(),
            flowType = "CREATE_DEMAND_V4",
            srView = getSpecialRequestViews(),
        )
    }


    fun cancelDemand(
        demandId: Long?,
        request: CancelDemandResponse
    ) {
        mDemandRepository.onDemandCancellation(demandId, request)
    }


    /**
     * Treats the entry as new when both the demand id and the quote id are null or zero. A new
     * entry builds a full request and goes to onPriceCheck (JUST_CHECKING_PRICE_V2 flow, no
     * special requests), onDemandCreation, or checkDuplicateDemand, depending on isPriceChecking
     * and isDuplicateCheck. Otherwise it patches the existing demand. The tracking event is sent
     * in every case.
     */
    fun onPerformEntry(quoteId: Int, isPriceChecking: Boolean? = null) {
        if ((mDemandId == null || mDemandId == 0L)
            && (mQuoteId == null || mQuoteId == 0L)
        ) {
            val quoteRequest = QuoteRequestV2(
                locations = mAddressList,
                truckTypeRequest = buildTruckTypeRequestPublic(),
                remark = "",
                commodity = material?.second?.subCategoryName,
                flowType = if (isPriceChecking == true) "JUST_CHECKING_PRICE_V2" else "CREATE_DEMAND_V4",
                specialReqs = if (isPriceChecking == true) null else getSpecialRequirement(),
            )

            if (isPriceChecking == true) {
                onPriceCheck(quoteRequest)
            } else if (!isDuplicateCheck) {
                onDemandCreation(quoteRequest)
            } else {
                checkDuplicateDemand(quoteRequest)
                // As in trackElveZo, only the first four characters of each code are sent.
                val codes = quoteRequest.specialReqs?.specialReqList?.map {
                    it.take(4)
                }
                EventTracker.sendDuplicateCodes(codes.toString())
            }
            trackDemandEvent(quoteId, quoteRequest)
            return
        }

        // Existing demand: only the vehicle and material are sent for editing
        val quoteRequest = QuoteRequestV2(
            truckTypeRequest = buildTruckTypeRequestPublic(),
            commodity = material?.second?.subCategoryName,
        )
        // Only the truck type request and commodity are filled in here, so locations, flow type
        // and special requests are left at QuoteRequestV2's defaults.
        patchPatchTruckType(mDemandId, quoteRequest)
        trackDemandEvent(quoteId, quoteRequest)
    }


    /**
     * Repeats a demand on the given places with the REPEAT_DEMAND_V2 flow. Tracking runs only on
     * the duplicate-check path.
     */
    fun submitElveZo(placeArray: ArrayList<Places>?) {
        val quoteRequest = QuoteRequestV2(
            locations = placeArray,
            truckTypeRequest = buildTruckTypeRequestPublic(),
            remark = "",
            commodity = material?.second?.subCategoryName,
            flowType = "REPEAT_DEMAND_V2",
            specialReqs = getSpecialRequirement()
        )



        if (!isDuplicateCheck) {
            onDemandCreation(quoteRequest)
        } else {
            checkDuplicateDemand(quoteRequest)
            trackElveZo(quoteRequest)
        }
    }

    /**
     * Each state clears the choices that follow it, in the order truck type, tonnage, length,
     * small pickup, height, extra height. For example, TRUCK_LENGTH_STATE keeps truckType, tonnage
     * and truckLength and clears the rest. Only the first two states also drop mSubTruckType.
     * Other states change nothing.
     */
    fun clearRequirementsFrom(state: VehicleRequirementState) {

        when (state) {
            VehicleRequirementState.SUGGESTED_TRUCK_STATE -> {
                truckType = null
                tonnage = null
                truckLength = null
                smallPickup = null
                truckHeight = null
                mExtraHeight = null
                mSubTruckType = null
            }

            VehicleRequirementState.TRUCK_TYPE_STATE -> {
                tonnage = null
                truckLength = null
                smallPickup = null
                truckHeight = null
                mExtraHeight = null
                mSubTruckType = null
            }

            VehicleRequirementState.MATERIAL_WEIGHT_STATE -> {
                truckLength = null
                smallPickup = null
                truckHeight = null
                mExtraHeight = null
            }

            VehicleRequirementState.TRUCK_LENGTH_STATE -> {
                smallPickup = null
                truckHeight = null
                mExtraHeight = null
            }

            VehicleRequirementState.SMALL_PICKUP_STATE -> {
                truckHeight = null
                mExtraHeight = null

            }

            VehicleRequirementState.TRUCK_HEIGHT_STATE -> {
                mExtraHeight = null
            }

            else -> {}
        }
    }

    /**
     * Sends only the two payment fields as a partial update keyed by the demand id.
     */
    fun updateVoucherPayment(demandID: String, voucherId: Long?, subMode: String?) {
        val map = HashMap<String, Any?>()
        map["paymentSubMode"] = subMode
        map["voucherId"] = voucherId
        repository.postRequest(demandID, map)
    }

    /**
     * Takes the places from the created demand, passes them through
     * PlacesFilter.clearPlacesFields, and pairs them with the new vehicle config.
     * POST_EDIT_VEHICLE_TYPE keeps the created demand's special request codes out of the list and
     * leaves expressDelivery as it is.
     */
    fun submitVehicleConfig(vtConfig: TruckTypeRequest) {

        val places = PlacesFilter.clearPlacesFields(
            getDemandCreationLiveData().value?.data?.places
        )
        checkDuplicateDemand(
            QuoteRequestV2(
                locations = places,
                truckTypeRequest = vtConfig,
                commodity = material?.second?.subCategoryName,
                flowType = "CREATE_DEMAND_V4",
                specialReqs = getSpecialRequirement(DemandEditType.POST_EDIT_VEHICLE_TYPE)
            )
        )
    }

    /**
     * Resubmits the current demand for a duplicate check. It copies the address list and takes
     * truck type, commodity, loading time and special requests from the edit values when set, else
     * from the created demand.
     */
    fun submitCurrentDemand() {
        checkDuplicateDemand(
            QuoteRequestV2(
                locations = PlacesFilter.copyPlaces(
                    mAddressList
                ),
                truckTypeRequest = buildTruckTypeRequest(),
                commodity = getCommodity(),
                flowType = "CREATE_DEMAND_V4",
                loadingSlot = getDemandTime(),
                specialReqs = getSpecialRequest(),
            )
        )
    }

    /**
     * Short-circuits on the first changed part. Each check ignores null input, so an all-null edit
     * reports no change unless the addresses differ.
     */
    fun hasDemandChanged(
        currentPlaces: ArrayList<Places>?,
        editRequest: QuoteRequestV2?,
        currentTime: Long?
    ): Boolean {
        return hasAddressChanged(currentPlaces) ||
                hasTruckTypeChanged(editRequest?.truckTypeRequest) ||
                hasMaterialChanged(editRequest?.commodity) ||
                hasSpecialRequestChanged(editRequest?.specialReqs) ||
                hasDemandTimeChanged(currentTime)


    }

    fun searchRecentTrips(
        query: String, addressCount: MutableLiveData<Int>
    ): LiveData<PagingData<ZaldaTor>> {
        // cachedIn keeps the loaded pages in viewModelScope, so collecting the LiveData again
        // after a configuration change reuses them.
        return repository.searchRecentTrips(query, addressCount)
            .cachedIn(viewModelScope)
    }

    /**
     * Only an id of exactly 0 falls back to defaultId. A null mDemandId is not 0L, so null is
     * returned, not defaultId.
     */
    fun resolveDemandId(defaultId: Long): Long? {
        return if (mDemandId != 0L) mDemandId else defaultId
    }

    /**
     * Member extension, so it can only be used inside this class or in a scope with this ViewModel
     * as receiver.
     */
    fun Long?.nullIfZero(): Long? {
        return if (this == 0L) null else this
    }

    fun getAdvancePaymentLiveData() = repository.advancePayment


    fun fetchQuareVex(demandId: Long?) {
        mDemandRepository.fetchQuareVex(demandId)
    }

    fun fetchDemandStatus(demandId: Long?) {
        repository.closeDemand(demandId)
    }

    fun fetchDemandRoute(demandId: Long?) {
        repository.archiveDemand(demandId)
    }

    /**
     * One view per selected request, across everything getAllSpecialRequests gathers, carrying its
     * display text and the turnaround the user typed.
     */
    fun getSpecialRequestViews(): ArrayList<SpecialRequestView> {
        val views = ArrayList<SpecialRequestView>()
        for (request in getAllSpecialRequests()) {
            if (request.isSelected == true) {
                views.add(SpecialRequestView(name = request.displayText, defaultValue = request.userInputTat))
            }
        }
        return views
    }

    /**
     * Gathers codes from the selected requests, the selected sub type, OVERLOAD when the length
     * has an overweight message, and OVERHEIGHT when the height has an extra height. Unless the
     * edit type is POST_EDIT_VEHICLE_TYPE, it then adds every code from the created demand.
     * Duplicates are removed, keeping first-seen order, because Kotlin's toSet keeps insertion
     * order.
     */
    fun getSpecialRequirement(editType: DemandEditType? = null): SpecialReqRequest {
        val codes = ArrayList<String>()
        for (request in getAllSpecialRequests()) {
            if (request.isSelected == true) {
                request.value?.let { codes.add(it) }
            }
        }
        if (mSubTruckType?.first == true) {
            mSubTruckType?.second?.value?.let { codes.add(it) }
        }
        if (!TextUtils.isEmpty(truckLength?.overWeightMsg)) {
            codes.add("OVERLOAD")
        }
        if (truckHeight?.exHeight != null) {
            codes.add("OVERHEIGHT")
        }
        if (editType != DemandEditType.POST_EDIT_VEHICLE_TYPE) {
            getDemandCreationLiveData().value?.data?.specialRequest?.forEach {
                it.value?.let { code -> codes.add(code) }
                // A created demand's request that has both a min and a max value and a positive
                // default turns express delivery on, for example a default of 2.0 gives Pair(true,
                // 2); this overwrites whatever expressDelivery held before.
                if (it.minValue != null && it.maxValue != null && (it.defaultValue ?: 0.0) > 0.0) {
                    expressDelivery = Pair(true, it.defaultValue?.toInt())
                }
            }
        }
        val uniqueCodes = ArrayList(codes.toSet())
        val overHeight = truckHeight?.exHeight
        // This local shadows the property and reads the property's value after the loop above may
        // have changed it. For example, Pair(true, 3) becomes 3.0, and any pair whose first value
        // is not true becomes null.
        val expressDelivery =
            if (expressDelivery?.first == true) expressDelivery?.second?.toDouble() else null
        return SpecialReqRequest(uniqueCodes, overHeight, expressDelivery)
    }

    /**
     * A null field is printed as the text "null", and an empty pickup adds nothing before the
     * bracket. For example, type T, length 10, height 8 and tonnage "5" give "(T) - 10ft X 8ft -
     * 5mt".
     */
    fun buildTruckSummary(): String {
        return buildString {
            append(smallPickup?.display ?: "")
            append("(${truckType?.type}) - ${truckLength?.value}ft X ${truckHeight?.value}ft - ${tonnage}mt")
        }
    }

    /**
     * The manual branch adds mExtraHeight to the height, counting a null extra height as 0.0, and
     * appends the sub-type label. A null length or weight is passed as the text "null" because
     * toString is called on the nullable value.
     */
    fun getVehicleDescription(): String {
        return if (suggestedTruck?.inputType == AppConstants.inputTypeSuggested()) {
            AppUtils.buildVehicleLabel(
                suggestedTruck?.type,
                suggestedTruck?.truckLength.toString(),
                suggestedTruck?.truckHeight,
                suggestedTruck?.truckWeight.toString(),
                suggestedTruck?.pickupName
            )
        } else {
            AppUtils.buildVehicleLabel(
                truckType?.type,
                truckLength?.value.toString(),
                truckHeight?.value?.plus(mExtraHeight ?: 0.0),
                tonnage,
                smallPickup?.display,
                getSubTruckLabel()
            )
        }
    }

    fun removeDemand(demandId: Long?) {
        repository.removeDemand(demandId)
    }

    fun getDemandUpdateLiveData() = mDemandRepository.updateAddressList

    fun getAddressValidationLiveData() = mDemandRepository.validateAddress

    fun deleteElveZo(zaldaTorId: Long?) {
        repository.cancelDemand(zaldaTorId)
    }

    fun clearCache() {
        repository.clearCache()
    }

    fun updateDemandExpiry(demandId: String?, demandExpiryRequest: DemandExpiryRequest?) {
        mDemandRepository.extendDemandExpiry(demandId, demandExpiryRequest)
    }

    /**
     * Sets expressDelivery to null and marks every gathered request unselected. It does this on
     * the very objects held by the truck models, so earlier selections on those objects are lost
     * as well. Unlike getAllSpecialRequests, it does not add the requests of the truck type
     * matching the suggested truck.
     */
    fun collectSpecialRequests(): ArrayList<SpecialRequest> {
        expressDelivery = null
        return ArrayList<SpecialRequest>().apply {
            suggestedTruck?.specialRequests?.forEach {
                it.isSelected = false
                add(it)
            }

            truckTypeModel.value?.data?.specialRequests?.forEach {
                it.isSelected = false
                add(it)
            }

            tonDetails.value?.data?.specialRequests?.forEach {
                it.isSelected = false
                add(it)
            }


            truckType?.specialRequests?.forEach {
                it.isSelected = false
                add(it)
            }

            truckLength?.specialRequests?.forEach {
                it.isSelected = false
                add(it)
            }

            smallPickup?.specialRequests?.forEach {
                it.isSelected = false
                add(it)
            }

            truckHeight?.specialRequests?.forEach {
                it.isSelected = false
                add(it)
            }
        }

    }

    fun getAdvancePaymentLiveDataPublic()=repository.vehicleDetails

    fun getDemandCreationLiveData() = repository.demandCreation

    /**
     * Despite its name, this calls the same repository.removeDemand as removeDemand and
     * deleteDraftDemand.
     */
    fun fetchDemandCreation(demandId: Long?) = repository.removeDemand(demandId)

    /**
     * Does nothing when there is no truck type list. If no sub type is selected, the previous
     * mSubTruckType is kept.
     */
    fun updateSubTruckType() {
        val vehicleTypes = truckTypeModel.value?.data?.truckTypes ?: return

        // The last selected sub type wins
        vehicleTypes.forEach {
            if (it.subVehicleType?.isSelected == true) {
                mSubTruckType = true to it.subVehicleType
            }
        }
    }

    fun updateDemandPrice(
        quoteFlow: Boolean
    ) {
        // Returns without a call when both ids are null or zero. Otherwise any id that is zero is
        // passed as null, so a demand id of 5 with a quote id of 0 sends quote null and demand 5.
        if ((mDemandId ?: 0L) == 0L && (mQuoteId ?: 0L) == 0L) return

        updateQuareVex(
            mQuoteId.nullIfZero(),
            mDemandId.nullIfZero(),
            quoteFlow,
            null,
            null
        )

    }

    fun getDemandMessageLiveData() = repository.driverInfo

    fun deleteVoucher(voucherId: Long?) {
        repository.refreshSpecialTrip(voucherId)
    }

    /**
     * Repeat and edit flows show the continue text; every other flow type, null included, shows
     * the other label.
     */
    fun getContinueButtonText(): Int {
        return when (mUserFlowType.value) {

            UserFlowType.REPEAT_DEMAND,
            UserFlowType.PRE_DEMAND_EDIT,
            UserFlowType.POST_DEMAND_EDIT -> R.string.qu_continue

            else -> R.string.qu_cp
        }
    }

    /**
     * Runs on a new IO scope that is not tied to viewModelScope, so it keeps polling until the
     * returned Job is cancelled. The first price request goes out at once, and then one request
     * follows every timeInterval milliseconds.
     */
    fun startRepeatingJob(
        timeInterval: Long,
        demandId: Long?
    ): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                getDemandPrice(demandId)

                delay(timeInterval)
            }
        }
    }

    fun removeDemandById(demandId: Long?) {
        mDemandRepository.fetchBillingInput(demandId)
    }

    fun getCancellationLiveData(): LiveData<Resource<CancellationResponse>> {
        return mDemandRepository.onDemandCancellation
    }

    fun updateAppointmentUnloading(
        demandId: Long?,
        appointmentUnloading: Boolean
    ) {
        // Sends only the appointmentUnloading flag as a partial update.
        val map = HashMap<String, Any?>()
        map["appointmentUnloading"] = appointmentUnloading
        repository.updateRequest(demandId, map)
    }

    fun updateAddresses(
        demandId: Long?,
        list: ArrayList<Places>
    ) {
        // The whole address list goes under one "addresses" key; results arrive through the
        // updateAddressList LiveData.
        val map = HashMap<String, Any?>()
        map["addresses"] = list
        mDemandRepository.updateAddressList(demandId, map)

    }

    fun getEditChargesLiveData(): LiveData<Resource<EditChargesResponse>> {
        return mDemandRepository.editChargesStatus
    }

    fun updatePaymentAmount(
        amountInPaisa: Long?,
        demandId: Long?
    ) {
        // The amount is in paisa, and the demand id travels inside the map rather than as a path
        // argument.
        val map = HashMap<String, Any?>()
        map["amountInPaisa"] = amountInPaisa
        map["demandId"] = demandId
        repository.createRequest(map)
    }

    fun deleteDraftDemand(demandId: Long?) {
        repository.removeDemand(demandId)
    }

    fun getPriceLiveData() = repository.price

    fun updateInsured(
        demandId: Long?,
        isInsured: Boolean
    ) {
        // Sends only the isInsured flag as a partial update.
        val map = HashMap<String, Any?>()
        map["isInsured"] = isInsured
        repository.editRequest(demandId, map)
    }

    fun updateDemandRequest(
        demandId: Long?,
        request: EditChargesRequest
    ) {
        mDemandRepository.editDemandCharges(demandId,  request)
    }

    fun getPriceDetailsLiveData() = repository.priceDetails

    /**
     * Concatenates the requests in a fixed order: suggested truck, the listed truck types whose
     * name equals the suggested type in upper case, the truck type model, tonnage details, then
     * the manual type, length, pickup and height. Duplicates are kept, so the same code can appear
     * twice.
     */
    fun getAllSpecialRequests(): ArrayList<SpecialRequest> {
        return ArrayList<SpecialRequest>().apply {
            // Suggested truck types
            if (suggestedTruck != null) {
                suggestedTruck?.specialRequests?.forEach {
                    add(
                        it
                    )
                }

                truckTypeModel.value?.data?.truckTypes?.forEach {
                    if (it.name == suggestedTruck?.type?.uppercase()) {
                        it.specialRequests?.forEach { add(it) }
                    }
                }
            }


            truckTypeModel.value?.data?.specialRequests?.forEach {
                add(
                    it
                )
            }

            tonDetails.value?.data?.specialRequests?.forEach {
                add(
                    it
                )
            }


            truckType?.specialRequests?.forEach {
                add(
                    it
                )
            }

            truckLength?.specialRequests?.forEach {
                add(
                    it
                )
            }

            smallPickup?.specialRequests?.forEach {
                add(
                    it
                )
            }

            truckHeight?.specialRequests?.forEach {
                add(
                    it
                )
            }

        }

    }


    fun getOutstandingPaymentLiveData() = repository.outstandingPayment

    /**
     * Rebuilds the selection from an existing request. The material has an empty category and the
     * product name as its subcategory, and each vehicle field wraps one value from the request.
     * mExtraHeight and mSubTruckType are left untouched.
     */
    fun applyTruckTypeRequest(data: TruckTypeRequest?,productName:String?) {
        if (data == null) return

        material =  Pair( MaterialTypeCategory(),MaterialTypeSubCategory(
            subCategoryName = productName
        )
        )
        truckType =  VehicleType(
            type = data.truckType
        )
        // A null weight leaves tonnage null, so the tonnage check in validateDemand catches it.
        tonnage = data.truckWeight?.toString()
        truckLength =  TruckLengthInfo(
            value = data.truckLength
        )
        truckHeight = TruckHeightInfo(
            value = data.truckHeight,
            tyreCount = data.tyreCount?.toInt()
        )
        smallPickup =  SmallPickupInfo(
            value = data.pickupName
        )
    }

    fun getEditConfigLiveData()= repository.demandWithEditConfig

    fun submitDemandRequest(
        request: AddressValidationRequest
    ) {
        mDemandRepository.validateAddress(request)
    }

    override fun updateDemandStatus(demandId: Long?, isQuoteFlow: Boolean) {
        repository.setDemandStatus(demandId, isQuoteFlow)
    }

    fun getCancelResponseLiveData(): LiveData<Resource<CancelDemandResponse>> {
        return mDemandRepository.getReasonList
    }



    /**
     * Keeps only the places with at least one non-empty address, landmark or complete address. It
     * reports a change only when that list is non-empty and its size differs from the created
     * demand's place count. For example, 3 original places with 4 filled ones gives true, 3 filled
     * gives false, and none filled gives false. Places whose text changed but whose count stayed
     * the same are not counted.
     */
    fun hasAddressChanged(places: ArrayList<Places>?): Boolean {
        val addresses = ArrayList<Places>().apply {
            places?.forEach { place ->
                val address1 = place.address
                val address2 = place.landmark
                val address3 = place.completeAddress

                if (address1.isNullOrEmpty() && address2.isNullOrEmpty() && address3.isNullOrEmpty())
                    return@forEach

                add(place.copy())
            }
        }
        val originalPlaces = getDemandCreationLiveData().value?.data?.places
        return !(addresses.size == originalPlaces?.size || addresses.isEmpty())
    }


    /**
     * Always true while mDemandEdit is set; otherwise the given value is returned.
     */
    fun isAllowedFlag(isAllowed: Boolean) = if (mDemandEdit) true else isAllowed
    fun getLaneDataLiveData() = mDemandRepository.fetchQuareVex

    /**
     * Joins short codes with commas in check order. Both a truck type change and a special request
     * change add "vt", so a truck and special request change together with a new time gives
     * "vt,vt,lt".
     */
    fun getChangeReasons(
        places: ArrayList<Places>?,
        editRequest: QuoteRequestV2?,
        demandTime: Long?
    ): String {
        val reasons = ArrayList<String>()

        if (hasAddressChanged(places)) reasons.add("via")
        if (hasTruckTypeChanged(editRequest?.truckTypeRequest)) reasons.add("vt")
        if (hasMaterialChanged(editRequest?.commodity)) reasons.add("mt")
        if (hasSpecialRequestChanged(editRequest?.specialReqs)) reasons.add("vt")
        if (hasDemandTimeChanged(demandTime)) reasons.add("lt")
        return reasons.joinToString(",")
    }

    fun getLaneUpdateLiveData() = repository.demandExtras

    /**
     * A null or zero time never counts as a change, even when it differs from the stored loading
     * time.
     */
    fun hasDemandTimeChanged(currentDemandTime: Long?): Boolean {
        val originalRequest = getDemandCreationLiveData().value?.data?.loadingTime
        return currentDemandTime !=  originalRequest && currentDemandTime != null && currentDemandTime != 0L
    }

     /**
      * A null commodity never counts as a change.
      */
     fun hasMaterialChanged(commodity: String?): Boolean {
        val originalMaterial = getDemandCreationLiveData().value?.data?.commodity
        return commodity != originalMaterial && commodity != null
    }

    fun getSpecialExtraTripalLiveData() = repository.specialExtraTrip

    /**
     * Rebuilds the original request from the created demand the same way getSpecialRequest does.
     * It then sorts both code lists and compares the two objects with !=, so the result depends on
     * SpecialReqRequest's equality. Sorting changes the caller's list in place, and a null current
     * request gives false.
     */
    fun hasSpecialRequestChanged(currentSpecialRequest: SpecialReqRequest?): Boolean {
        val codes = ArrayList<String>()
        var overHeight: Double? = null
        var expressDelivery: Double? = null

        getDemandCreationLiveData().value?.data?.run {
            specialRequest?.forEach {
                overHeight = if (it.value == "OVERHEIGHT")
                    it.defaultValue else overHeight

                expressDelivery = if (it.value == "FAST_DELIVERY")
                    it.defaultValue else expressDelivery

                it.value?.let { data -> codes.add(data) }

            }

        }

        // Both code lists are sorted so the comparison ignores their order
        currentSpecialRequest?.specialReqList?.sort()

        codes.sort()

        val originalSpecialRequest = SpecialReqRequest(
            specialReqList = codes,
            overHeight = overHeight,
            expressDeliveryTat = expressDelivery
        )

        return currentSpecialRequest != originalSpecialRequest && currentSpecialRequest != null
    }




    fun getDemandEventLiveData() = repository.deleteResult

    fun getRecentAddressesLiveData(): LiveData<Resource<ArrayList<Places>>> {
        return mDemandRepository.updateAddressList
    }

    /**
     * The suggested path checks only express delivery. The manual path checks material, type,
     * tonnage, length, small pickup, height, express delivery and extra height in that order and
     * returns the message for the first failure. On success the message is an empty string.
     */
    fun validateDemand():Pair<Boolean, String?> {
        if (suggestedTruck?.inputType == AppConstants.inputTypeSuggested()) {
            if (!isExpressDeliveryValid()) {
                return Pair(false, AppUtils.resolveString(R.string.tr_express_delivery))
            }
        } else {
            when {
                material?.second == null -> {
                    return Pair(false, AppUtils.resolveString(R.string.tr_select_material_type))
                }

                truckType == null -> {
                    return Pair(false, AppUtils.resolveString(R.string.tr_select_truck_type))
                }

                tonnage == null -> {
                    return Pair(false, AppUtils.resolveString(R.string.tr_enter_valid_ton))
                }

                truckLength == null -> {
                    return Pair(false, AppUtils.resolveString(R.string.tr_select_length))
                }

                (truckLength?.smallPickUps?.size ?: 0) > 0 && smallPickup == null -> {
                    return Pair(false, AppUtils.resolveString(R.string.tr_select_small_pickup))
                }

                truckHeight == null -> {
                    return Pair(false, AppUtils.resolveString(R.string.tr_select_height))
                }

                !isExpressDeliveryValid() -> {
                    return Pair(false, AppUtils.resolveString(R.string.tr_express_delivery))
                }

                // Extra height must be entered only for a selected height that offers extra height
                // with input type INPUT.
                truckHeight?.isSelected == true
                        && truckHeight?.extraHeight != null
                        && truckHeight?.inputType == "INPUT" && mExtraHeight == null -> {
                    return Pair(false, AppUtils.resolveString(R.string.tr_enter_valid_height))
                }
            }
        }
        return Pair(true, "")
    }

    fun getDemandEditLiveDataPublic()=repository.vendorQuotes

    /**
     * Compares type, weight, length, height and pickup name with the created demand's vehicle type
     * and reports a change if any differs. For example, the same type with weight 9.0 against 7.0
     * gives true. Null data always gives false.
     */
    fun hasTruckTypeChanged(data: TruckTypeRequest?): Boolean {
        val typeChanged = data?.truckType != getDemandCreationLiveData().value?.data?.vehicleType?.truckType
        val weightChanged =
            data?.truckWeight != getDemandCreationLiveData().value?.data?.vehicleType?.truckWeight
        val lengthChanged =
            data?.truckLength != getDemandCreationLiveData().value?.data?.vehicleType?.truckLength
        val heightChanged =
            data?.truckHeight != getDemandCreationLiveData().value?.data?.vehicleType?.truckHeight
        val pickupChanged =
            data?.pickupName != getDemandCreationLiveData().value?.data?.vehicleType?.pickupName

        val condition =
            !typeChanged && !weightChanged && !lengthChanged && !heightChanged && !pickupChanged

        return !condition && data != null
    }

    fun getDemandStatusLiveData()=mDemandRepository.confirmDemand

    fun getCancelDemandLiveData(): LiveData<Resource<CancelDemandResponse>> {
        return mDemandRepository.cancelDemand
    }


}
