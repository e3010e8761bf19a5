/*
 * Shows a paged information list with pull-to-refresh and load-more. The page field is shared by
 * refresh, load-more and the result callbacks. Refresh resets it to 1, load-more adds one, and a
 * failed later page steps it back. initMap builds the request map from page.
 * ResultInformationTwoList uses page to choose between rebuilding the list and appending to it.
 */
package com.brivitia.module_home.informationtwolist.view.act

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ys.base.lib.adapter.BaseYsAdapter
import com.ys.base.lib.widget.TitleBar
import com.brivitia.invoicing.utils.ktx.bindData
import com.brivitia.invoicing.utils.ktx.updateData
import com.brivitia.invoicing.utils.ktx.vertical
import com.brivitia.module_home.R
import com.brivitia.module_home.databinding.ActivityInformatinrtwolistBinding
import com.brivitia.module_home.informationtwolist.contract.InformatinrTwoListContract
import com.brivitia.module_home.informationtwolist.presenter.InformatinrTwoListPresenter
import com.brivitia.module_mine.myapproval.bean.Information
import com.brivitia.module_mine.myapproval.bean.InformationBean

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

class InformatinrTwoListActivity : BaseMvpAppCompatActivity<InformatinrTwoListContract.IPresenter, ActivityInformatinrtwolistBinding>(),
    InformatinrTwoListContract.IView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    override fun registerPresenter(): Class<out InformatinrTwoListContract.IPresenter>? {
        return InformatinrTwoListPresenter::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_informatinrtwolist

    @JvmField
    var title: String? = ""

    /**
     * Page numbering starts at 1, and ResultInformationTwoList treats 1 as the first page.
     */
    var page: Int = 1

    override fun initView() {
        super.initView()

        setList(binding.mRvifl, ArrayList())

    }

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        // Shows the title injected from the intent once the base title setup has run.
        titleBar?.setTitle(title)
    }


    override fun onRefresh() {
        page = 1
        // The refresh spinner is stopped at once, before the request result arrives.
        binding.mSrlifl.isRefreshing = false
        onRequest()
    }

    //加载更多
    override fun onLoadMore() {
        // Example: on page 2, a load-more asks for page 3; if that fails, onError steps page back
        // to 2.
        page += 1
        onRequest()
    }


    private fun onRequest() {
    }

    private fun initMap(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        // With page 3, the map becomes curPage=3, pageSize=10.
        map["curPage"] = page
        map["pageSize"] = 10
        return map
    }

    private fun setList(mRvPre: RecyclerView, list: ArrayList<Information>) {
        mRvPre.vertical().bindData(mutableListOf("1", "1", "1", "1", "1"), R.layout.activity_informatin_item) { _, _, _ ->

        }
        (mRvPre.adapter as BaseYsAdapter<*, *>).setOnItemClickListener { _, _, _ ->
            //路由跳转
            ARouter.getInstance()
                .build("/InformatinrDetails/Activity").greenChannel()
                .navigation()
        }


        (mRvPre.adapter as BaseYsAdapter<*, *>).loadMoreModule.setOnLoadMoreListener(this)


    }


    override fun onError(msg: String) {
        // A failed load-more is asked for again at the next one.
        if (page > 1) {
            // Only load-more failures roll back; a failure on page 1 changes nothing here.
            page--
            (binding.mRvifl.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreFail()
        }
    }

    override fun ResultInformationTwoList(bean: InformationBean) {
        // Page 1 rebuilds the list through setList, and later pages are appended through
        // updateData.
        if (page == 1) {
            setList(binding.mRvifl,bean.list)
        } else {
            binding.mRvifl.updateData(bean.list)
            (binding.mRvifl.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreComplete()
            // An empty page marks the end of the data, so the adapter stops offering load-more.
            if (bean.list.size==0)(binding.mRvifl.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreEnd()
        }

    }


}
