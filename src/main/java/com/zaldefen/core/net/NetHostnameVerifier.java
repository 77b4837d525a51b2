/*
 * Plugs into TLS hostname checking and passes every host and session pair to
 * BaseNetConstant.verifyHostname, returning its answer unchanged.
 */
package com.zaldefen.core.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class NetHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostName, SSLSession session) {
        return BaseNetConstant.verifyHostname(hostName, session);
    }
}
