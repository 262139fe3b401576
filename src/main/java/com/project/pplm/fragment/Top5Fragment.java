/*
 * Shows a top-five list for a chosen month, fetched from the server and refilled on a swipe or a
 * month change. onCreateView binds the views, puts the current month into periodeTextView and
 * starts the first fetch. That label text is the only record of the selected period: getData reads
 * it to build the request, and openCalendar reads it to preselect the picker. getData posts the
 * stored user name and keycode with the month. It then fills the list, forces a logout on a
 * non-success status, or shows a toast, and it stops the refresh spinner in each case.
 */
package com.project.pplm.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.pplm.R;
import com.project.pplm.adapter.Top5Adapter;
import com.project.pplm.helper.Constants;
import com.project.pplm.helper.SessionManager;
import com.project.pplm.helper.Utility;
import com.project.pplm.response.Top5Response;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Top5Fragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.periodeTextView) TextView periodeTextView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    public static Top5Fragment newInstance() {
        return new Top5Fragment();
    }

    /**
     * Tapping the period label opens the month picker; the clicked view itself is not used.
     */
    @OnClick(R.id.periodeTextView) public void periodeTextViewClick(TextView textView) {
        openCalendar();
    }

    /**
     * Lets the user pick a month and year, writes them back to periodeTextView as month name,
     * space, year, and refetches.
     */
    void openCalendar() {
        Calendar calendar = Calendar.getInstance();

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(),
                new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        periodeTextView.setText(Utility.getTheMonth(selectedMonth) + " " + String.valueOf(selectedYear));
                        getData();
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH));

        // The preselected month and year come from the label, not from the Calendar values above.
        // The first three characters name the month and the second space-separated token is the
        // year, so a label ending in " 2019" activates 2019. Years outside 1990 to 2030 cannot be
        // picked.
        builder.setActivatedMonth(Utility.getMonthNameToId(Utility.getText(periodeTextView).substring(0, 3).trim()))
                .setMinYear(1990)
                .setActivatedYear(Integer.parseInt(Utility.getText(periodeTextView).trim().split(" ")[1]))
                .setMaxYear(2030)
                .setTitle("Select Periode")
                .setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
                    // Month and year changes inside the open dialog are ignored; only onDateSet
                    // acts.
                    @Override
                    public void onMonthChanged(int selectedMonth) {

                    }
                })
                .setOnYearChangedListener(new MonthPickerDialog.OnYearChangedListener() {
                    @Override
                    public void onYearChanged(int selectedYear) {

                    }
                })
                .build()
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_5, null);
        // Binding must come before any bound field is touched below, as they are null until then.
        ButterKnife.bind(this, view);

        Utility.setVectorForPreLollipop(periodeTextView, R.drawable.ic_date_range, getContext(), Constants.DRAWABLE_RIGHT);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.swipeRefreshLayout_1,
                R.color.swipeRefreshLayout_2, R.color.swipeRefreshLayout_3);
        // The label is seeded before getData because the request month is parsed from this text.
        periodeTextView.setText(Utility.getCurrentMonth());
        getData();

        return view;
    }

    void getData() {
        // Removing the adapter first blanks the old list while loading, so a failed fetch leaves
        // the list empty rather than stale.
        recyclerView.setAdapter(null);
        swipeRefreshLayout.setRefreshing(true);

        // The username is the session's NAMA entry, and the month sent is whatever
        // Utility.getMonthFormatToSql derives from the label.
        Call<Top5Response> service = api.top5(
                sessionManager.retrieve(SessionManager.NAMA),
                sessionManager.retrieve(SessionManager.KEYCODE),
                Utility.getMonthFormatToSql(Utility.getText(periodeTextView))
        );
        service.enqueue(new Callback<Top5Response>() {
            @Override
            public void onResponse(Call<Top5Response> call, Response<Top5Response> response) {
                dismissProgressDialog();
                Top5Response top5Response = response.body();

                if (top5Response != null) {
                    // The status is compared with Constants.LOGIN_SUCCESS ignoring case; any other
                    // value is treated as an expired session or a login from another device.
                    if (top5Response.getStatus().equalsIgnoreCase(Constants.LOGIN_SUCCESS)) {
                        recyclerView.setAdapter(new Top5Adapter(top5Response.getData()));
                    }
                    else if (getContext() != null) {
                        // Alert dialog, unless the fragment has left its activity meanwhile
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                        alertDialogBuilder.setTitle(R.string.app_name);
                        alertDialogBuilder
                                .setMessage(Constants.UNAUTHORIZED_ACCOUNT)
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Clearing wipes the stored keycode and the authorized
                                        // flag before the login screen starts.
                                        sessionManager.clear();
                                        sessionManager.redirect();
                                    }
                                });
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                }
                else {
                    // A response without a parsed body, such as an HTTP error status, lands here.
                    toast("Data tidak ditemukan");
                }

                // Reached on every onResponse path, so the spinner started in getData always
                // stops.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<Top5Response> call, Throwable t) {
                dismissProgressDialog();
                call.cancel();
                toast("Data tidak ditemukan");
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh repeats the request for whatever period the label currently shows.
        getData();
    }
}
