/*
 * Runs the home screen: a banner with a pending-event text, a horizontal row of VIP rights, a grid
 * of travel services and a paged list of orders. On first lazy load and on pull-to-refresh it asks
 * the presenter for the home content and one page of orders. The answers come back through
 * resultHome and resultOrderHome, which bind the RecyclerViews. The shared page counter decides
 * whether an order result rebuilds the list or is appended to it; onLoadMore raises the counter
 * before it sends the next request. Tapping the fourth travel item requests a cart URL, whose
 * result opens a web view.
 */
package com.brivitia.module_business.home.view.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.mobile.nebula.provider.H5ViewProvider
import com.alipay.mobile.nebula.provider.TinyOptionMenuViewProvider
import com.alipay.mobile.nebula.util.H5Utils
import com.alipay.mobile.nebula.view.AbsTinyOptionMenuView
import com.alipay.mobile.nebula.view.H5NavMenuView
import com.alipay.mobile.nebula.view.H5PullHeaderView
import com.alipay.mobile.nebula.view.H5TitleView
import com.alipay.mobile.nebula.view.H5WebContentView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.mpaas.nebula.adapter.api.MPNebula
import com.ys.base.lib.adapter.BaseYsAdapter
import com.ys.base.lib.util.GlideUtils
import com.lorvitix.module_common.bean.Banner
import com.lorvitix.module_common.bean.HomeBean
import com.lorvitix.module_common.bean.HomeOrderBean
import com.lorvitix.module_common.bean.HomeOrderList
import com.lorvitix.module_common.bean.TravelServer
import com.lorvitix.module_common.bean.VipRight
import com.brivitia.common.view.CommonNoDataType
import com.brivitia.common.view.getCommonNoDataView
import com.brivitia.invoicing.utils.ktx.bindData
import com.brivitia.invoicing.utils.ktx.horizontal
import com.brivitia.invoicing.utils.ktx.updateData
import com.brivitia.invoicing.utils.ktx.vertical
import com.brivitia.module_business.R
import com.brivitia.module_business.cart.bean.CartBean
import com.brivitia.module_business.databinding.FragmentHomeBinding
import com.brivitia.module_business.home.contract.HomeContract
import com.brivitia.module_business.home.presenter.HomePresenter
import com.brivitia.module_common.mpaas.view.TinyNavigationBar
import com.brivitia.module_common.mpaas.view.TinyOptionMenuView

import mvp.ljb.kt.fragment.BaseMvpFragment

