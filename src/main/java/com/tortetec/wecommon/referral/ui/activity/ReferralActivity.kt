/*
 * Shows a refer-and-earn screen. On start it requests referral data and referral details from the
 * view model; a SUCCESS details result then makes it observe the referral data and put either an
 * info fragment or a tabs fragment into the first container, depending on whether the details list
 * is empty. Tapping a contact card sends that contact's phone and name to the view model, and a
 * successful response starts a Glide load of the share image followed by a share chooser. The
 * image share first writes a JPEG into MediaStore and keeps its Uri in a field that the share step
 * then reads, so the save must run before the intent is built.
 */
package com.tortetec.wecommon.referral.ui.activity

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import app.base2.BaseActivity
import app.binding.ReferralActivityLayoutBinding as ReferralBinding
import app.callback2.LifecycleCallback
import com.tortetec.consigner.BR
import app.contact.ContactListAdapter
import app.di.ApplicationComponentAccess
import app.ui.ErrorReporter
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import analytics.keys.Resource
import app.response.ReferralSuccessResponse
import app.util.ToastUtils
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortetec.wecommon.R
import contact.ContactBean
import referral.ReferralDetailsResponse
import referral3.ReferralContactFragment
import referral3.ReferralInfoFragment
import referral3.ReferralTabsFragment
import referral4.ReferralViewModel
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.OutputStream

