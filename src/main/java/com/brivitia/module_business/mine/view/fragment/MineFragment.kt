/*
 * Shows the mine page. The fragment binds MinePresenter and the fragment_mine layout and asks the
 * presenter for mine data from both initView and lazyInit. When resultMine is called back, it
 * fills the header and two lists. Apply items route to another screen on tap, while order items
 * are display-only.
 */
package com.brivitia.module_business.mine.view.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.ys.base.lib.util.GlideUtils
import com.brivitia.invoicing.utils.ktx.bindData
import com.brivitia.module_business.R
import com.brivitia.module_business.databinding.FragmentMineBinding
import com.brivitia.module_business.mine.bean.Apply
import com.brivitia.module_business.mine.bean.MineBean
import com.brivitia.module_business.mine.bean.Order
import com.brivitia.module_business.mine.contract.MineContract
import com.brivitia.module_business.mine.presenter.MinePresenter
import com.brivitia.module_common.util.exitLoginClear
import com.alibaba.android.arouter.launcher.ARouter
import mvp.ljb.kt.fragment.BaseMvpFragment

class MineFragment : BaseMvpFragment<MineContract.IPresenter, FragmentMineBinding>(), MineContract.IView {

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance() = MineFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun registerPresenter(): Class<MinePresenter> {
        return MinePresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun supportTitle(): Boolean = false
    override fun lazyInit() {
        super.lazyInit()
        presenter.requestMine()
    }

    override fun initView() {
        super.initView()

        presenter.requestMine()

        //退出登录
        binding.mLoggedOutTv.setOnClickListener {
            exitLoginClear()
        }
    }

    override fun resultMine(bean: MineBean?) {
        // The presenter calls this only with a non-null bean. The member's company logo loads into
        // avatarIv through GlideUtils, and the username and company name fill the header text.
        GlideUtils.getInstance().with().displayImage(bean!!.member.companyLogo, binding.avatarIv)
        binding.userName.text = bean.member.username
        binding.companyName.text = bean.member.companyName
        initApply(bean.apply)
        initOrder(bean.order)
    }

    /**
     * Binds the apply entries to mRvapply with the adpater_apply row layout, setting each row's
     * name and loading its image.
     */
    private fun initApply(list: List<Apply>){
        binding.mRvapply.bindData(list = list, R.layout.adpater_apply) { helper, item, _ ->
            val image = helper.getView<ImageView>(R.id.applyImage)
            helper.getView<TextView>(R.id.applyName).text = item.name
            GlideUtils.getInstance().with(image).displayImage(item.image, image)
        }.setOnItemClickListener { adapter, _, position ->
            val apply = adapter.data[position] as Apply
            // The item's value is passed as the "type" string extra to the routed screen.
            ARouter.getInstance().build("/Myapplication/Activity")
                .withString("type", apply.value)
                .navigation()
        }
    }

    /**
     * Binds the orders to mOrder with the adpater_itemoredr layout and fills each row's name and
     * image. No tap handler is attached to this list.
     */
    private fun initOrder(list: List<Order>){
        binding.mOrder.bindData(list = list, R.layout.adpater_itemoredr) { helper, item, _ ->
            val orderImage = helper.getView<ImageView>(R.id.orderImage)
            helper.getView<TextView>(R.id.orderName).text = item.name
            GlideUtils.getInstance().with(orderImage).displayImage(item.image, orderImage)
        }
    }
}