/**
 * 主页
 */
    class HomeFragment : BaseMvpFragment<HomeContract.IPresenter, FragmentHomeBinding>(),HomeContract.IView, SwipeRefreshLayout.OnRefreshListener,OnLoadMoreListener {
        /**
         * One-based order page index, read by initMap when a request is built and by
         * resultOrderHome when the answer arrives, so both must see the same value.
         */
        var page = 1
        /**
         * Background image shown behind the banner, loaded once in initView.
         */
        var bgUrl="https://cdn.example/image/home_bg.png"
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun registerPresenter(): Class<HomePresenter> {
        return HomePresenter::class.java
    }

    override fun supportTitle(): Boolean {
        return false
    }
    /**
     * initMap always returns a map, so the order request for the current page is always sent here.
     */
    override fun lazyInit() {
        super.lazyInit()
        presenter.requestHome()
        initMap()?.let {
            presenter.requestOrderHome(it)
        }
    }
    override fun initView() {
        super.initView()
        binding.mSwOrder.setOnRefreshListener(this)
        GlideUtils.getInstance().with().run {
            displayImage(bgUrl,binding.mLlBanner.mIvBg)
        }
        // Between 1 and 300 px neither branch runs, so the title keeps its last color. Scrolling
        // from 400 back to 150 stays blue; only reaching exactly 0 makes it transparent again.
        binding.mCsl.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            if (scrollY > 300) {
                binding.mLlTitle.setBackgroundColor(Color.parseColor("#2371E0"))
            }else if (scrollY==0){
                binding.mLlTitle.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
        binding.mLlBanner.mLlmyapprval.setOnClickListener {
            ARouter.getInstance().build("/Myapproval/Activity")
                .navigation()
        }
        binding.mIvService.setOnClickListener {
            ARouter.getInstance().build("/Information/Activity")
                .navigation()
        }
        // Each banner model is cast to Banner, matching the list that resultHome passes to
        // setBannerData.
        binding.mLlBanner.mBanner.loadImage { _, model, view, _ ->
            GlideUtils.getInstance().with()
                .displayImage((model as Banner).image, view as ImageView)


        }
        binding.mLlBanner.mBanner.setOnItemClickListener { _, _, _, _ ->
        }
        binding.mIvMessage.setOnClickListener {
        }


    }

    companion object {
        /**
         * Always returns a fragment with an empty arguments bundle.
         */
        fun newInstance(): HomeFragment {
            val bundle = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Registers global mPaaS Nebula view providers. The H5 title bar becomes TinyNavigationBar,
     * the nav menu, pull header and web content creators return null, and the option menu becomes
     * TinyOptionMenuView.
     */
    private fun initCustomTitle() {
        MPNebula.setCustomViewProvider(object : H5ViewProvider {
            override fun createTitleView(context: Context): H5TitleView {
                return TinyNavigationBar(context)
            }

            override fun createNavMenu(): H5NavMenuView? {
                return null
            }

            override fun createPullHeaderView(
                context: Context,
                webView: ViewGroup?
            ): H5PullHeaderView? {
                return null
            }

            override fun createWebContentView(context: Context): H5WebContentView? {
                return null
            }
        })

        H5Utils.setProvider(
            TinyOptionMenuViewProvider::class.java.name,
            object : TinyOptionMenuViewProvider {
                override fun createView(context: Context): AbsTinyOptionMenuView {
                    return TinyOptionMenuView(context)
                }
            })
    }

    /**
     * Fills the four home sections from one HomeBean: pending-event text, banner images, VIP
     * rights and travel services.
     */
    override fun resultHome(home: HomeBean) {
        home.let {
            binding.mLlBanner.mWaitEvent.setText(it.waitEvent)
            binding.mLlBanner.mBanner.setBannerData(it.banner)
            initExclusive(it.vipRights)
            initTravel(it.travelServer)
        }
    }

    override fun resultOrderHome(order: HomeOrderBean) {
        order.let {
            // Page 1 rebuilds the adapter through initOrder. Later pages append and finish the
            // load-more cycle, and an empty page also calls loadMoreEnd so no further pages are
            // requested. For example, page 3 returning 0 items runs loadMoreComplete, then
            // loadMoreEnd.
            if (page==1){
                initOrder(it.list)
            }else{
                binding.mLlOrder.mRvOrder.updateData(it.list)
                (binding.mLlOrder.mRvOrder.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreComplete()
                if (it.list.size==0){
                    (binding.mLlOrder.mRvOrder.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreEnd()
                }
            }

        }
    }

    /**
     * Opens the URL carried by the cart result in the shared web view activity, with an empty
     * title.
     */
    override fun resultBusinessCar(cart: CartBean) {
        // greenChannel skips ARouter interceptors for this navigation.
        val postcard = ARouter.getInstance().build("/common/webViewActivity")
        postcard.withString("webUrl", cart.url)
            .withString("webTitle", "").greenChannel()
            .navigation()
    }

    /**
     * Any failed request marks load-more as ended, so a failed page is not retried automatically.
     */
    override fun onError(message: String) {
        // Before the first page is bound there is no adapter yet.
        (binding.mLlOrder.mRvOrder.adapter as? BaseYsAdapter<*, *>)?.loadMoreModule?.loadMoreEnd()
    }

    //出行服务
    private fun initTravel(list: List<TravelServer>){
        binding.mLlTravel.mRvTravel.bindData(list, R.layout.adpater_travel) { holder, item, _ ->
            val traveIcon=holder.getView<ImageView>(R.id.traveIcon)
            holder.getView<TextView>(R.id.traveTv).text=item.title
            GlideUtils.getInstance().with(traveIcon).displayImage(item.image,traveIcon)

        }
        (binding.mLlTravel.mRvTravel.adapter as BaseYsAdapter<*, *>).setOnItemClickListener { _, _, position ->

            when(position){
                0->{

                }
                1->{

                }
                2->{

                }
                // Position 3 is the fourth travel item; its click starts the cart request, whose
                // answer arrives in resultBusinessCar.
                3->{
                    presenter.requestBusinessCar()
                }
            }
        }

    }
    //专属
    private fun initExclusive(list: List<VipRight>) {
        // Uses a horizontal layout, and each cell shows the right's title and image.
        binding.mLlExclusive.mRvExclusive.horizontal().bindData(
            list,
            R.layout.adpater_exclusive
        ) {
            holder, item, _ ->
            val vipIcon=holder.getView<ImageView>(R.id.vipIcon)
            holder.getView<TextView>(R.id.vipTv).text=item.title
            GlideUtils.getInstance().with(vipIcon).displayImage(item.image,vipIcon)
        }
    }

    //订单
    private fun initOrder(list: List<HomeOrderList>?) {
       // list!! throws if the presenter delivers a null list. An empty list still binds an empty
       // adapter so the common no-data view has an adapter to attach to, and the order header
       // block is hidden.
       if(list!!.size==0){
           binding.mLlOrder.mRvOrder.vertical().bindData(
               arrayListOf<HomeOrderList>(), R.layout.adpater_order
           ) { _, _, _ -> }
           getCommonNoDataView(CommonNoDataType.EMPTY)?.let { (binding.mLlOrder.mRvOrder.adapter as BaseYsAdapter<*, *>).setEmptyView(it) }
           binding.mLlOrder.mOrderLl.visibility=View.GONE
       }else{
           // Each row shows its booking date above a nested list of that date's hotel orders. The
           // load-more listener is registered only in this branch, so an empty first page never
           // triggers paging.
           binding.mLlOrder.mRvOrder.vertical().bindData(
               list, R.layout.adpater_order
           ) { holder, item, _ ->
               holder.getView<TextView>(R.id.mScheduledTime).text = "预定日期：" + item.time
               // Every row binds its own vertical RecyclerView from item.orderList with the
               // order-list item layout.
               holder.getView<RecyclerView>(R.id.mRvOrder).vertical().bindData(
                   item.orderList, R.layout.adpater_order_list
               ) { orderHolder, order, _ ->
                   orderHolder.getView<TextView>(R.id.mHotelName).text = order.hotelName
                   orderHolder.getView<TextView>(R.id.mInTime).text =
                       order.arrivalDate + "至" + order.departureDate
                   // Concatenates night and room descriptions with the room name in parentheses,
                   // e.g. nightNumDesc "1晚", roomNumDesc "1间", roomName "大床房" gives "1晚1间(大床房)".
                   orderHolder.getView<TextView>(R.id.roomInformation).text =
                       order.nightNumDesc + order.roomNumDesc + "(" + order.roomName + ")"
                   orderHolder.getView<TextView>(R.id.orderAmount).text = order.orderAmount
                   orderHolder.getView<TextView>(R.id.payStatusDesc).text = order.payStatusDesc
               }


           }
           (binding.mLlOrder.mRvOrder.adapter as BaseYsAdapter<*, *>).loadMoreModule.setOnLoadMoreListener(this)
       }


    }

    /**
     * Builds the order query in insertion order, page then pageSize, with a fixed page size of 10.
     * After two onLoadMore calls from page 1 it yields {page=3, pageSize=10}.
     */
    private fun initMap(): Map<String, Any?>? {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["page"] = page
        map["pageSize"] = 10
        return map
    }

    /**
     * page must be reset to 1 before the request so that the result goes through initOrder and
     * replaces the list. The spinner is cleared at once, without waiting for either response.
     */
    override fun onRefresh() {
        page=1
        presenter.requestHome()
        binding.mSwOrder.isRefreshing = false
        initMap()?.let {
            presenter.requestOrderHome(it)
        }
    }

    /**
     * The counter is raised before the map is built, so the request asks for the next page and
     * resultOrderHome takes the append branch.
     */
    override fun onLoadMore() {
        page+=1
        initMap()?.let { presenter.requestOrderHome(it) }
    }
}
