/*
 * Lists empty-state cases, each with the message text and drawable that getCommonNoDataView shows.
 */
package com.brivitia.common.view

import com.brivitia.module_common.R

/**
 * Both properties are var, so reassigning one constant's text or imgId changes it for every later
 * caller, since each constant is one shared instance.
 */
enum class CommonNoDataType(var text: String = "", var imgId: Int = 0) {

    EMPTY("暂无数据", R.drawable.no_empty),
    SEARCH_EMPTY("暂时无搜索数据", R.drawable.no_search),
    ORDER_EMPTY("暂无订单", R.drawable.np_order),
    TRADERS_EMPTY("暂无交易记录", R.drawable.np_traders),
    PERMISSION_EMPTY("暂无权限", R.drawable.no_permission),
    TICKET_EMPTY("暂无票券",R.drawable.no_ticket),
    NETWORK_ERROR("目前没有网络，请先检查网络设置～", R.drawable.img_no_sys_network),
    MESSAGE_EMPTY("暂时无消息", R.drawable.no_message),
    ONLINE("近期上线，敬请期待", R.drawable.no_online),
    NO_SIGNAL("暂时无信号", R.drawable.no_signal),
    NO_COUPON("暂无优惠券", R.drawable.no_coupon),
    NO_PRE_SALE_COUPON("没有已核销的券", R.drawable.no_empty),

}
