/*
 * Builds one Retrofit StickerApi lazily and caches it in the static service field, so later calls
 * reuse it; synchronized keeps two threads from building it at once.
 */
package app.api;

import com.google.gson.Gson;

import app.platform.gson.GsonConverterFactory;
import retrofit2.Retrofit;

import signal.stickers.api.StickerApi;

public class ApiClient {
    public static StickerApi service;

    public static synchronized StickerApi getService() {
        if (service == null) {
            Retrofit.Builder b = new Retrofit.Builder();
            b.baseUrl(System.getProperty("stickers.api.url", "https://backend.example/admin/rest/Api/"));
            b.addConverterFactory(new GsonConverterFactory(new Gson()));
            service = b.build().create(StickerApi.class);
        }
        return service;
    }
}
