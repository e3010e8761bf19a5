// Stand-in for the mPaaS container's web content view type (providers here return none).
package com.alipay.mobile.nebula.view;

public interface H5WebContentView {
}
