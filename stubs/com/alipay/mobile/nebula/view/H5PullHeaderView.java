// Stand-in for the mPaaS container's pull-to-refresh header view type (providers here return none).
package com.alipay.mobile.nebula.view;

public interface H5PullHeaderView {
}
