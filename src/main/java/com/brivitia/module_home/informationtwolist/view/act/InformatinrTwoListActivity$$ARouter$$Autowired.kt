/*
 * Fills in an InformatinrTwoListActivity. inject casts the target to that activity and copies the
 * "title" intent extra into its title field, after looking up ARouter's SerializationService.
 */
package com.brivitia.module_home.informationtwolist.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InformatinrTwoListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InformatinrTwoListActivity
        // If the extra is absent, getStringExtra gives null, which replaces the field's empty
        // default.
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
