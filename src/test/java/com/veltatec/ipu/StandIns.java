package com.veltatec.ipu;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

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

    /** A token that the identity stand-in on that port issues for a person, as the bank asks it for one. */
    public static String identityToken(int port) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/api/v2/token").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"firstName\":\"Ann\",\"lastName\":\"Lee\"}".getBytes("UTF-8"));
        }
        String body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return new com.google.gson.JsonParser().parse(body).getAsJsonObject().get("authToken").getAsString();
    }
}
