/*
 * Shows the catch details for one month and lets the user pick a different month. onCreate copies
 * the "periode" intent extra into the period label and loads data. Choosing a month in the dialog
 * rewrites the label and loads again. The label text is the only shared state. getData turns it
 * into the month request parameter through Utility.getMonthFormatToSql, and openCalendar parses it
 * back into the dialog's activated month and year, so the label must keep its month-then-year
 * shape. Each request also sends the session's "nama" and "keycode" values.
 */
package com.project.pplm.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.pplm.R;
import com.project.pplm.adapter.DetailTangkapanAdapter;
import com.project.pplm.helper.Constants;
import com.project.pplm.helper.Utility;
import com.project.pplm.response.DetailTangkapanResponse;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailTangkapanActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.periodeTextView)
    TextView periodeTextView;

    /**
     * Holds the raw intent extra. After onCreate, every later read uses the label instead.
     */
    String periode = "";

    @OnClick(R.id.periodeTextView)
    public void periodeTextViewClick(TextView textView) {
        openCalendar();
    }

    /**
     * Builds and shows a month picker. The builder's starting year and month come from today's
     * date, but the activated month and year below replace them with the label's values. Years
     * outside 1990 to 2030 cannot be picked.
     */
    void openCalendar() {
        Calendar calendar = Calendar.getInstance();

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this, new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        // Rebuilds the label as getTheMonth's result, a space and the year.
                        // openCalendar and getData both parse this shape.
                        periodeTextView.setText(Utility.getTheMonth(selectedMonth) + " " + String.valueOf(selectedYear));
                        getData();
                    }
                }, calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH));

        // The activated month comes from the first three characters of the current label, so the
        // label must start with at least three characters or substring throws; the activated year
        // is the shown one, after the space.
        builder.setActivatedMonth(Utility.getMonthNameToId(Utility.getText(periodeTextView).substring(0, 3).trim()))
                .setMinYear(1990)
                .setActivatedYear(Integer.parseInt(Utility.getText(periodeTextView).trim().split(" ")[1]))
                .setMaxYear(2030)
                .setTitle("Select Periode")
                .setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
                    // The month and year change callbacks do nothing. Only onDateSet updates the
                    // label and reloads.
                    @Override
                    public void onMonthChanged(int selectedMonth) {
                    }
                })
                .setOnYearChangedListener(new MonthPickerDialog.OnYearChangedListener() {
                    @Override
                    public void onYearChanged(int selectedYear) {}
                }).build().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_tangkapan);
        ButterKnife.bind(this);

        getSupportActionBar().setTitle(Html.fromHtml("<small>DETAIL TANGKAPAN</small>"));

        Utility.setVectorForPreLollipop(periodeTextView, R.drawable.ic_date_range, getApplicationContext(), Constants.DRAWABLE_RIGHT);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // The caller must pass "periode" in the same month-then-year form the label uses, because
        // getData and openCalendar read it back from the label.
        periode = getIntent().getStringExtra("periode");
        periodeTextView.setText(periode);

        getData();
    }

    /**
     * Removes the adapter first, so the previous month's rows disappear while the request runs.
     * The request is asynchronous, and the list gets a new adapter only when a non-null body
     * arrives.
     */
    void getData() {
        recyclerView.setAdapter(null);
        Call<List<DetailTangkapanResponse>> service = api.detailTangkapan(sessionManager.retrieve("nama"), sessionManager.retrieve("keycode"),
                Utility.getMonthFormatToSql(Utility.getText(periodeTextView)));
        service.enqueue(new Callback<List<DetailTangkapanResponse>>() {
            @Override
            public void onResponse(Call<List<DetailTangkapanResponse>> call, Response<List<DetailTangkapanResponse>> response) {
                dismissProgressDialog();
                List<DetailTangkapanResponse> detailTangkapanResponse = response.body();

                // Retrofit gives a null body for unsuccessful HTTP responses. In that case only
                // the toast shows and the list stays empty.
                if(detailTangkapanResponse != null) {
                    recyclerView.setAdapter(new DetailTangkapanAdapter(detailTangkapanResponse));
                } else {
                    toast("Data tidak ditemukan");
                }
            }

            @Override
            public void onFailure(Call<List<DetailTangkapanResponse>> call, Throwable t) {
                // A network or parsing failure shows the same message as an empty result, so the
                // user cannot tell the two apart.
                dismissProgressDialog();
                call.cancel();
                toast("Data tidak ditemukan");
            }
        });
    }

    /**
     * Ends only this screen and returns to whatever opened it.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
