package com.veltatec.ipu;

import java.io.IOException;

import stubs.bank.BankServer;
import stubs.identity.IdentityServer;

/** Starts the stand-in servers once per test run, on 127.0.0.1, and points the app at them. */
public final class StandIns {

    private StandIns() {
    }

    /**
     * The bank stand-in (and the identity stand-in it asks for tokens); sets ipu.host and ipu.idserver.
     * Each is started again when a test of its own stopped it.
     */
    public static synchronized String bank() throws IOException {
        identity();
        if (System.getProperty("ipu.host") == null || !BankServer.running()) {
            System.setProperty("ipu.host", "http://127.0.0.1:" + BankServer.start(0));
        }
        return System.getProperty("ipu.host");
    }

    public static synchronized String identity() throws IOException {
        if (System.getProperty("ipu.idserver") == null || !IdentityServer.running()) {
            System.setProperty("ipu.idserver", "http://127.0.0.1:" + IdentityServer.start(0));
        }
        return System.getProperty("ipu.idserver");
    }
}
