/*
 * Lists the expense lines of one demand. initData reads the demand id from the arguments, shows
 * the loader and calls fetchDemandById. initView observes observeDemandFees. On SUCCESS, it hides
 * the loader and fills the RecyclerView through the nested DemandPriceAdapter, which shows each
 * expense's description and amount. Any other status shows the result's message, or a fixed
 * fallback text. Injection goes through the activity-level component.
 */
package app.charges.callback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.tortetec.consigner.BR
import app.databinding2.DemandPriceBinding
import app.databinding2.FreightInfoListBinding
import com.tortetec.wequote.R
import app.quarevex.QuareVexViewModel
import app.di.ApplicationComponentAccess
import app.base3.BaseBindingFragment
import app.freight.model.ExpensesInfo
import app.navigation3.ActivityViewModels
import app.navigation3.DaggerWeQuoteActivityComponent
import analytics.keys.Resource.Status2.SUCCESS

class QuareVexFragment : BaseBindingFragment<FreightInfoListBinding, QuareVexViewModel>() {
    /**
     * Starts as an empty string and is reassigned in initData.
     */
    private var demandId : String? = ""

    override fun initView() {
        viewModel.observeDemandFees().observe(this, Observer {
            when(it.status){
                SUCCESS -> {
                    hideLoader()
                    // Every SUCCESS emission sets a fresh layout manager and adapter, replacing
                    // whatever list was shown before.
                    binding.list.layoutManager = LinearLayoutManager(context)
                    binding.list.adapter = DemandPriceAdapter(it.data?.expenses)
                }
                else -> showProgressMessage(it.message ?: "Some Error Occured")
            }
        })
    }

    override fun initData(view: View) {
        val bundle = arguments
        showLoader()
        // A missing bundle or key leaves demandId null, and the elvis operator then passes an
        // empty string to fetchDemandById.
        demandId = bundle?.getString(DEMAND_ID)
        viewModel.fetchDemandById(demandId ?: "")
    }

    override fun prepare() {
        // The activity module is only provided when hosted by a BaseActivity
        DaggerWeQuoteActivityComponent.builder()
                .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
                .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
                .build()
                .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_expense_details
    }

    companion object {

        private val DEMAND_ID by lazy { "demand_id" }
        private val PAGE_TYPE by lazy { "documents_type" }

        /**
         * @return A new instance of fragment QuareVexFragment.
         */
        fun newInstance(demandId: String, pageType: String): QuareVexFragment {
            val bundle = Bundle()
            val fragment = QuareVexFragment()
            bundle.putString(DEMAND_ID, demandId)
            bundle.putString(PAGE_TYPE, pageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A null list gives an item count of 0, so onBindViewHolder is never called. The list is kept
     * as passed in, not copied.
     */
    class DemandPriceAdapter(private var items:  ArrayList<ExpensesInfo>?) : RecyclerView.Adapter<DemandPriceViewHolder>() {
        override fun onBindViewHolder(holder: DemandPriceViewHolder, position: Int) {
            // Looks up the row through holder.bindingAdapterPosition rather than the position
            // parameter. The description goes in the subtitle and the amount in the title.
            holder.rowPrice.subtitleText.text = items?.get(holder.bindingAdapterPosition)?.desc
            holder.rowPrice.titleText.text = items?.get(holder.bindingAdapterPosition)?.amount
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandPriceViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            return DemandPriceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.demand_price, parent, false))
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

    }
    /**
     * Keeps the row's binding so onBindViewHolder can reach its title and subtitle views directly.
     */
    class DemandPriceViewHolder(var rowPrice: DemandPriceBinding) : RecyclerView.ViewHolder(rowPrice.root)
}
