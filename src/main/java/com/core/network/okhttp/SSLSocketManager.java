/*
 * Builds in one constructor the TLS pieces an OkHttpClient.Builder needs: the first
 * X509TrustManager offered by the platform's default factory, a TLS SSLContext using it, and the
 * platform's default hostname verifier.
 */
package com.core.network.okhttp;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * https 配置: 系统信任的证书 + 默认的域名校验, 交给 OkHttpClient.Builder.
 */
public class SSLSocketManager {

    private final X509TrustManager x509TrustManager;
    private final SSLSocketFactory sslSocketFactory;
    private final HostnameVerifier hostnameVerifier;

    public SSLSocketManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source mean no client certificate and the
            // default SecureRandom.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            x509TrustManager = trustManager;
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any lookup or init failure comes out of the constructor as an IllegalStateException,
            // so no half-built instance is left.
            throw new IllegalStateException(e);
        }
        hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }
}
