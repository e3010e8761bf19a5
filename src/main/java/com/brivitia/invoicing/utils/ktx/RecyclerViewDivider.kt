/*
 * Draws a drawable as a separator between RecyclerView items and reserves space for it. For
 * vertical lists, getItemOffsets adds the drawable's intrinsic height below each item; for any
 * other orientation it adds the intrinsic width to the right. onDraw then paints the drawable
 * inside that reserved strip and follows item translation, so dividers move with item animations.
 * Nothing is drawn or reserved while the drawable is null.
 */
package com.brivitia.invoicing.utils.ktx

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewDivider(context:Context,orientation:Int):
    DividerItemDecoration(context,orientation) {
    private val TAG = "DividerItem"

    val HORIZONTAL = LinearLayoutManager.HORIZONTAL
    val VERTICAL = LinearLayoutManager.VERTICAL

    private val ATTRS = intArrayOf(android.R.attr.listDivider)
    private var mDivider: Drawable? = null
    /**
     * Compared against VERTICAL, which is 1 in LinearLayoutManager; any other value, including
     * this starting 0, is treated as horizontal.
     */
    private var mOrientation = 0
    /**
     * Reused rect that each bounds lookup fills during drawing, so no rect is allocated per child.
     */
    private val mBounds = Rect()


    /**
     * Reads the theme's listDivider drawable into mDivider, logs a warning when the theme defines
     * none, recycles the typed array and then applies the orientation.
     */
    fun DividerItemDecoration(context: Context, orientation: Int) {

        val array = context.obtainStyledAttributes(ATTRS)
        mDivider = array.getDrawable(0)
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this "
                    + "DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        array.recycle()
        setOrientation(orientation)
    }

    override fun setOrientation(orientation: Int) {
        mOrientation = orientation
    }

    override fun setDrawable(drawable: Drawable) {
        mDivider = drawable
    }

    override fun getDrawable(): Drawable?
    {
        return mDivider
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (parent.getLayoutManager() == null || mDivider==null) {
            return
        }
        // 判断方向
        if (mOrientation == VERTICAL)
        {
            drawVertical(c, parent)
        }
        else
        {
            drawHorizontal(c, parent)
        }

    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        var left:Int=0
        var right:Int
        /*
            clipToPadding 默认为 true，因此一般情况下会执行这一块代码。
            这里的 parent.getPaddingLeft() 等属性，是为了把绘制范围限制
            在 RecyclerView 内部。
         */
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            // Clipping to the padded area keeps dividers of partly scrolled items from painting
            // over the padding.
            canvas.clipRect(
                left,  parent.paddingTop,
                right, parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        var i = 0
        // 最后一个 item 不绘制分割线
        while (i < childCount && i != childCount - 1) {
            val child = parent.getChildAt(i)

            /*
                通过 getDecoratedBoundsWithMargins(view,outRect)方法得到 item view 加上
                ItemDecoration 后的矩形边界，单位是 px（像素），这里需要的是 bottom 属性。
             */
            parent.getDecoratedBoundsWithMargins(child, mBounds)

            /*
            *  由于 RecyclerView 的所有 item 都是可移动的，因此需要通过 view.getTranslationY()
            *  的值来做动态偏移。
            * */
            val bottom = mBounds.bottom +
                    Math.round(child.translationY)
            // The divider fills the bottom strip that getItemOffsets reserved. With a decorated
            // bottom of 200, a translationY of 3.4 rounding to 3 and an intrinsic height of 2, it
            // spans 201 to 203.
            val top = bottom - mDivider?.intrinsicHeight!!
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
            i++
        }

        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top:Int
        val bottom:Int
        /*
            clipToPadding 默认为 true，因此一般情况下会执行这一块代码。
            这里的 parent.getPaddingTop() 等属性，是为了把绘制范围限制
            在 RecyclerView 内部。
         */
        if (parent.getClipToPadding()) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        var i = 0
        // 最后一个 item 不绘制分割线
        while (i < childCount && i != childCount - 1) {
            val child = parent.getChildAt(i)

            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)

            val right = mBounds.right + Math.round(child.translationX)

            // Same as the vertical case along x: the decorated right edge plus the rounded
            // translationX gives the divider's right side, and its left side is that value minus
            // the intrinsic width.
            val left = right - mDivider?.intrinsicWidth!!
            /**
             * getIntrinsicHeight 与 getIntrinsicWidth 分别取决于 Divider 的高和宽，
             * 如果 Divider 所引用的 xml 文件中 height 设置为 2dp，那么 getIntrinsicHeight() 就会返回
             * 2dp 对应的像素值，getIntrinsicWidth() 同理。
             */
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
            i++
        }
        canvas.restore()
    }


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
                  state: RecyclerView.State
    ) {
        if (mDivider==null)
        {
            // With no drawable, every item gets a zero inset, matching onDraw, which draws
            // nothing.
            outRect.set(0, 0, 0, 0)
            return
        }
        if(mOrientation==VERTICAL)
        {
            outRect.set(0, 0, 0, mDivider?.intrinsicHeight!!)
        }
        else
        {
            outRect.set(0, 0, mDivider?.intrinsicWidth!!, 0)
        }
    }
}
