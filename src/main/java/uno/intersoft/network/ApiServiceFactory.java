/*
 * Builds Retrofit instances for a given base URL. Each instance gets its own OkHttp client and
 * Moshi converters taken from one shared builder that includes CustomDateAdapter. create builds
 * the client first, with full body logging when asked, then hands it to buildRetrofit.
 */
package uno.intersoft.network;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Static Factory service */
public final class ApiServiceFactory {
    /**
     * Shared across calls; each buildRetrofit calls build() on it to get a new Moshi instance.
     */
    private static final Moshi.Builder moshiBuilder;

    /**
     * Each call builds a new HTTP client and a new Retrofit instance. logBody only decides whether
     * logging is added.
     */
    public static final Retrofit create(String baseUrl, boolean logBody) {
        return buildRetrofit(baseUrl, createHttpClient(logBody));
    }

    static {
        moshiBuilder = new Moshi.Builder().add(new CustomDateAdapter());
    }

    private static final OkHttpClient createHttpClient(boolean logBody) {
        // Created on every call but added to the client only when logBody is true.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        if (logBody) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
        }
        return clientBuilder.build();
    }

    private static final Retrofit buildRetrofit(String baseUrl, OkHttpClient httpClient) {
        // Converter factories are tried in the order added, so scalar types such as String are
        // handled before Moshi. The RxJava2 adapter lets service methods return Rx types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
