package com.bralano.testing;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import server.CrewServer;

/**
 * Test support: one stand-in app server (server.CrewServer) per test class loader, on a free
 * loopback port, and the app's settings pointed at it.
 */
public final class StandIn {

    private static CrewServer sServer;
    private static final AtomicInteger sMobiles = new AtomicInteger();

    private StandIn() {
    }

    /**
     * Starts the server once and writes its address into the "settings" file (server_url,
     * upload_host) of the current test's application; call it before the first request.
     */
    public static synchronized CrewServer server() {
        if (sServer == null) {
            try {
                sServer = CrewServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String url = sServer.url();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("server_url", url)
                .putString("upload_host", url.substring(0, url.length() - 1))
                .commit();
        return sServer;
    }

    /** Points the app's photo uploads at a closed loopback port, as when the network is down; server() points them back. */
    public static void uploadHostDown() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("upload_host", "http://127.0.0.1:1").commit();
    }

    /** A mobile number not yet registered on the server. */
    public static String newMobile() {
        return String.format("139%08d", sMobiles.incrementAndGet());
    }
}
