/*
 * Builds a detached empty-state view from a CommonNoDataType by inflating the shared layout and
 * filling in its image and text.
 */
package com.brivitia.common.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ys.base.lib.util.CommonActivityManager
import com.brivitia.module_common.R

fun getCommonNoDataView(dataType: CommonNoDataType):View{

    val instance = CommonActivityManager.getInstance()
    // Inflates with the current activity from CommonActivityManager and a null parent, so the
    // caller must add the returned view to a container itself.
    val view = LayoutInflater.from(instance.currentActivity).inflate(R.layout.common_no_data_view,null)
    val iv = view.findViewById<ImageView>(R.id.iv_empty)
    val tv = view.findViewById<TextView>(R.id.tv_empty)
    tv.text = dataType.text
    iv.setImageResource(dataType.imgId)

    return view
}
