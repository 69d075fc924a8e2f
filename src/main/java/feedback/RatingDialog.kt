/*
 * Runs a one-shot rating flow. Arguments set by newInstance fill the sheet, the star bar keeps
 * mRating current, and submit posts a body built from the fields and arguments on an IO thread,
 * with the reply handled on the main thread. mSubmitted ties the two exits together: a successful
 * post sets it before dismissing, so onDestroyView reports a close without rating only when no
 * post succeeded. Pending requests are held in disposables and dropped when the view is destroyed.
 */
package feedback

import analytics.keys.RetrofitProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import app.binding.BottomSheetRatingBinding2
import clicks.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortetec.wecommon.network.BaseNetworkInterface
import com.tortetec.wecommon.response.RatingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Trip rating sheet. It shows the heading and text of the feedback request, takes a star rating
 * and an optional remark, and posts them to the demand feedback API. The listener hears
 * onRatingSubmitted with rated = true after a successful post, and with rated = false when the
 * sheet is closed without rating.
 */
class RatingDialog : BottomSheetDialogFragment() {

    interface RatingSubmitListener {
        fun onRatingSubmitted(demandId: Long?, rating: Float?, isRated: Boolean?)
    }

    private lateinit var mBinding: BottomSheetRatingBinding2
    private var mListener: RatingSubmitListener? = null
    private val disposables = CompositeDisposable()
    private var mDemandId: Long? = null
    private var mRating: Float = 0f
    private var mSubmitted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomSheetRatingBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A listener passed to newInstance wins. Otherwise the parent fragment, or failing that
        // the activity, is used when it implements the interface, which also covers a sheet
        // created without that listener.
        if (mListener == null) mListener = parentFragment as? RatingSubmitListener ?: activity as? RatingSubmitListener
        val args = requireArguments()
        val response = BundleCompat.getParcelable(args, KEY_RESPONSE, RatingResponse::class.java)
        // An explicit demand id argument beats the one inside the response. containsKey is needed
        // because getLong would return 0 for a missing key.
        mDemandId = if (args.containsKey(KEY_DEMAND_ID)) args.getLong(KEY_DEMAND_ID) else response?.demandId
        // A rating passed in prefills the bar and is sent as-is if the user never touches it. The
        // default 0 leaves the bar empty, and submit refuses until a star is picked.
        mRating = args.getFloat(KEY_RATING, 0f)
        mBinding.setRatingResponse(response)
        mBinding.titleText.text = response?.heading
        mBinding.subtitleText.text = response?.desc
        mBinding.ratingBar.rating = mRating
        // Only this listener updates mRating, so the value sent is exactly what the bar last
        // reported.
        mBinding.ratingBar.setOnRatingBarChangeListener { _, rating, _ -> mRating = rating }
        mBinding.closeIcon.setSafeOnClickListener { dismiss() }
        // the include's button takes the tap (its root only holds it), as in the other sheets with this include
        mBinding.stickyButton.btnContactToRefer.text = getString(com.tortetec.wecommon.R.string.submit)
        mBinding.stickyButton.btnContactToRefer.setSafeOnClickListener { submit() }
    }

    /**
     * A rating of 0 is not sent; the user is asked to pick a star first.
     */
    private fun submit() {
        if (mRating <= 0f) {
            Toast.makeText(requireContext(), getString(com.tortetec.wecommon.R.string.rating_select_star), Toast.LENGTH_SHORT).show()
            return
        }
        // Keys are added only when they have a value: demandId and nudgeType are left out when
        // null. feedback and source fall back to empty strings, so they are always present.
        val body = HashMap<String, Any>()
        mDemandId?.let { body["demandId"] = it }
        body["rating"] = mRating
        body["feedback"] = mBinding.feedbackInput.text?.toString() ?: ""
        body["source"] = requireArguments().getString(KEY_SOURCE) ?: ""
        requireArguments().getString(KEY_NUDGE)?.let { body["nudgeType"] = it }
        mBinding.progressBar.visibility = View.VISIBLE
        // Adding the request to disposables lets onDestroyView drop it, so neither callback
        // touches the binding after the view is gone.
        disposables.add(
            RetrofitProvider.getClient3().create(BaseNetworkInterface::class.java)
                .postRating(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mBinding.progressBar.visibility = View.GONE
                    // An HTTP error reply arrives here rather than in the error callback and gets
                    // the same toast as a network failure. The sheet stays open, so the user can
                    // submit again.
                    if (response.isSuccessful) {
                        // Set before dismissing, so onDestroyView does not also report an unrated
                        // close.
                        mSubmitted = true
                        mListener?.onRatingSubmitted(mDemandId, mRating, true)
                        // State loss is allowed because the reply can arrive after the host has
                        // saved its state.
                        dismissAllowingStateLoss()
                    } else {
                        showError()
                    }
                }, {
                    mBinding.progressBar.visibility = View.GONE
                    showError()
                })
        )
    }

    /**
     * context is null once the fragment is detached, and then no toast is shown.
     */
    private fun showError() {
        context?.let {
            Toast.makeText(it, getString(com.tortetec.wecommon.R.string.com_some_error_occured), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes pending posts but keeps the container usable, so a view recreated on
        // the same fragment can post again.
        disposables.clear()
        // A configuration change destroys the view without the user leaving, so it is not
        // reported. Any other teardown before a successful post reports rated = false, with
        // whatever rating the bar held.
        if (!mSubmitted && activity?.isChangingConfigurations != true) {
            mListener?.onRatingSubmitted(mDemandId, mRating, false)
        }
    }

    companion object {
        private const val KEY_DEMAND_ID = "demandId"
        private const val KEY_RESPONSE = "ratingResponse"
        private const val KEY_SOURCE = "source"
        private const val KEY_RATING = "rating"
        private const val KEY_NUDGE = "nudgeType"

        /** Source sent with a rating given from the home screen. */
        fun getDefaultRatingConfig(): String = "home"

        /** Source sent with a rating given from the trips list. */
        fun getSourceName(): String = "my_trips"

        /** Source sent with a rating given from the demand details screen. */
        const val screenName = "demand_details"

        /**
         * extras are copied first, so the named arguments below override any extra with the same
         * key. A null demandId leaves its key absent, which makes onViewCreated take the id from
         * the response.
         */
        fun newInstance(
            demandId: Long?,
            response: RatingResponse?,
            source: String?,
            rating: Float = 0f,
            listener: RatingSubmitListener?,
            nudgeType: String? = null,
            extras: Bundle? = null,
        ): RatingDialog {
            val dialog = RatingDialog()
            dialog.arguments = Bundle().apply {
                extras?.let { putAll(it) }
                demandId?.let { putLong(KEY_DEMAND_ID, it) }
                putParcelable(KEY_RESPONSE, response)
                putString(KEY_SOURCE, source)
                putFloat(KEY_RATING, rating)
                putString(KEY_NUDGE, nudgeType)
            }
            dialog.mListener = listener
            return dialog
        }
    }
}
