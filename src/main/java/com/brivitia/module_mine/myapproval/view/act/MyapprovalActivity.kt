/*
 * Shows the approval list under four status tabs, with pull-to-refresh and load-more paging. The
 * fields type and page hold the current status and the 1-based page number. Tab clicks, refresh
 * and load-more change these fields before any reload. ResultApprovalList uses page to decide
 * whether to replace the list or append to it, and onError rolls back a page that failed to load.
 */
package com.brivitia.module_mine.myapproval.view.act

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ys.base.lib.adapter.BaseYsAdapter
import com.ys.base.lib.widget.TitleBar
import com.brivitia.invoicing.utils.ktx.bindData
import com.brivitia.invoicing.utils.ktx.updateData
import com.brivitia.invoicing.utils.ktx.vertical
import com.brivitia.module_mine.R
import com.brivitia.module_mine.databinding.ActivityMyapprovalBinding
import com.brivitia.module_mine.myapproval.bean.Lists
import com.brivitia.module_mine.myapproval.bean.MyApprovalListBean
import com.brivitia.module_mine.myapproval.contract.MyapprovalContract
import com.brivitia.module_mine.myapproval.presenter.MyapprovalPresenter

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

class MyapprovalActivity :
        BaseMvpAppCompatActivity<MyapprovalContract.IPresenter, ActivityMyapprovalBinding>(),
        MyapprovalContract.IView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * The base activity builds its presenter from this class.
     */
    override fun registerPresenter(): Class<MyapprovalPresenter> {
        return MyapprovalPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_myapproval
    }

    /**
     * type holds the tab status "1" to "4" and is sent as "status". page is 1-based and is reset
     * to 1 on every tab change.
     */
    var type = "1"
    var page = 1
    override fun initView() {
        super.initView()
        binding.withdrawableRl.setOnClickListener {
            setViewState(binding.withdrawableTv, binding.withdrawableTv1, "1")
        }
        binding.besettledRl.setOnClickListener {
            setViewState(binding.besettledTv, binding.besettledTv1, "2")
        }
        binding.withdrawnRl.setOnClickListener {
            setViewState(binding.withdrawnTv, binding.withdrawnTv1, "3")
        }
        binding.successRl.setOnClickListener {
            setViewState(binding.successTv, binding.successTv1, "4")
        }
        // Runs the first tab's highlight with the default type "1" before the list is bound.
        setViewState(binding.withdrawableTv, binding.withdrawableTv1, type)
        setList(binding.mRvwb, ArrayList())
    }

    /**
     * All four labels are greyed and all four marker views hidden before the chosen pair is
     * highlighted, so only one tab is ever marked. Setting page to 1 makes the next result replace
     * the list.
     */
    private fun setViewState(tv: TextView, tv1: TextView, newType: String) {
        type = newType
        page = 1
        binding.withdrawableTv.setTextColor(Color.parseColor("#999999"))
        binding.withdrawableTv1.visibility = View.INVISIBLE
        binding.besettledTv.setTextColor(Color.parseColor("#999999"))
        binding.besettledTv1.visibility = View.INVISIBLE
        binding.withdrawnTv.setTextColor(Color.parseColor("#999999"))
        binding.withdrawnTv1.visibility = View.INVISIBLE
        binding.successTv.setTextColor(Color.parseColor("#999999"))
        binding.successTv1.visibility = View.INVISIBLE

        tv.setTextColor(Color.parseColor("#333333"))
        tv1.visibility = View.VISIBLE
    }

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        titleBar?.setTitle("我的审批")
    }

    /**
     * The spinner is cleared at once rather than after the response. Resetting page to 1 makes
     * ResultApprovalList replace the list instead of appending.
     */
    override fun onRefresh() {
        page = 1
        binding.mSrlwb.isRefreshing = false
        onRequest()
    }

    /**
     * page is advanced before the request, so it already holds the requested page when
     * ResultApprovalList runs.
     */
    override fun onLoadMore() {
        page++
        onRequest()
    }

    /**
     * For example, page 3 on the second tab gives curPage=3, pageSize=10, status="2".
     */
    private fun initMap(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["curPage"] = page
        map["pageSize"] = 10
        map["status"] = type
        return map
    }

    override fun ResultApprovalList(bean: MyApprovalListBean) {
        if (page == 1) {
            setList(binding.mRvwb, bean.list)
        } else {
            binding.mRvwb.updateData(bean.list)
            (binding.mRvwb.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreComplete()
            // After a full page is appended, loading more continues. A page with zero items, for
            // example page 4 returning an empty list, marks the list as ended after the completion
            // call.
            if (bean.list.size == 0) {
                (binding.mRvwb.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun onError(msg: String) {
        // A failed load-more is asked for again at the next one.
        if (page > 1) {
            // The guard keeps page at 1 or above, so a failure on the first page leaves page
            // unchanged.
            page--
            (binding.mRvwb.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Sets a vertical layout and binds a new adapter. A tap on any item opens
     * "/MyapprovalDetails/Activity" through ARouter's greenChannel, which skips its interceptors.
     * The activity is also registered as the adapter's load-more listener.
     */
    private fun setList(mRvPre: RecyclerView, list: ArrayList<Lists>) {
        mRvPre.vertical().bindData(mutableListOf("1", "1", "1", "1", "1"), R.layout.activity_myapproval_item) { _, _, _ -> }
        (mRvPre.adapter as BaseYsAdapter<*, *>).setOnItemClickListener { _, _, _ ->
            ARouter.getInstance().build("/MyapprovalDetails/Activity").greenChannel().navigation()
        }
        (mRvPre.adapter as BaseYsAdapter<*, *>).loadMoreModule.setOnLoadMoreListener(this)
    }

    private fun onRequest() {
    }
}
