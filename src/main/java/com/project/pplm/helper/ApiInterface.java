/*
 * Declares the form-encoded POST endpoints the app calls through Retrofit. Each path is relative
 * to the Retrofit base URL, and each method returns a Call that sends nothing until it is executed
 * or enqueued. Every endpoint except login carries the username and keycode from the session, plus
 * a month string.
 */
package com.project.pplm.helper;

import com.project.pplm.response.DetailTangkapanResponse;
import com.project.pplm.response.HasilPeriodeResponse;
import com.project.pplm.response.LoginResponse;
import com.project.pplm.response.TangkapanCurrentMonthResponse;
import com.project.pplm.response.Top5Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    @FormUrlEncoded
    @POST("login/format/json")
    Call<LoginResponse> login(
            @Field("username") String username,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("hasilCurrMonth/format/json")
    Call<TangkapanCurrentMonthResponse> tangkapanCurrentMonth(
            @Field("username") String username,
            @Field("keycode") String keycode,
            @Field("currentMonth") String currentMonth
    );

    /**
     * Unlike the others, this endpoint's JSON body is parsed as a bare list.
     */
    @FormUrlEncoded
    @POST("hasilMonth/format/json")
    Call<List<DetailTangkapanResponse>> detailTangkapan(
            @Field("username") String username,
            @Field("keycode") String keycode,
            @Field("month") String month
    );

    /**
     * The only call with a fourth field, pendapatan, which is sent as a string.
     */
    @FormUrlEncoded
    @POST("hasilPeriode/format/json")
    Call<HasilPeriodeResponse> hasilPeriode(
            @Field("username") String username,
            @Field("keycode") String keycode,
            @Field("month") String month,
            @Field("pendapatan") String pendapatan
    );

    @FormUrlEncoded
    @POST("top5/format/json")
    Call<Top5Response> top5(
            @Field("username") String username,
            @Field("keycode") String keycode,
            @Field("month") String month
    );
}
