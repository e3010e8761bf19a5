/*
 * Base for list adapters built on BaseQuickAdapter, adding load-more support through
 * LoadMoreModule.
 */
package com.ys.base.lib.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Subclasses pass a layout resource for each item; the starting data list is optional.
 */
abstract class BaseYsAdapter<T, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int, data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {}
