// Stand-in for mPaaS's callback of a mini-app package update.
package com.mpaas.nebula.adapter.api;

public abstract class MpaasNebulaUpdateCallback {
    /** success: packages were updated; isLimit: the update server refused for its rate limit. */
    public void onResult(boolean success, boolean isLimit) {
    }
}
