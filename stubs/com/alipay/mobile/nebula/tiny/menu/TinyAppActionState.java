// Stand-in for the mPaaS mini-app action state shown on the option menu (e.g. "location" while the
// page asks for the position).
package com.alipay.mobile.nebula.tiny.menu;

public class TinyAppActionState {
    private final String action;

    public TinyAppActionState(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
