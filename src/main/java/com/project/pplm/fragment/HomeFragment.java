/*
 * Home screen for a session's member: it shows profile values from the session, the catch weight
 * and income for one month with a list of items, and a bar chart of one measure over a span of
 * months. onCreateView binds the views, seeds the text views, then starts two independent
 * asynchronous requests, getDataTangkapan and getChartData. Both requests read their parameters
 * back from the text of views, so that displayed text is the fragment's state. Popup menus and the
 * month picker rewrite that text and reload, and pull-to-refresh reruns both requests. Other
 * clicks open detail activities carrying the shown text, or hand profile editing to the host
 * activity.
 */
package com.project.pplm.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.project.pplm.R;
import com.project.pplm.activity.DetailTangkapanActivity;
import com.project.pplm.activity.MainActivity;
import com.project.pplm.activity.TotalPendapatanActivity;
import com.project.pplm.adapter.TangkapanCurrentMonthAdapter;
import com.project.pplm.helper.Constants;
import com.project.pplm.helper.Utility;
import com.project.pplm.response.HasilPeriodeResponse;
import com.project.pplm.response.TangkapanCurrentMonthResponse;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only getDataTangkapan turns the swipe spinner on and off; getChartData never touches it.
 */
public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the period as "<month name> <year>"; datePicker parses it back and getDataTangkapan
     * converts it with Utility.getMonthFormatToSql, so anything written here must keep that shape.
     */
    @BindView(R.id.periodeTextView)
    TextView periodeTextView;

    @BindView(R.id.namaTextView)
    TextView namaTextView;

    @BindView(R.id.noAnggotaTextView)
    TextView noAnggotaTextView;

    @BindView(R.id.areaTextView)
    TextView areaTextView;

    @BindView(R.id.pendampingTextView)
    TextView pendampingTextView;

    @BindView(R.id.qtyTextView)
    TextView qtyTextView;

    @BindView(R.id.totalPendapatanTextView)
    TextView totalPendapatanTextView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Its text is sent as-is as the chart measure, starting as "KG" and later replaced by popup
     * menu titles.
     */
    @BindView(R.id.pendapatanIkanChartTextView)
    TextView pendapatanIkanChartTextView;

    /**
     * Its text must read "<number> Bulan": the suffix is stripped and the rest parsed as an int,
     * both for the request and for the number of chart months.
     */
    @BindView(R.id.periodeChartTextView)
    TextView periodeChartTextView;

    @BindView(R.id.barChart)
    BarChart barChart;

    /**
     * Picking a menu item makes its title the new measure and reloads only the chart; returning
     * true marks the click as handled.
     */
    @OnClick(R.id.pendapatanIkanChartTextView)
    public void pendapatanIkanChartTextViewClick(TextView textView) {
        PopupMenu popup = new PopupMenu(getContext(), pendapatanIkanChartTextView);
        popup.getMenuInflater().inflate(R.menu.pendapatan_ikan, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                pendapatanIkanChartTextView.setText(item.getTitle());
                getChartData();
                return true;
            }
        });
        popup.show();
    }

    /**
     * Passes the period exactly as displayed under the "periode" extra; SINGLE_TOP reuses the
     * activity if it is already on top instead of stacking another.
     */
    @OnClick(R.id.lihatDetailButton)
    public void lihatDetailButton(Button button) {
        Intent intent = new Intent(getContext(), DetailTangkapanActivity.class)
                .putExtra("periode",
                        Utility.getText(periodeTextView)
                );
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * The icon, the amount and its label all lead to the same screen through
     * openDetailTotalPendapatan.
     */
    @OnClick(R.id.imageViewRp)
    public void imageViewRpClick(ImageView imageView) {
        openDetailTotalPendapatan();
    }

    @OnClick(R.id.totalPendapatanTextView)
    public void totalPendapatanTextViewClick(TextView textView) {
        openDetailTotalPendapatan();
    }

    @OnClick(R.id.totalPendapatanLabelTextView)
    public void totalPendapatanLabelTextViewClick(TextView textView) {
        openDetailTotalPendapatan();
    }

    /**
     * The extra is the displayed string, such as "Rp 1,234,567" or "Rp 0" before data arrives, not
     * a number.
     */
    void openDetailTotalPendapatan() {
        Intent intent = new Intent(getContext(), TotalPendapatanActivity.class)
                .putExtra("pendapatanIkan",
                        Utility.getText(totalPendapatanTextView)
                );
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * The cast requires the host activity to be MainActivity; the null check skips the call when
     * the fragment is detached.
     */
    @OnClick(R.id.editLabelTextView)
    public void editLabelTextViewClick(TextView textView) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).editProfile();
        }
    }

    @OnClick(R.id.editImageView)
    public void editImageViewClick(ImageView imageView) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).editProfile();
        }
    }

    /**
     * Picking a span such as "6 Bulan" makes it the chart's month count and reloads the chart.
     */
    @OnClick(R.id.periodeChartTextView)
    public void periodeChartTextViewClick(TextView textView) {
        PopupMenu popup = new PopupMenu(getContext(), periodeChartTextView);
        popup.getMenuInflater().inflate(R.menu.periode_tangkapan, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                periodeChartTextView.setText(item.getTitle());
                getChartData();
                return true;
            }
        });
        popup.show();
    }

    @OnClick(R.id.periodeTextView)
    public void periodeTextViewClick(TextView textView) {
        datePicker();
    }

    /**
     * Month picker opened at the shown period's month and year; choosing a month rewrites the
     * period text and reloads the catch data.
     */
    void datePicker() {
        // Today's year and month go to the builder; the activated month and year set below come
        // from the shown period instead.
        Calendar calendar = Calendar.getInstance();

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(),
                new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        periodeTextView.setText(Utility.getTheMonth(selectedMonth) + " " + String.valueOf(selectedYear));
                        getDataTangkapan();
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH)
        );
        // The first three characters, trimmed, are mapped to a month id, and the second
        // space-separated token is parsed as the year. For example, "<month> 2019" activates 2019,
        // a text with no space throws on the index, and one shorter than three characters throws
        // on substring. Years are limited to 1990 through 2030.
        builder
                .setActivatedMonth(
                        Utility.getMonthNameToId(
                                Utility.getText(periodeTextView)
                                        .substring(0, 3)
                                        .trim()
                        )
                )
                .setMinYear(1990)
                .setActivatedYear(Integer.parseInt(Utility.getText(periodeTextView).trim().split(" ")[1]))
                .setMaxYear(2030)
                .setTitle("Select Periode")
                .setOnMonthChangedListener(new MonthPickerDialog.OnMonthChangedListener() {
                    // Changes while browsing the dialog are ignored; only onDateSet updates the
                    // period.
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

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout attributes are not resolved against
        // the container.
        View rootView = inflater.inflate(R.layout.fragment_home, null);

        ButterKnife.bind(this, rootView);

        Utility.setVectorForPreLollipop(periodeTextView, R.drawable.ic_date_range, getContext(), Constants.DRAWABLE_RIGHT);
        Utility.setVectorForPreLollipop(periodeChartTextView, R.drawable.ic_date_range, getContext(), Constants.DRAWABLE_RIGHT);
        Utility.setVectorForPreLollipop(pendapatanIkanChartTextView, R.drawable.ic_arrow_drop_down, getContext(), Constants.DRAWABLE_RIGHT);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.swipeRefreshLayout_1,
                R.color.swipeRefreshLayout_2,
                R.color.swipeRefreshLayout_3
        );

        // The period text must be set before getDataTangkapan, because the request reads it from
        // this view.
        periodeTextView.setText(
                Utility.getCurrentMonth()
        );

        // These two texts are seeded before getChartData for the same reason: the request and the
        // month count are derived from them.
        pendapatanIkanChartTextView.setText("KG");
        periodeChartTextView.setText("6 Bulan");

        // The two requests run independently, and their callbacks may arrive in either order.
        getDataTangkapan();
        getChartData();

        // Each value is shown only when the session has it; otherwise the layout's own text stays.
        if (sessionManager.retrieve("nama") != null) {
            namaTextView.setText(
                    "Hai, " + sessionManager.retrieve("nama")
            );
        }
        if (sessionManager.retrieve("noAnggota") != null) {
            noAnggotaTextView.setText(
                    ": " + sessionManager.retrieve("noAnggota")
            );
        }
        if (sessionManager.retrieve("area") != null) {
            areaTextView.setText(
                    ": " + sessionManager.retrieve("area")
            );
        }
        if (sessionManager.retrieve("pendamping") != null) {
            pendampingTextView.setText(
                    ": " + sessionManager.retrieve("pendamping")
            );
        }

        return rootView;
    }

    /**
     * Clears the figures and list first, so a previous period's values do not remain during
     * loading or after a failure. It then requests data for the shown period with the session's
     * nama and keycode.
     */
    void getDataTangkapan() {
        qtyTextView.setText("0 Kg");
        totalPendapatanTextView.setText("Rp 0");
        recyclerView.setAdapter(null);

        swipeRefreshLayout.setRefreshing(true);
        Call<TangkapanCurrentMonthResponse> service = api.tangkapanCurrentMonth(
                sessionManager.retrieve("nama"),
                sessionManager.retrieve("keycode"),
                Utility.getMonthFormatToSql(
                        Utility.getText(periodeTextView)
                )
        );
        service.enqueue(new Callback<TangkapanCurrentMonthResponse>() {
            @Override
            public void onResponse(Call<TangkapanCurrentMonthResponse> call, Response<TangkapanCurrentMonthResponse> response) {
                dismissProgressDialog();
                TangkapanCurrentMonthResponse tangkapanCurrentMonthResponse = response.body();
                if (tangkapanCurrentMonthResponse != null) {
                    // The status is matched case-insensitively against Constants.LOGIN_SUCCESS;
                    // any other status is treated as an unauthorized account.
                    if (tangkapanCurrentMonthResponse.getStatus().equalsIgnoreCase(Constants.LOGIN_SUCCESS)) {

                        if (tangkapanCurrentMonthResponse.getCountKGcurrentMonth() != null) {
                            // The weight arrives as a string and is rounded to a whole number; for
                            // example, "12.6" shows as "13 Kg" and "12.4" as "12 Kg".
                            Double qty = Double.valueOf(tangkapanCurrentMonthResponse.getCountKGcurrentMonth());
                            qtyTextView.setText(
                                    String.valueOf(
                                            Math.round(qty)
                                    ) + " Kg"
                            );
                        }

                        if (tangkapanCurrentMonthResponse.getCountHasilcurrentMonth() != null) {
                            // For example, "1234567.4" rounds to 1234567 and is shown as "Rp
                            // 1,234,567", with the separator taken from the default locale.
                            Double pendapatan = Double.valueOf(tangkapanCurrentMonthResponse.getCountHasilcurrentMonth());
                            totalPendapatanTextView.setText(
                                    "Rp " + String.format("%,d",
                                            Math.round(pendapatan)
                                    )
                            );
                        }

                        if (tangkapanCurrentMonthResponse.getData() != null) {
                            recyclerView.setAdapter(
                                    new TangkapanCurrentMonthAdapter(
                                            tangkapanCurrentMonthResponse.getData()
                                    )
                            );
                        }

                    } else if (getContext() != null) {
                        // The dialog cannot be cancelled, so the only way out clears the session
                        // and redirects. None is built once the fragment has left its activity.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                        alertDialogBuilder.setTitle(R.string.app_name);
                        alertDialogBuilder
                                .setMessage(Constants.UNAUTHORIZED_ACCOUNT)
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        sessionManager.clear();
                                        sessionManager.redirect();
                                    }
                                });
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                } else {
                    // Retrofit gives a null body for a non-successful HTTP response, which shows
                    // the same message as a network failure.
                    toast("Data tidak ditemukan");
                }
                // Reached on every response path, so the spinner stops whatever the status.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<TangkapanCurrentMonthResponse> call, Throwable t) {
                dismissProgressDialog();
                call.cancel();
                toast("Data tidak ditemukan");
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds the chart request from the span text with " Bulan" removed, for example "6 Bulan"
     * becomes "6", and from the measure text as shown.
     */
    void getChartData() {
        barChart.removeAllViews();
        Call<HasilPeriodeResponse> service = api.hasilPeriode(
                sessionManager.retrieve("nama"),
                sessionManager.retrieve("keycode"),
                Utility.getText(periodeChartTextView).replace(" Bulan", ""),
                Utility.getText(pendapatanIkanChartTextView)
        );
        service.enqueue(new Callback<HasilPeriodeResponse>() {
            @Override
            public void onResponse(Call<HasilPeriodeResponse> call, Response<HasilPeriodeResponse> response) {
                dismissProgressDialog();
                HasilPeriodeResponse hasilPeriodeResponse = response.body();
                if (hasilPeriodeResponse != null) {
                    // A non-success status leaves the chart as it is, without the dialog that
                    // getDataTangkapan shows.
                    if (hasilPeriodeResponse.getStatus().equalsIgnoreCase(Constants.LOGIN_SUCCESS)) {
                        if (hasilPeriodeResponse.getData() != null) {

                            ArrayList<BarEntry> entries = new ArrayList<>();
                            BarDataSet bardataset = new BarDataSet(entries, "-");
                            ArrayList<String> labels = new ArrayList<>();

                            // For example, "6 Bulan" gives 6 months and so indexes 0 through 5.
                            int totalMonth = Integer.parseInt(Utility.getText(periodeChartTextView).replace(" Bulan", ""));

                            // Month index i runs 0..totalMonth-1 and matches data whose bulan
                            // equals i+1. One label is added per month, so an entry's x index i
                            // sits under its own month.
                            for (int i = 0; i < totalMonth; ++i) {
                                for (HasilPeriodeResponse.Data data : hasilPeriodeResponse.getData()) {
                                    if (i == (Integer.parseInt(data.getBulan()) - 1)) {
                                        // For example, data with bulan "3" and mount "40.7"
                                        // becomes a bar of 41 at index 2. Months outside
                                        // 1..totalMonth are never plotted, and a repeated month
                                        // adds a second entry at the same index.
                                        Double mount = Double.valueOf(data.getMount());
                                        entries.add(new BarEntry(Math.round(mount), i));
                                    }
                                }
                                // Label i comes from Utility.getTheMonth(i), the same helper the
                                // month picker uses to name its selected month.
                                labels.add(Utility.getTheMonth(i));
                            }
                            // This chart library version pairs the x labels with the data set
                            // directly.
                            BarData data = new BarData(labels, bardataset);
                            barChart.setData(data);
                            barChart.setDescription("");
                            barChart.setPinchZoom(false);
                            barChart.setDoubleTapToZoomEnabled(false);
                            // The bars take their colors from the library's COLORFUL_COLORS
                            // template.
                            bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
                            // Animates the bars rising over 3000 milliseconds.
                            barChart.animateY(3000);
                        }
                    }
                } else {
                    toast("Data tidak ditemukan");
                }
            }

            @Override
            public void onFailure(Call<HasilPeriodeResponse> call, Throwable t) {
                dismissProgressDialog();
                // On a network failure only a toast is shown, and the chart keeps its earlier
                // contents.
                call.cancel();
                toast("Data tidak ditemukan");
            }
        });
    }

    /**
     * Reloads the summary and the chart with the current texts; the spinner is stopped by
     * getDataTangkapan's callbacks.
     */
    @Override
    public void onRefresh() {
        getDataTangkapan();
        getChartData();
    }

}
