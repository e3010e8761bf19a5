/*
 * Shows a paged schedule as three nested lists: days, places within a day, and bookings within a
 * place. The page field drives every request: lazyInit and onRefresh ask for page 1, and
 * onLoadMore asks for the next page. resultSchedule either rebuilds the list for page 1 or appends
 * to the adapter that page 1 created.
 */
package com.brivitia.module_business.schedule.view.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ys.base.lib.adapter.BaseYsAdapter
import com.brivitia.invoicing.utils.ktx.bindData
import com.brivitia.invoicing.utils.ktx.updateData
import com.brivitia.invoicing.utils.ktx.vertical
import com.brivitia.module_business.R
import com.brivitia.module_business.databinding.FragmentScheduleBinding
import com.brivitia.module_business.databinding.ItemScheduleBinding
import com.brivitia.module_business.schedule.bean.DataX
import com.brivitia.module_business.schedule.bean.SchduleBean
import com.brivitia.module_business.schedule.contract.ScheduleContract
import com.brivitia.module_business.schedule.presenter.SchedulePresenter

import mvp.ljb.kt.fragment.BaseMvpFragment

/**
 * 日程
 */
class ScheduleFragment : BaseMvpFragment<ScheduleContract.IPresenter, FragmentScheduleBinding>(),
    ScheduleContract.IView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * It also decides in resultSchedule whether a response replaces or extends the list.
     */
    var page = 1

    override fun getLayoutId(): Int = R.layout.fragment_schedule

    override fun registerPresenter(): Class<SchedulePresenter> = SchedulePresenter::class.java

    override fun supportTitle(): Boolean = false

    override fun lazyInit() {
        super.lazyInit()
        presenter.requestSchedule(initMap())
    }

    override fun initView() {
        super.initView()
        binding.mSrlwb.setOnRefreshListener(this)
    }

    companion object {
        fun newInstance(): ScheduleFragment {
            val bundle = Bundle()
            val fragment = ScheduleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun resultSchedule(schedule: SchduleBean) {
        // Page 1 builds a fresh adapter, which also drops rows from earlier pages after a refresh.
        if (page == 1) {
            initSchedule(schedule.dataList)
        } else {
            // Later pages append to the adapter that initSchedule installed for page 1.
            binding.mRvwb.updateData(schedule.dataList)
            (binding.mRvwb.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreComplete()
            // Only an empty page ends loading; a short page of, say, 4 rows still just completes,
            // so the end shows only after one more request.
            if (schedule.dataList.size == 0) {
                (binding.mRvwb.adapter as BaseYsAdapter<*, *>).loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * The safe cast covers an error that arrives before page 1 has built an adapter; otherwise
     * further load more is stopped.
     */
    override fun onError(msg: String) {
        (binding.mRvwb.adapter as? BaseYsAdapter<*, *>)?.loadMoreModule?.loadMoreEnd()
    }

    //每天的时间,当天各地的预订
    private fun initSchedule(list: List<DataX>) {
        // bindData runs again for the inner lists each time a row is bound, so recycled rows get a
        // new adapter for their own data.
        binding.mRvwb.vertical().bindData(list, R.layout.item_schedule) { holder, day, _ ->
            val itemBinding = ItemScheduleBinding.bind(holder.itemView)
            itemBinding.mTimeTv.text = day.time
            itemBinding.mItemRvwb.vertical().bindData(day.timeList, R.layout.item_schedule_place) { placeHolder, placeItem, _ ->
                placeHolder.getView<TextView>(R.id.mPlaceTv).text = placeItem.place
                placeHolder.getView<RecyclerView>(R.id.mPlaceRv).vertical().bindData(
                    placeItem.placeList.list, R.layout.item_schedule_list
                ) { rowHolder, booking, _ ->
                    rowHolder.getView<TextView>(R.id.mHotelNameTv).text = booking.hotelName
                    // A title Twin with roomNum 2 reads Twin 2间.
                    rowHolder.getView<TextView>(R.id.mRoomTv).text = booking.title + " " + booking.roomNum + "间"
                    rowHolder.getView<TextView>(R.id.mStayTv).text =
                        booking.arrivalDate + " " + booking.start + "至" + booking.departureDate + " " + booking.end
                }
            }
        }
        (binding.mRvwb.adapter as BaseYsAdapter<*, *>).loadMoreModule.setOnLoadMoreListener(this)
    }

    private fun initMap(): Map<String, Any> {
        // LinkedHashMap keeps page before pageSize; each request asks for 10 rows of the current
        // page.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["page"] = page
        map["pageSize"] = 10
        return map
    }

    override fun onRefresh() {
        page = 1
        // The spinner is hidden at once rather than when the response arrives.
        binding.mSrlwb.isRefreshing = false
        presenter.requestSchedule(initMap())
    }

    override fun onLoadMore() {
        page += 1
        presenter.requestSchedule(initMap())
    }
}
