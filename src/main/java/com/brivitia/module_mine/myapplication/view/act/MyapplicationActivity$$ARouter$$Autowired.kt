/*
 * Fills MyapplicationActivity's type field from the launching intent when ARouter runs injection
 * for that activity.
 */
package com.brivitia.module_mine.myapplication.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `MyapplicationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyapplicationActivity

        // A missing "type" extra keeps the field's default of "1". A target of any other class
        // makes the cast above throw.
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }


}
