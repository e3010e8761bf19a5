/*
 * Shows the information screen. Three rows open a shared list route with different titles, and a
 * RecyclerView shows placeholder items whose taps open a details route. Refresh and load-more
 * adjust the page counter and call onRequest. ResultInformation rebuilds the list when page is 1
 * and otherwise appends items and updates the load-more state.
 */
package com.brivitia.module_home.information.view.act

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ys.base.lib.adapter.BaseYsAdapter
import com.brivitia.invoicing.utils.ktx.bindData
import com.brivitia.invoicing.utils.ktx.updateData
import com.brivitia.invoicing.utils.ktx.vertical
import com.brivitia.module_home.R
import com.brivitia.module_home.databinding.ActivityInformationBinding
import com.brivitia.module_home.information.contract.InformationContract
import com.brivitia.module_home.information.presenter.InformationPresenter
import com.brivitia.module_mine.myapproval.bean.Information
import com.brivitia.module_mine.myapproval.bean.InformationBean

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

class InformationActivity : BaseMvpAppCompatActivity<InformationContract.IPresenter?, ActivityInformationBinding?>(), InformationContract.IView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * This is a 1-based page number. onRefresh resets it to 1, onLoadMore increments it before
     * requesting, and ResultInformation branches on its value.
     */
    var page: Int = 1

    override fun registerPresenter(): Class<out InformationContract.IPresenter?> {
        return InformationPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_information
    }

    override fun initView() {
        super.initView()
        // Each row passes its own title as the "title" extra. greenChannel makes ARouter skip its
        // interceptors for the navigation.
        binding!!.importantRl.setOnClickListener {
            ARouter.getInstance()
                    .build("/InformatinrTwoList/Activity")
                    .withString("title", "重要通知")
                    .greenChannel()
                    .navigation()
        }
        binding!!.announcementRl.setOnClickListener {
            ARouter.getInstance()
                    .build("/InformatinrTwoList/Activity")
                    .withString("title", "公告")
                    .greenChannel()
                    .navigation()
        }
        binding!!.interactiveRl.setOnClickListener {
            ARouter.getInstance()
                    .build("/InformatinrTwoList/Activity")
                    .withString("title", "互动消息")
                    .greenChannel()
                    .navigation()
        }
        binding!!.backivIv.setOnClickListener { finish() }
        // Binds the adapter and its click and load-more listeners before any result arrives.
        setList(binding!!.mRvif, ArrayList())
    }

    override fun onRefresh() {
        page = 1
        // The refresh spinner is turned off right away, not when the result comes back.
        binding!!.mSrlif.isRefreshing = false
        onRequest()
    }

    override fun onLoadMore() {
        // The page is raised before the request, e.g. from 1 to 2, so the next result takes the
        // append branch in ResultInformation.
        page++
        onRequest()
    }

    private fun onRequest() {
    }

    /**
     * Builds the paging parameters, e.g. page 3 gives curPage=3 and pageSize=10. LinkedHashMap
     * keeps that insertion order.
     */
    private fun initMap(): Map<String?, Any?> {
        val map: MutableMap<String?, Any?> = LinkedHashMap()
        map["curPage"] = page
        map["pageSize"] = 10
        return map
    }

    /**
     * Binds five placeholder strings to the item layout with an empty convert block. Item clicks
     * are then set to open the details route, and load-more is set to call this activity. The
     * adapter casts throw if bindData did not install a BaseYsAdapter.
     */
    private fun setList(mRvPre: RecyclerView?, list: ArrayList<Information>) {
        mRvPre!!.vertical().bindData(mutableListOf("1", "1", "1", "1", "1"),
                R.layout.activity_informatin_item) { _: BaseViewHolder, _: String, _: Int -> }

        (mRvPre.getAdapter() as BaseYsAdapter<*, *>).setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, _: Int ->
            ARouter.getInstance().build("/InformatinrDetails/Activity")
                    .greenChannel().navigation()
        }

        (mRvPre.getAdapter() as BaseYsAdapter<*, *>).loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun ResultInformation(bean: InformationBean) {
        // Page 1 rebuilds the list through setList. Later pages append through updateData and mark
        // the load-more as complete.
        if (page == 1) {
            setList(binding!!.mRvif, bean.list)
        } else {
            binding!!.mRvif.updateData(bean.list)
            (binding!!.mRvif.getAdapter() as BaseYsAdapter<*, *>).loadMoreModule.loadMoreComplete()
            // An empty later page, e.g. page 4 with zero items, marks load-more as ended after it
            // has been completed.
            if (bean.list.size == 0) {
                (binding!!.mRvif.getAdapter() as BaseYsAdapter<*, *>).loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun supportTitle(): Boolean {
        return false
    }
}
