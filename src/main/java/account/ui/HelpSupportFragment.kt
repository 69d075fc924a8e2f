/*
 * Builds a help and support screen with two lists: active tickets from the view model's
 * activeIssues stream, and a short preview of demands from its raiseItem stream. initData wires
 * both RecyclerViews and the two link clicks, then requests the active issues, while initView
 * subscribes to the results. The loader shown in initData is hidden only when raiseItem emits. The
 * host activity, cast in onAttach, receives navigation requests through onSavedState with one of
 * the two type codes from the companion, and TripListFragment reads that code back from its
 * arguments.
 */
package account.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.keys.Resource
import app.account.di.AccountFragmentComponent
import app.account.di.FragmentViewModels
import app.base3.BaseBindingFragment
import app.callback2.ItemCallback
import app.callback2.LifecycleCallback
import app.demand.ui.DemandAdapter
import app.demand.ui.ItemListAdapter
import app.di.ApplicationComponentAccess
import app.model.Ticket2
import app.model.TicketsResponse
import app.response.DemandListResponse
import app.support.IssuesViewModel
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import com.tortetec.weaccount.ui.activity.ActivityRaiseIssue
import com.tortetec.wecommon.response.model.DemandInfo
import databinding.FragmentHelpSupportBinding

class HelpSupportFragment : BaseBindingFragment<FragmentHelpSupportBinding, IssuesViewModel>() {

    private var mAdapterViewActiveIssues: ItemListAdapter? = null
    private var mData: ArrayList<Ticket2>? = null
    private var mDemandInfo: DemandInfo? = null
    private var mAdapterHelpSupportResolve: DemandAdapter? = null
    private var mFragmentListener: LifecycleCallback? = null
    private var mTicket: Ticket2? = null

    companion object {
        /**
         * The string is the Bundle key under which TripListFragment.createWithType stores the
         * chosen type, and the two Int codes are the values it compares against.
         */
        private val ACTION_TYPE_VIEW by lazy { "action_type_view" }
        private val ACTION_TYPE_VIEW_ALL by lazy { 1000 }
        private val ACTION_TYPE_VIEW_RESLOVED by lazy { 1001 }

        val actionType: String
            get() = ACTION_TYPE_VIEW

        val viewAllType: Int
            get() = ACTION_TYPE_VIEW_ALL

        val viewResolvedType: Int
            get() = ACTION_TYPE_VIEW_RESLOVED

        /**
         * Returns a fragment with an empty argument Bundle; no type code is set here.
         */
        fun newInstance(): HelpSupportFragment {
            val args = Bundle()
            val fragment = HelpSupportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getVariableId(): Int = BR.viewModel
    override fun provideLayoutId(): Int = R.layout.fragment_help_support

    override fun prepare() {
        // Builds the account component from the application component and injects this fragment;
        // requireActivity throws unless the fragment is attached.
        AccountFragmentComponent
                .builder()
                .baseApplicationComponent(
                        ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext)
                )
                .accountFragmentModule(FragmentViewModels(this))
                .build()
                .inject(this)
    }

    override fun initData(view: View) {
        binding.rvActiveIssues.layoutManager =
                LinearLayoutManager(context)
        mAdapterViewActiveIssues = ItemListAdapter(object : ItemCallback<Ticket2> {
            override fun onItemChanged(data: Ticket2?, position: Int, tag: Int) {

            }

        }, ArrayList<Ticket2>())
        binding.rvActiveIssues.adapter = mAdapterViewActiveIssues

        binding.rvHelpSupportResolve.layoutManager =
                LinearLayoutManager(context)
        mAdapterHelpSupportResolve = DemandAdapter(object : ItemCallback<DemandInfo> {
            override fun onItemChanged(data: DemandInfo?, position: Int, tag: Int) {

                // A tap on a preview demand opens ActivityRaiseIssue for that DemandInfo;
                // requireContext throws if the fragment is detached at that moment.
                startActivity(
                            ActivityRaiseIssue.createIntent(
                                    requireContext(),
                                    data)
                )
            }
        }, arrayListOf())
        binding.rvHelpSupportResolve.adapter = mAdapterHelpSupportResolve
        // Both links pass an empty Bundle and position -1, so only the third argument tells the
        // host which list to open.
        binding.tvViewMore.setSafeOnClickListener {
            mFragmentListener?.onSavedState(Bundle(), -1, viewAllType)
        }
        binding.tvResolvedIssues.setSafeOnClickListener {
            mFragmentListener?.onSavedState(Bundle(), -1, viewResolvedType)
        }
        // The loader stays up until the raiseItem observer runs, whatever status that emission
        // carries.
        showLoader()
        viewModel.fetchIssuesByStatus("ACTIVE")

        viewModel.resetRaiseState()
    }

    override fun initView() {
        viewModel.activeIssues.observe(this,Observer<Resource<TicketsResponse?>> {
                // A null response or ticket list reaches setItems as null, and mData keeps
                // whatever list was last shown.
                val data = it.data?.tickets
                mData = data
                mAdapterViewActiveIssues?.setItems(mData)
        })
        viewModel.raiseItem.observe(this,Observer<Resource<DemandListResponse>> {

            hideLoader()
            // Failure or loading statuses still hide the loader but leave the preview list and the
            // link as they were.
            if (it.status == Resource.Status2.SUCCESS) {
                // Show at most the first two items here
                val issues = arrayListOf<DemandInfo>()
                // For example, five demands put items 0 and 1 into issues here, one demand takes
                // the else branch, and zero demands or a null list leave issues empty.
                if ((it.data?.listOfDemands?.size ?: 0) > 1) {
                    it.data?.listOfDemands?.get(0)?.let { it1 -> issues.add(it1) }
                    it.data?.listOfDemands?.get(1)?.let { it1 -> issues.add(it1) }
                }else  if ((it.data?.listOfDemands?.size ?: 0) > 0) {
                    it.data?.listOfDemands?.get(0)?.let { it1 -> issues.add(it1) }
                }
                // The link appears only when there are demands beyond the two previewed: two
                // demands show both items and hide it, while three show two and reveal it.
                if((it.data?.listOfDemands?.size ?: 0) > 2){
                    binding.tvViewMore.visibility = (View.VISIBLE)
                }else{
                    // INVISIBLE rather than GONE keeps the link's space in the layout.
                    binding.tvViewMore.visibility =( View.INVISIBLE)
                }
                mAdapterHelpSupportResolve?.setItems(issues)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement LifecycleCallback, because any other non-null context
        // makes this cast throw ClassCastException.
        mFragmentListener = context as LifecycleCallback?
    }
}
