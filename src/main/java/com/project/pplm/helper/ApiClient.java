package com.project.pplm.helper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiInterface; the base URL is the setting "pplm.api.url" (a Java system
 * property), by default Constants.API_URL.
 */
public class ApiClient {
    /**
     * The property is read on every call, so set it before creating the screen that needs it.
     * Retrofit rejects a base URL whose path does not end in "/".
     */
    public static ApiInterface create() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("pplm.api.url", Constants.API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
