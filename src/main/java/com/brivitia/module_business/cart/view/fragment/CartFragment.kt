/*
 * Shows a company account page with its logo, name, balance, management menu, an open-state button
 * and a filterable help list, using data a presenter loads. `lazyInit` asks the presenter for the
 * cart, the open state and the problems for the current `type`. The presenter answers through the
 * `result*` callbacks, which fill the views and bind the three RecyclerViews. The `type` field is
 * the one piece of shared state: a filter click writes it, and `initMap` reads it to build the
 * parameters for each problem request.
 */
package com.brivitia.module_business.cart.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ys.base.lib.util.GlideUtils
import com.brivitia.invoicing.utils.ktx.bindData
import com.brivitia.invoicing.utils.ktx.horizontal
import com.brivitia.invoicing.utils.ktx.vertical
import com.brivitia.module_business.R
import com.brivitia.module_business.cart.bean.CartBean
import com.brivitia.module_business.cart.bean.CompanyMenuConfig
import com.brivitia.module_business.cart.bean.DataX
import com.brivitia.module_business.cart.bean.ProbBean
import com.brivitia.module_business.cart.bean.ProblemBean
import com.brivitia.module_business.cart.contract.CartContract
import com.brivitia.module_business.cart.presenter.CartPresenter
import com.brivitia.module_business.databinding.FragmentCartBinding

import mvp.ljb.kt.fragment.BaseMvpFragment

import org.json.JSONObject

/**
 * Implements `CartContract.IView`, so the presenter created from `registerPresenter` delivers its
 * results to the `result*` methods below.
 */
class CartFragment : BaseMvpFragment<CartContract.IPresenter, FragmentCartBinding>(), CartContract.IView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_cart
    }

    /**
     * Filter type sent as "type" with every problem request; it starts at "1" and changes only
     * when a filter item is clicked.
     */
    var type = "1"

    override fun registerPresenter(): Class<CartPresenter> {
        return CartPresenter::class.java
    }

    override fun lazyInit() {
        super.lazyInit()
        presenter.requestCart()
        presenter.requestIsOpen()
        // `initMap` never returns null, so this request is always sent.
        initMap()?.let { presenter.requestProblem(it) }
    }

    override fun initView() {
        super.initView()
        // Clicking the open button sends an out-experience request; `resultOutExperience` does
        // nothing with the answer.
        binding.mIsOpen.setOnClickListener {
            presenter.requestOutExperience()
        }
    }

    override fun resultCart(cart: CartBean) {
        // Only "0" shows the isCharge view; any other value, including null, hides it.
        if ("0" == cart.isCharge) {
            binding.isCharge.visibility = View.VISIBLE
        } else {
            binding.isCharge.visibility = View.GONE
        }
        GlideUtils.getInstance().with().displayImage(cart.company.companyLogo, binding.companyLogo)
        binding.companyName.text = cart.company.companyName
        binding.personCharge.text = "差旅负责人：${cart.member.username}"
        binding.companyId.text = "公司ID ${cart.company.id}"
        binding.balance.text = cart.company.balance
        initMange(cart.companyMenuConfig)
    }

    override fun resultProblem(problem: ProblemBean) {
        initHelpFilter(problem.data)

    }

    override fun resultIsOpen(problem: ProblemBean) {
        // Only "1" hides the open button; any other value, including null, shows it.
        if ("1" == problem.isOpen) {
            binding.mIsOpen.visibility = View.GONE
        } else {
            binding.mIsOpen.visibility = View.VISIBLE
        }
    }

    override fun resultOutExperience(response: JSONObject) {

    }
    private fun initHelpFilter(list: List<DataX>) {
        val mRvFilter = binding.mRvFilter
        // Each filter item calls `initHelpList` with its own list as it is bound, so the help list
        // shows the last item bound until a click replaces it.
        mRvFilter.horizontal().bindData(list, R.layout.adapter_help_filter) { holder, item, _ ->
            val mTv = holder.getView<TextView>(R.id.titleCart)
            mTv.text = item.title
            initHelpList(item.list)
        }.setOnItemClickListener { _, _, position ->
            // Selecting a filter reloads the problems of its type and shows its list
            type = list[position].type
            // `type` must be set first, because `initMap` reads it; clicking position 2 sends
            // {"type": list[2].type}.
            initMap()?.let { presenter.requestProblem(it) }
            initHelpList(list[position].list)
        }
    }

    fun initHelpList(list: List<ProbBean>) {
        binding.mRvHelp.vertical().bindData(list, R.layout.adapter_help_list) { holder, item, _ ->
            val mTv = holder.getView<TextView>(R.id.titleItem)
            // Shows number and title joined by "、", for example "3、Title".
            mTv.text = "${item.number}、${item.title}"
        }
    }

    private fun initMange(list: List<CompanyMenuConfig>) {
        // No orientation is set here, unlike the filter and help lists.
        binding.mRvManagement.bindData(list,
            R.layout.adapter_management) { holder, item, _ ->
                val mIv = holder.getView<ImageView>(R.id.mIv)
                GlideUtils.getInstance().with().displayImage(item.logo, mIv)
                holder.getView<TextView>(R.id.mTv).text = item.title
        }
    }


    fun initMap(): MutableMap<String, Any>? {
        // A new map is built on each call and holds only the "type" entry.
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        return map
    }

    companion object {
        fun newInstance(): CartFragment {
            // The arguments bundle is empty, so the fragment reads nothing from it.
            val args = Bundle()
            val fragment = CartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun supportTitle(): Boolean {
        return false
    }
}
