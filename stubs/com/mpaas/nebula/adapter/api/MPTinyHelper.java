// Stand-in for mPaaS's mini-app helper: keeps the virtual host the mini apps are served under
// (a mini app's address is https://<appId>.<vhost>/index.html).
package com.mpaas.nebula.adapter.api;

public class MPTinyHelper {
    private static final MPTinyHelper INSTANCE = new MPTinyHelper();
    private volatile String tinyAppVHost;

    public static MPTinyHelper getInstance() {
        return INSTANCE;
    }

    public void setTinyAppVHost(String vhost) {
        tinyAppVHost = vhost;
    }

    public String getTinyAppVHost() {
        return tinyAppVHost;
    }
}
