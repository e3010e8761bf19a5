// Stand-in for the mPaaS container's navigation menu view type (providers here return none).
package com.alipay.mobile.nebula.view;

public interface H5NavMenuView {
}
