/*
 * Shows a full-height bottom sheet where the user picks a material category and subcategory from a
 * list, then hands that pair back through SelectionListener. newInstance keeps the response and
 * listener in fields, and onViewCreated binds the response, dims the Next button and builds the
 * list. Each change that CategoryAdapter reports re-runs bindNextButton. That method enables Next
 * only when the adapter's current category and subcategory are both flagged selected. Clicking
 * Next passes that selection to the listener and dismisses the sheet.
 */
package materialtype.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ItemCallback
import app.databinding2.BottomSheetMaterialTypeBinding
import app.query.EventTracker
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeResponse
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory
import materialtype.CategoryAdapter

class MaterialTypeDialog : BaseBottomSheetFragment() {

    private lateinit var binding: BottomSheetMaterialTypeBinding
    private lateinit var categoryAdapter: CategoryAdapter
    private var materialType: MaterialTypeResponse? = null
    private var mListener: SelectionListener? = null

    interface SelectionListener {
        fun onCategorySelected(
            category: MaterialTypeCategory?,
            subCategory: MaterialTypeSubCategory?
        )
    }

    companion object {
        fun newInstance(
            mListener: SelectionListener,
            materialType: MaterialTypeResponse?
        ) = MaterialTypeDialog().apply {
            this.materialType = materialType
            this.mListener = mListener
            // The listener and response are held only in fields, not in this bundle, so a dialog
            // recreated by the system comes back with both null and closes itself.
            arguments = Bundle()
        }
    }

    /**
     * Reports MATCH_PARENT to the base sheet as the content height.
     */
    override fun getContentHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetMaterialTypeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a restore (non-null state) with no listener closes early; a first show with a null
        // listener still builds the sheet, and Next then only dismisses it.
        if (savedInstanceState != null && mListener == null) {
            dismissAllowingStateLoss()
            return
        }
        binding.executePendingBindings()

        binding.setMaterialType(materialType)
        binding.closeIcon.setOnClickListener { dismissAllowingStateLoss() }
        // Next starts dimmed and disabled until bindNextButton reads the adapter selection.
        binding.stickyBtn.btnContactToRefer.apply {
            text = getString(R.string.next)
            alpha = 0.4f
            isEnabled = false
            background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))
        }

        setupCategoryList()
        bindNextButton()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Sets the sheet window's animation style every time view state is restored.
        dialog?.window?.attributes?.run {
            windowAnimations = R.style.DialogAnimation
        }
    }

    private fun setupCategoryList() {
        // The adapter callback ignores its arguments and re-evaluates the Next button on every
        // reported change.
        categoryAdapter = CategoryAdapter(materialType?.category, object :
            ItemCallback<MaterialTypeCategory> {
            override fun onItemChanged(item: MaterialTypeCategory?, item2: Int, pos2: Int) {
                bindNextButton()
            }
        })
        binding.typesList.layoutManager = LinearLayoutManager(context)
        binding.typesList.setHasFixedSize(true)
        binding.typesList.adapter = categoryAdapter

        // This is the index of the first category flagged selected, or -1 when none is or the
        // response or its list is null; for example, flags [false, true, true] give 1.
        val selectedIndex = materialType?.category?.indexOfFirst {
            it.selected == true
        }?: -1

        if (selectedIndex != -1) {
            binding.typesList.smoothScrollToPosition(selectedIndex)
        }

        // Tracking runs only when the adapter reports a subcategory, and it pairs that subcategory
        // with the category index found above.
        categoryAdapter.getSelection().second?.run {
            EventTracker.trackSelectMaterialWithId(selectedIndex, subCategoryName)
        }
    }

    private fun bindNextButton() {
        val category = categoryAdapter.getSelection().first
        val subCategory = categoryAdapter.getSelection().second

        // Both flags must be exactly true; a null half of the pair, or a false or null flag, keeps
        // Next disabled.
        if (category?.selected == true && subCategory?.selected == true) {
            binding.stickyBtn.btnContactToRefer.alpha = 1.0f
            binding.stickyBtn.btnContactToRefer.isEnabled = true
        } else {
            binding.stickyBtn.btnContactToRefer.alpha = 0.4f
            binding.stickyBtn.btnContactToRefer.isEnabled = false
        }

        // The click handler is replaced on each call, and it reads the selection again at click
        // time instead of using the values captured above.
        binding.stickyBtn.btnContactToRefer.setSafeOnClickListener {
            mListener?.onCategorySelected(
                category = categoryAdapter.getSelection().first,
                subCategory = categoryAdapter.getSelection().second
            )
            dismissAllowingStateLoss()
        }
    }
}
