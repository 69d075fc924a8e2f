/*
 * Shows a material subcategory label and opens a MaterialTypeDialog so the user can pick another
 * one. setData stores the listener and the MaterialTypeResponse, works out a default selection,
 * shows it and reports it to the listener straight away. A click logs an event and opens the
 * dialog with the stored response. The dialog calls back into onCategorySelected, which updates
 * the label and forwards the choice. Call setData before the first click, or the dialog gets a
 * null response and choices reach no listener.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import app.query.EventTracker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeResponse
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory
import app.databinding2.ViewMaterialTypeBinding as MaterialTypeBinding
import materialtype.ui.MaterialTypeDialog
import listeners.MaterialSelectionListener

class ViewMaterialType @JvmOverloads constructor(
    context: Context, attr: AttributeSet?
) : LinearLayoutCompat(context, attr), MaterialTypeDialog.SelectionListener {
    private var mListener: MaterialSelectionListener? = null
    private var mMaterialType: MaterialTypeResponse? = null
    private var selectedMaterial: Pair<MaterialTypeCategory?, MaterialTypeSubCategory?>? = null

    /**
     * Created lazily on first use in initView during init; its root is added to this view there.
     */
    private val mBinding: MaterialTypeBinding by lazy {
        MaterialTypeBinding.inflate(LayoutInflater.from(context), null, true)
    }

    init {
        initView()
    }

    // First selected category with its first selected subcategory; a selected category
    // without a subcategory list is paired with null.
    private fun findDefaultSelection(materialType: MaterialTypeResponse?): Pair<MaterialTypeCategory?, MaterialTypeSubCategory?> {
        // map runs only for its non-local return: the first selected category returns from the
        // function. With categories [A unselected, B selected with subs x unselected and y
        // selected], the result is B to y. A selected category whose subcategory list exists but
        // has no selected entry maps to an empty list, so the search moves on.
        materialType?.category?.filter { it.selected == true }?.map { category ->
            category.subCategory?.filter { it.selected == true }?.map { subCategory ->
                return category to subCategory
            } ?: return category to null
        }
        // Reached when the response is null, no category is selected, or no selected category
        // yields a result; the pair itself is never null.
        return null to null
    }

    private fun initView() {
        orientation = VERTICAL
        addView(mBinding.root)
        bindSelectClick()
    }

    private fun bindSelectClick() {
        mBinding.selectMaterial.setSafeOnClickListener {
            // selectedMaterial is set only in setData, so this logs the default subcategory name.
            // It sends "na" for an empty name and null when there is no subcategory.
            EventTracker.trackSelectMaterial(selectedMaterial?.second?.subCategoryName?.ifEmpty { "na" })
            // Passing this makes the dialog report back through onCategorySelected.
            val select = MaterialTypeDialog.newInstance(mListener = this, mMaterialType)
            // The cast requires the view to sit in an AppCompatActivity context; any other context
            // throws ClassCastException.
            select.show((context as AppCompatActivity).supportFragmentManager, MaterialTypeDialog::class.java.simpleName)
        }
    }

    override fun onCategorySelected(category: MaterialTypeCategory?, subCategory: MaterialTypeSubCategory?) {
        mBinding.selectMaterial.text = subCategory?.description
        // selectedMaterial is left unchanged here.
        mListener?.onMaterialSelected(category, subCategory)
    }

    fun setData(listener: MaterialSelectionListener, mMaterialType: MaterialTypeResponse?) {
        this.mListener = listener
        this.mMaterialType = mMaterialType
        selectedMaterial = findDefaultSelection(mMaterialType)
        mBinding.selectMaterial.text = selectedMaterial?.second?.description
        // The listener is called on every setData, even with null to null.
        this.mListener?.onMaterialSelected(selectedMaterial?.first, selectedMaterial?.second)
    }
}
