/*
 * Defines Retrofit endpoints: getData adds a stop code to the base URL and parses the reply as a
 * StopInfo. getRoute fetches a Route from a full URL given as its argument.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Route;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiService {

    @GET("{code}")
    Call<StopInfo> getData(@Path("code") String code);

    @GET
    Call<Route> getRoute(@Url String url);
}
