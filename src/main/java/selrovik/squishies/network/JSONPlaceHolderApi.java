/*
 * Retrofit declaration: a GET to "get" with appLink and lang query parameters.
 */
package selrovik.squishies.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JSONPlaceHolderApi {
    @GET("get")
    Call<List<RecommendedServer>> getRecommended(@Query("appLink") String appLink, @Query("lang") String lang);
}
