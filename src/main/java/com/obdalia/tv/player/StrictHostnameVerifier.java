/*
 * Checks hostnames the same way OkHttp does when no verifier is set, by handing every call to
 * OkHostnameVerifier.
 */
package com.obdalia.tv.player;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Accepts a server only when its certificate names the host, as OkHttp checks by default.
 */
public final class StrictHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
