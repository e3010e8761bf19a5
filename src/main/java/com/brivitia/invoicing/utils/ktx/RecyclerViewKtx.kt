/*
 * Extension helpers give a RecyclerView a linear layout and a BaseYsAdapter in one chained call;
 * updateData later appends to the adapter that bindData installed.
 */
package com.brivitia.invoicing.utils.ktx

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ys.base.lib.adapter.BaseYsAdapter

/**
 * 竖向列表
 */
fun RecyclerView.vertical(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    return this
}

/**
 * 横向列表
 */
fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    return this
}

/**
 * 用 layoutId 的条目布局显示 list,每个条目调用 onBind(holder, item, position);没有 LayoutManager 时按竖向
 */
fun <T> RecyclerView.bindData(
    list: List<T>,
    @LayoutRes layoutId: Int,
    onBind: (holder: BaseViewHolder, item: T, position: Int) -> Unit
): BaseYsAdapter<T, BaseViewHolder> {
    // An existing layout manager, such as one set by horizontal(), is kept.
    if (layoutManager == null) {
        vertical()
    }
    // toMutableList copies the list, so later changes to the caller's list do not reach the
    // adapter.
    val ysAdapter = object : BaseYsAdapter<T, BaseViewHolder>(layoutId, list.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: T) {
            // Header rows are subtracted, so with one header the first data row at layout position
            // 1 reports position 0.
            onBind(holder, item, holder.layoutPosition - headerLayoutCount)
        }
    }
    adapter = ysAdapter
    return ysAdapter
}

/**
 * 在 bindData 装上的适配器末尾追加 list(加载更多)
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.updateData(list: List<T>) {
    (adapter as BaseYsAdapter<T, *>).addData(list)
}
