/*
 * Keeps the sign-up answers in plain fields as the user moves through the steps, then sends them
 * together in submitSignUp. The loaded form is the repository's sign-up LiveData, which
 * fetchProfile and currentSelection read, so the form must have loaded first. onNext must run on
 * the load-type step, because submitSignUp sends the snapshot that onNext stores rather than the
 * live selection.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import app.auth.SignUpRepository
import app.auth.SignUpRepositoryImpl
import app.base4.AppBase
import app.login.remote.SignUpRemoteDataSource
import app.model2.ConsignerProfile
import app.prefs.AppPreferences
import com.tortetec.login.bean.Kyc
import com.tortetec.login.bean.LoadPreference
import com.tortetec.login.bean.SignUpRequest
import com.tortetec.login.bean.SignUpResponse
import com.tortetec.login.bean.TripChoice
import com.tortetec.login.bean.TripCount

/**
 * Sign-up view model shared by the sign-up activity and its steps. It loads the sign-up form
 * (GET /consigner/v1/user/signup), collects the answers of each step and submits them with the
 * KYC details (POST /consigner/v1/user/signup), whose answer is the created profile.
 */
class SignUpViewModel(
    val repository: SignUpRepository = SignUpRepositoryImpl(SignUpRemoteDataSource())
) : AppBase() {

    private var companyName: String? = null
    private var personName: String? = null
    private var email: String? = null
    private var selectedCategory: String? = null
    private var selectedTripChoice: TripChoice? = null
    private var loadPreference: ArrayList<LoadPreference>? = null
    /**
     * Starts as false, so Next stays disabled until a step enables it.
     */
    private val nextEnabled = MutableLiveData(false)
    private val selection = MutableLiveData<ArrayList<LoadPreference>>()

    /**
     * Read from preferences on each access, so it reflects later saves.
     */
    val phoneNumber: String?
        get() = AppPreferences.getUserPhoneNumber()

    val signUpResponse: LiveData<Resource<SignUpResponse?>>
        get() = repository.getSignUpResult()

    fun signUpResult(): LiveData<Resource<SignUpResponse?>> = repository.getSignUpResult()

    fun profileResult(): LiveData<Resource<ConsignerProfile?>> = repository.getUploadResult()

    fun startSignUp() {
        repository.resetSignUp()
    }

    /**
     * Fills the personal details that the user has not typed yet from the loaded sign-up form.
     */
    fun fetchProfile() {
        // Nothing happens until the form has loaded. Only fields that are still null get filled,
        // so a typed value, even an empty one, is kept.
        val data = signUpResult().value?.data ?: return
        if (companyName == null) companyName = data.companyName
        if (personName == null) personName = data.name
        if (email == null) email = data.email
    }

    fun companyName(): String? = companyName
    fun personName(): String? = personName
    fun email(): String? = email
    fun digitalId(): String? = AppPreferences.getSessionId()

    fun setCompanyName(value: String?) {
        companyName = value
    }

    fun setName(value: String?) {
        personName = value
    }

    fun setEmail(value: String?) {
        email = value
    }

    fun selectCategory(value: String?) {
        selectedCategory = value
    }

    fun nextEnabled(): LiveData<Boolean> = nextEnabled

    fun setNextEnabled(enabled: Boolean?) {
        // A null leaves the current state unchanged.
        if (enabled != null) nextEnabled.value = enabled
    }

    fun selection(): MutableLiveData<ArrayList<LoadPreference>> = selection

    fun selectTripChoice(tripChoice: TripChoice?) {
        selectedTripChoice = tripChoice
    }

    fun selectedTripChoice(): TripChoice? = selectedTripChoice

    /**
     * Whether the chosen trip choice already has a trip count picked.
     */
    fun tripCountOptions(): Boolean? = selectedTripChoice?.tripCount?.any { it.isSelected == true }

    /**
     * The picked count of a trip choice: first tells whether one is picked, second is that count.
     */
    fun findTripCount(tripCounts: ArrayList<TripCount>?): Pair<Boolean, TripCount?> {
        // For example, counts where only the one with value 4 is picked give (true, that count). A
        // null list, or one with nothing picked, gives (false, null).
        val picked = tripCounts?.firstOrNull { it.isSelected == true }
        return Pair(picked != null, picked)
    }

    /**
     * The selected load types, each with the trip choices picked under it and their trip count.
     */
    fun currentSelection(): ArrayList<LoadPreference> {
        val result = ArrayList<LoadPreference>()
        // Only selected load types count. For example, type A with picked choices c1, whose picked
        // count is 3, and c2 with no picked count gives LoadPreference(A, [c1, c2], 3). Only the
        // first picked count among the choices is kept, and choices with a null value are dropped.
        signUpResult().value?.data?.loadType?.filter { it.isSelected == true }?.forEach { loadType ->
            val choices = loadType.tripChoice?.filter { it.isSelected == true }.orEmpty()
            val count = choices.firstNotNullOfOrNull { choice -> choice.tripCount?.firstOrNull { it.isSelected == true } }
            result += LoadPreference(loadType.value, ArrayList(choices.mapNotNull { it.value }), count?.value)
        }
        return result
    }

    /**
     * Keeps the load preferences of the load-type step when the user moves on.
     */
    fun onNext() {
        // Takes a snapshot, so later changes to the form are not sent unless this runs again.
        loadPreference = currentSelection()
    }

    /**
     * Submits every answer of the sign-up with the KYC details; the answer arrives in
     * profileResult.
     */
    fun submitSignUp(kyc: Kyc?) {
        // The arguments are positional, so their order must match SignUpRequest's constructor.
        // loadPreference is null if onNext never ran.
        repository.signUp(
            SignUpRequest(
                AppPreferences.getSessionId(), companyName, personName, phoneNumber, email,
                selectedCategory, loadPreference, kyc
            )
        )
    }

    /**
     * Stores the name and number of the created profile as the signed-in user's.
     */
    fun saveConsignerProfile(profile: ConsignerProfile?) {
        // A null profile leaves the stored values untouched.
        if (profile == null) return
        AppPreferences.setStoredUsername(profile.consignerName)
        AppPreferences.setUserPhoneNumber(profile.consignerNumber)
    }
}