class ReferralActivity : BaseActivity<ReferralBinding, ReferralViewModel>(),
    LifecycleCallback,
    ContactListAdapter.ContactCardListener {

    /**
     * Created once and reused by both share paths; each call sets type, flags and EXTRA_TEXT again
     * on this same instance.
     */
    private val shareIntent: Intent = Intent(Intent.ACTION_SEND)
    /**
     * Written by saveBitmapToGallery and read by shareImageIntent; it is null when the MediaStore
     * insert returned null.
     */
    private var imageContentUri: Uri? = null
    /**
     * Read from the SOURCE extra in initData and only stored here.
     */
    private var intentSource: String? = null


    override fun provideLayoutId(): Int =
        R.layout.referral_activity_layout
    override fun getVariableId(): Int =
        BR.viewModel

    /**
     * Builds the referral component from the application component and this activity's view-model
     * module, then injects this activity.
     */
    override fun prepare() {
        ReferralComponent.builder()
            .appComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .viewModelModule(
                ActivityViewModels(this)
            )
            .build().inject(this)

    }


    /**
     * Both requests start with the progress bar shown; only handleReferralResult hides it, when
     * the details result arrives.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        intentSource = intent.getStringExtra(SOURCE)
        setupToolbar()
        showProgressBar()
        // The returned job is discarded.
        viewModel.getReferralData()
        viewModel.fetchReferralDetails()


        // Pops a fragment such as the one onRetry adds when the back stack has one; otherwise it
        // falls back to the default back behaviour, which leaves the activity.
        binding.toolbarBinding.backButton.setSafeOnClickListener {
            if (supportFragmentManager.backStackEntryCount != 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Adds the contact fragment on top of the second container and records it on the back stack so
     * the toolbar back button can remove it.
     */
    override fun onRetry() {
        val fragment = ReferralContactFragment()
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().add(R.id.fmContainer2, fragment)
            .addToBackStack(null).commit()
    }

    /**
     * Both extras come from the last stored referral info, so they are null if that info has not
     * loaded yet.
     */
    override fun onCancel() {
        val intent = Intent(this, TermsAndConditionsActivity::class.java)
        intent.putStringArrayListExtra("tnc", viewModel.referralInfoResponse?.tnc?.conditions)
        intent.putExtra("title", viewModel.referralInfoResponse?.tnc?.title)
        startActivity(intent)
    }

    override fun initView() {
        // A referral result starts the share only when its status is SUCCESS and data.success is
        // true; every other case, including a null value, shows the message as a toast.
        viewModel.observeReferralResponse.observe(this) {
            if (it != null && it.status == Resource.Status2.SUCCESS) {
                if (it.data?.success == true) {
                    loadShareImage(it.data)
                } else {
                    ToastUtils.showShortToast(this, it.message)
                }
            } else {
                ToastUtils.showShortToast(this, it?.message)
            }
        }

        viewModel.observeReferralDetails.observe(this) {
            handleReferralResult(it)
        }
    }

    /**
     * Preloads message.img as a bitmap with no view target. Both callbacks return false so Glide
     * keeps its normal handling, and a share follows either way: with the bitmap on success, or as
     * text only on failure.
     */
    private fun loadShareImage(data: ReferralSuccessResponse?) {
        Glide.with(this)
            .asBitmap()
            .load(data?.message?.img)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    ErrorReporter()
                        .add("Error", e?.message)
                        .send()
                    shareReferral(null, data)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    shareReferral(resource, data)
                    return false
                }
            })
            .preload()
    }

    /**
     * The progress bar is hidden for every emission, including null or failure, but only SUCCESS
     * goes on to observe the referral data.
     */
    private fun handleReferralResult(it: Resource<ReferralDetailsResponse>?) {
        hideProgressBar2()
        if (it != null) {
            if (it.status == Resource.Status2.SUCCESS) {
                observeReferralData(it.data)
            }
        }
    }

    /**
     * Inserts a MediaStore row named from the current time in milliseconds, such as
     * Image.<millis>.jpg, then writes the bitmap as a JPEG at quality 50. Write errors are
     * reported rather than thrown, and the Uri stays stored even if writing failed.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val resolver: ContentResolver = applicationContext.contentResolver
        val contentValues = ContentValues()
        contentValues.put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            "Image." + System.currentTimeMillis() + ".jpg"
        )

        // MediaStore.Images.Media.getContentUri with a volume name exists from API 29, which
        // matches the Q check in shareReferral.
        val imageUri = resolver.insert(
            MediaStore.Images.Media.getContentUri("external_primary"),
            contentValues
        )
        imageContentUri = imageUri
        imageUri?.let {
            try {
                // use closes the file descriptor after the block, and closing bos also closes the
                // FileOutputStream under it.
                resolver.openFileDescriptor(it, "w", null).use { pfd ->
                    val out = FileOutputStream(pfd!!.fileDescriptor)
                    val bos: OutputStream =
                        BufferedOutputStream(out)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
                    bos.flush()
                    bos.close()
                }
            } catch (e: java.lang.Exception) {
                ErrorReporter()
                    .add("Error", e.message)
                    .send()
            }
        }
    }

    /**
     * Replaces the first container's content without a back stack entry, so back does not return
     * to the earlier fragment.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fmContainer1, fragment)
        transaction.commit()
    }

    /**
     * Null or empty details (size 0) show the info fragment. One or more entries store the details
     * on the view model, clear the container margins and show the tabs fragment. Non-null referral
     * info is stored even when details are null and no fragment is shown. A non-SUCCESS status is
     * ignored.
     */
    private fun observeReferralData(referralDetailsResponse: ReferralDetailsResponse?) {
        viewModel.observeReferralData.observe(this, Observer {
            if (it != null && it.status == Resource.Status2.SUCCESS) {
                val referralInfo = it.data
                if (referralInfo != null) {
                    if (referralDetailsResponse != null) {
                        if ((referralDetailsResponse.details?.size ?: 0) == 0) {
                            replaceFragment(ReferralInfoFragment.newInstance(referralInfo))
                        } else {
                            // Stored on the shared view model before the tabs fragment is added.
                            viewModel.referralDetails = referralDetailsResponse
                            clearContainerMargins()
                            replaceFragment(ReferralTabsFragment.newInstance(referralInfo))
                        }
                    }
                    viewModel.referralInfoResponse = referralInfo
                } else {
                    ToastUtils.showShortToast(
                        this@ReferralActivity,
                        it.message
                    )
                }
            }
        })
    }

    private fun setupToolbar()
    {
        binding.toolbarBinding.title.visibility = View.VISIBLE
        binding.toolbarBinding.title.text = getString(R.string.com_refer_and_earn)
        binding.toolbarBinding.subTitle.visibility = View.GONE
        binding.toolbarBinding.backButton.visibility = View.VISIBLE
        binding.toolbarBinding.backButton.setColorFilter(Color.BLACK)
        binding.toolbarBinding.subTitle.visibility = View.GONE
        binding.toolbarBinding.root.elevation = resources.getDimension(R.dimen._4sdp)
    }

    private fun clearContainerMargins()
    {
       // Only MarginLayoutParams are changed; assigning the params back makes the view pick up the
       // zero margins.
       binding.fmContainer1.layoutParams = (binding.fmContainer1.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(0,0,0,0)
       }
    }

    /**
     * An image share needs the MediaStore write and so requires API 29 or higher. Below Q, or when
     * the bitmap failed to load, only text is shared.
     */
    private fun shareReferral(image: Bitmap?, data: ReferralSuccessResponse?) {
        image?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBitmapToGallery(it)
                shareImageIntent(data)
            } else {
                shareTextIntent(data)
            }
        } ?: kotlin.run {
            shareTextIntent(data)
        }
    }

    /**
     * The HTML content becomes plain text. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app
     * read the MediaStore Uri placed in EXTRA_STREAM.
     */
    private fun shareImageIntent(data: ReferralSuccessResponse?) {
        val p = Html.fromHtml("" + data?.message?.content)
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageContentUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, p.toString())
        shareIntent.type = "image/*"
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(Intent.createChooser(shareIntent, "Share Via"))
    }

    private fun shareTextIntent(data: ReferralSuccessResponse?) {
        // This is the text-only counterpart of shareImageIntent and uses the same converted HTML
        // content.
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(data?.message?.content).toString())
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(Intent.createChooser(shareIntent, "Share Via"))
    }

    /**
     * A referral request is sent only when the contact has both a phone number and a name; its
     * result arrives through observeReferralResponse.
     */
    override fun onContactCardClick(contactBean: ContactBean) {
        if (contactBean.phoneNumber != null && contactBean.name != null) {
            contactBean.let {
                viewModel.getReferralResponse(
                    it.phoneNumber!!,
                    it.name!!
                )
            }
        }
    }

    companion object {
        // Intent extra key for the launch source, followed by the known source values
        val SOURCE by lazy {
            "screen"
        }
        private val ACCOUNT by lazy {
            "account_screen"
        }
        val HOME by lazy {
            "home_screen"
        }
        private val DR_PAGE by lazy {
            "bottom_screen_after_billing_details"
        }

        /**
         * Stores source under the SOURCE key, which initData reads back.
         */
        fun createIntent(context: Context?, source: String): Intent {
            val intent = Intent(context, ReferralActivity::class.java)
            intent.putExtra(SOURCE, source)
            return intent
        }
    }


    /**
     * Empty: this screen keeps no list position.
     */
    override fun onSavedState(bundle: Bundle, firstVisibleItemPosition: Int, offset: Int) {

    }
}
