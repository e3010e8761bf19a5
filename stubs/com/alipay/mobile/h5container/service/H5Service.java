// Stand-in for the mPaaS container service (MPFramework.getExternalService): the open container
// screens, the last opened on top.
package com.alipay.mobile.h5container.service;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;

import java.util.ArrayList;
import java.util.List;

public class H5Service {
    private final List<H5Session> sessions = new ArrayList<>();

    public synchronized H5Session getTopSession() {
        return sessions.isEmpty() ? null : sessions.get(sessions.size() - 1);
    }

    public synchronized H5Page getTopH5Page() {
        H5Session session = getTopSession();
        return session == null ? null : session.getTopPage();
    }

    public synchronized void addSession(H5Session session) {
        sessions.add(session);
    }

    public synchronized void removeSession(H5Session session) {
        sessions.remove(session);
    }
}
