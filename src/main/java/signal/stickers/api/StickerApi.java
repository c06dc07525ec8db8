/*
 * Retrofit endpoints, relative to the base URL: one GET for categories and two POSTs that send a
 * JsonObject body; every reply stays an untyped JsonObject.
 */
package signal.stickers.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface StickerApi {
    @GET(value = "getCategories")
    Call<JsonObject> getCategories();

    @POST(value = "getStickers")
    Call<JsonObject> getStickerPacks(@Body JsonObject body);

    @POST(value = "getCategoryBasedStickers")
    Call<JsonObject> getCategoryStickers(@Body JsonObject body);
}
