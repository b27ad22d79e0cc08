package uno.intersoft.network;

import d.d.a.u;

import g.b0;

import j.s;
import j.x.a.h_2;
import j.y.b.k_2;

/** Static Factory service */
public final class ApiServiceFactory {
    private static final u.a moshiBuilder;

    /**
     * Each call builds a new HTTP client and a new s instance. logBody only decides whether
     * logging is added.
     */
    public static final s create(String baseUrl, boolean logBody) {
        return buildRetrofit(baseUrl, createHttpClient(logBody));
    }

    static {
        // Built once and shared by every create call, with CustomDateAdapter registered.
        u.a builder = new u.a().b(new CustomDateAdapter());
        moshiBuilder = builder;
    }

    private static final b0 createHttpClient(boolean logBody) {
        g.k0.a loggingInterceptor = new g.k0.a(g.k0.a.b_2.a);
        b0.a clientBuilder = new b0.a();
        // Without logBody the interceptor is created but never added to the client.
        if (logBody) {
            loggingInterceptor.c(g.k0.a.a_2.BODY);
            clientBuilder.a(loggingInterceptor);
        }
        return clientBuilder.b();
    }

    private static final s buildRetrofit(String baseUrl, b0 httpClient) {
        s retrofit = new s.b_2()
                .c(baseUrl)
                .g(httpClient)
                .b(k_2.f())
                .b(j.y.a.a.f(moshiBuilder.c()))
                .a(h_2.d())
                .e();
        return retrofit;
    }
}
