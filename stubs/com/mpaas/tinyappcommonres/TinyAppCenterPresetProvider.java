// Stand-in for mPaaS's preset common resources of mini apps (none are preset here).
package com.mpaas.tinyappcommonres;

import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;

public class TinyAppCenterPresetProvider implements H5AppCenterPresetProvider {
}
