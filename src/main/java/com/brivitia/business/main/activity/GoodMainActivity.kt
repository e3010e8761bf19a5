/*
 * Shows a single root fragment in the container, chosen by the stored user's leader flag, and
 * passes activity results on to every fragment and each fragment's direct children.
 */
package com.brivitia.business.main.activity

import android.content.Intent
import android.os.Bundle

import com.brivitia.module_business.R
import com.brivitia.module_business.main.EmployeesFragment.view.fragment.EmployeessFragment
import com.brivitia.module_business.main.fragment.view.fragment.GoodFragment
import com.brivitia.module_common.util.getUserBean

import mvp.ljb.kt.view.BaseActivity

class GoodMainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloudmain)
        val userBean = getUserBean()
        // The literal is compared first so a missing user or flag is null-safe and falls through
        // to the employees branch.
        if("1" == userBean?.isLeader){
            // Loading only when findFragment returns null reuses an existing instance instead of
            // adding a second root.
            if (findFragment(GoodFragment::class.java) == null) {
            loadRootFragment(R.id.fl_container, GoodFragment.newInstance())
                }
        }else{
            findFragment(EmployeessFragment::class.java) ?: loadRootFragment(
                R.id.fl_container,
                EmployeessFragment.newInstance()
            )
        }
    }

    // 解决Fragment嵌套时嵌套子fragment无法接收到onActivityResult()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only one level of nesting is reached; fragments nested deeper than a child get no call.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
            for (childFragment in fragment.childFragmentManager.fragments) {
                childFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
