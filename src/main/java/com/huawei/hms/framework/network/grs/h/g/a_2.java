package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import ssl.BksKeyStore;
import ssl.TlsSocketFactory;
import verifier.GrsHostnameVerifier;

public class a_2 {
    /**
     * One shared verifier instance, returned by every call to a().
     */
    private static final HostnameVerifier a = new GrsHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    public static SSLSocketFactory a(Context context) {
        try {
            // The keystore asset name is the brand prefix from GrsApp joined by "/" to grs_sp.bks,
            // so each brand needs its own file under assets.
            InputStream inputStream = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            BksKeyStore keyStore = new BksKeyStore(inputStream);
            return new TlsSocketFactory(keyStore);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException exception) {
            // Checked failures become an AssertionError, so a missing or unreadable keystore fails
            // at once instead of yielding no factory.
            throw new AssertionError(exception);
        }
    }
}
