/*
 * Fills VerifyLoginActivity's openId and unionid fields from the launching intent's string extras
 * when ARouter injects the activity.
 */
package com.brivitia.module_login.validationlogin.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `VerifyLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VerifyLoginActivity
        // getStringExtra returns null when the extra is absent, which replaces the field's ""
        // default; the activity's isEmpty check treats both the same.
        substitute.openId = substitute.intent.getStringExtra("openId")
        substitute.unionid = substitute.intent.getStringExtra("unionid")

    }
}
