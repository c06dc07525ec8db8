package app.api;

import i.e.e.j_2;

import app.platform.d0;

import signal.stickers.api.StickerApi;

public class ApiClient {
    public static StickerApi service;

    /**
     * Built once on first use. synchronized makes concurrent first calls share one instance.
     */
    public static synchronized StickerApi getService() {
        if (service == null) {
            d0.b b = new d0.b();
            b.b("https://backend.example/admin/rest/Api/");
            j_2 mJsonConverter = new j_2();
            b.a(new o.i0.a.a(mJsonConverter));
            service = b.d().a(StickerApi.class);
        }
        return service;
    }
}
