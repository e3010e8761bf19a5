/*
 * Shows a paged list of applications with six status tabs, each tied to a status code kept in
 * type. The starting tab comes from the injected type in initView. Tapping a tab stores a new code
 * and resets page to 1. Refresh and load-more change page before asking for data. Results come
 * back through ResultMyApplication and failures through onError, and both use page to decide
 * whether to replace, append or roll back. initMap turns page and type into request parameters,
 * and taps on list items open the details route.
 */
package com.brivitia.module_mine.myapplication.view.act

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
import com.brivitia.module_mine.databinding.ActivityMyapplicationBinding
import com.brivitia.module_mine.myapplication.contract.MyapplicationContract
import com.brivitia.module_mine.myapplication.presenter.MyapplicationPresenter
import com.brivitia.module_mine.myapproval.bean.Listss
import com.brivitia.module_mine.myapproval.bean.MyApplicationBean

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

/**
 * 我的申请
 */
class MyapplicationActivity : BaseMvpAppCompatActivity<MyapplicationContract.IPresenter, ActivityMyapplicationBinding>(), MyapplicationContract.IView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    // Filled from the "type" intent extra
    @JvmField
    var type: String = "1"

    /**
     * The 1-based page index, sent as curPage. A value of 1 means a result replaces the list
     * instead of being appended to it.
     */
    var page = 1

    override fun registerPresenter(): Class<out MyapplicationContract.IPresenter> {
        return MyapplicationPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_myapplication
    }

    override fun initView() {
        super.initView()

        // Highlights the tab that matches the injected code. A code outside these six leaves every
        // tab as the layout draws it, while type keeps that value.
        when (type) {
            "6" -> {
                setViewState(
                    binding.withdrawablemaTv,
                    binding.withdrawablemaTv1,
                    "6"
                )
            }
            "5" -> {
                setViewState(
                    binding.besettledmaTv,
                    binding.besettledmaTv1,
                    "5"
                )
            }
            "0" -> {
                setViewState(
                    binding.withdrawnmaTv,
                    binding.withdrawnmaTv1,
                    "0"
                )
            }
            "1" -> {
                setViewState(
                    binding.successmaTv,
                    binding.successmaTv1,
                    "1"
                )
            }
            "2" -> {
                setViewState(
                    binding.returnmaTv,
                    binding.returnmaTv1,
                    "2"
                )
            }
            "3" -> {
                setViewState(
                    binding.revokemaTv,
                    binding.revokemaTv1,
                    "3"
                )
            }
        }

        // Each tab row selects its own code again on every click, even when it is already
        // selected, so page is reset to 1 each time.
        binding.withdrawablemaRl.setOnClickListener {
            setViewState(
                binding.withdrawablemaTv,
                binding.withdrawablemaTv1,
                "6"
            )
        }
        binding.besettledmaRl.setOnClickListener {
            setViewState(
                binding.besettledmaTv,
                binding.besettledmaTv1,
                "5"
            )
        }
        binding.withdrawnmaRl.setOnClickListener {
            setViewState(
                binding.withdrawnmaTv,
                binding.withdrawnmaTv1,
                "0"
            )
        }
        binding.successmaRl.setOnClickListener {
            setViewState(
                binding.successmaTv,
                binding.successmaTv1,
                "1"
            )
        }
        binding.returnmaRl.setOnClickListener {
            setViewState(
                binding.returnmaTv,
                binding.returnmaTv1,
                "2"
            )
        }
        binding.revokemaRl.setOnClickListener {
            setViewState(
                binding.revokemaTv,
                binding.revokemaTv1,
                "3"
            )
        }


        val arrayList = arrayListOf<Listss>()
        // This sets up the adapter and its listeners. The later casts of mRvma.adapter to
        // BaseYsAdapter depend on that adapter being in place.
        setList(binding.mRvma, arrayList)
    }


    //根据点击来改变View
    private fun setViewState(
        tv: TextView,
        tv1: TextView,
        newType: String
    ) {
        // The stored code becomes the "status" parameter in initMap, so it has to be set before
        // the next request, which starts again at page 1.
        type = newType
        // The tab change drops any paging progress, so page 4 on one tab does not carry over to
        // another tab.
        page = 1

        // Every tab is first set to grey with its indicator hidden, and then only the chosen pair
        // is made darker and visible, so exactly one tab is marked after each call. INVISIBLE
        // keeps each indicator's space, so the layout does not shift.
        binding.withdrawablemaTv.setTextColor(Color.parseColor("#999999"))
        binding.withdrawablemaTv1.visibility = View.INVISIBLE
        binding.besettledmaTv.setTextColor(Color.parseColor("#999999"))
        binding.besettledmaTv1.visibility = View.INVISIBLE
        binding.withdrawnmaTv.setTextColor(Color.parseColor("#999999"))
        binding.withdrawnmaTv1.visibility = View.INVISIBLE
        binding.successmaTv.setTextColor(Color.parseColor("#999999"))
        binding.successmaTv1.visibility = View.INVISIBLE
        binding.returnmaTv.setTextColor(Color.parseColor("#999999"))
        binding.returnmaTv1.visibility = View.INVISIBLE
        binding.revokemaTv.setTextColor(Color.parseColor("#999999"))
        binding.revokemaTv1.visibility = View.INVISIBLE
        tv.setTextColor(Color.parseColor("#333333"))
        tv1.visibility = View.VISIBLE
    }

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        titleBar?.setTitle("我的申请")
    }

    override fun onRefresh() {
        page = 1
        // The spinner is stopped right away, not when the data arrives.
        binding.mSrlma.isRefreshing = false
        onRequest()
    }

    override fun onLoadMore() {
        // page moves forward before the request so that initMap sends the next curPage. onError
        // steps it back if the request fails.
        page++
        onRequest()
    }

    private fun onRequest() {
    }

    override fun ResultMyApplication(bean: MyApplicationBean) {
        // Page 1 rebuilds the list through setList. Later pages are appended. For example, a
        // response for page 2 with 10 items is added below the first 10.
        if (page == 1) {
            setList(binding.mRvma, bean.list)
        } else {
            //更新数据
            binding.mRvma.updateData(bean.list)
            (binding.mRvma.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreComplete()

            // An empty later page first completes the loading footer and then marks it as ended.
            // For example, page 3 returning 0 items ends paging for the current list.
            if (bean.list.size == 0) {
                (binding.mRvma.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun onError(msg: String) {
        // A failed load-more is asked for again at the next one.
        if (page > 1) {
            // Example: the request for page 3 fails, so page goes back to 2, and the next
            // onLoadMore moves it to 3 again. A failure on page 1 leaves page unchanged.
            page--
            (binding.mRvma.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreFail()
        }
    }

    private fun initMap(): Map<String, Any> {
        // The parameters are built from the shared page and type state. For example, page 2 on tab
        // "5" gives curPage=2, pageSize=10, status="5".
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["curPage"] = page
        map["pageSize"] = 10

        map["status"] = type

        return map
    }

    private fun setList(
        mRvPre: RecyclerView, list: ArrayList<Listss>
    ) {
        // Rows use activity_myapplication_item, and the bind callback is empty, so each row shows
        // its layout as inflated.
        mRvPre.vertical().bindData(
            list = mutableListOf("1", "1", "1", "1", "1"), R.layout.activity_myapplication_item
        ) { _, _, _ ->

        }


        (mRvPre.adapter as BaseYsAdapter<*, *>).setOnItemClickListener { _, _, _ ->
            //跳转详情
            ARouter.getInstance()
                .build("/Myapplicationdetails/Activity")
                .greenChannel()
                .navigation();
        }


        (mRvPre.adapter as BaseYsAdapter<*, *>).loadMoreModule.setOnLoadMoreListener(this)
    }

}
