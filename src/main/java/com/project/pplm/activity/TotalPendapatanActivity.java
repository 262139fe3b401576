/*
 * Shows the income passed in the "pendapatanIkan" extra. The label and breakdown depend on whether
 * the session "status" equals "anggota" (ignoring case). An empty value or "Rp 0" shows zero
 * amounts. Any other value is parsed to a number and formatted again with thousands separators,
 * and for "anggota" a white "+ Rp 0" part is appended.
 */
package com.project.pplm.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.pplm.R;

public class TotalPendapatanActivity extends BaseActivity {
    @BindView(R.id.pendapatanIkanShuTextView)
    TextView pendapatanIkanShuTextView;
    @BindView(R.id.labelPendapatanIkanShuTextView)
    TextView labelPendapatanIkanShuTextView;
    @BindView(R.id.totalPendapatanTextView)
    TextView totalPendapatanTextView;

    String pendapatanIkan = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_pendapatan);
        ButterKnife.bind(this);

        getSupportActionBar().setTitle(Html.fromHtml("<small>TOTAL PENDAPATAN</small>"));

        pendapatanIkan = getIntent().getStringExtra("pendapatanIkan");

        if(sessionManager.retrieve("status").equalsIgnoreCase("anggota")) {
            labelPendapatanIkanShuTextView.setText("Pendapatan Ikan + SHU");

        } else {
            labelPendapatanIkanShuTextView.setText("Pendapatan Ikan");

        }

        // In this branch totalPendapatanTextView is never set, so it keeps its text from the
        // layout.
        if(pendapatanIkan.equalsIgnoreCase("") || pendapatanIkan.equalsIgnoreCase("Rp 0")) {
            String text = "<font color=#edd250>Rp 0 </font>";
            if(sessionManager.retrieve("status").equalsIgnoreCase("anggota")) {
                text += " + <font color=#ffffff>Rp 0</font>";
            }
            pendapatanIkanShuTextView.setText(Html.fromHtml(text));
        } else {
            // Strips commas and the "Rp " prefix before parsing. For example, "Rp 1,250,000"
            // becomes "1250000" and then 1250000.0. Any other text makes valueOf throw.
            Double pendapatan = Double.valueOf(pendapatanIkan.replace(",", "").replace("Rp ", ""));

            Double tanpaSHU = pendapatan;

            totalPendapatanTextView.setText(pendapatanIkan);

            // Math.round gives a long for %,d. For example, 1250000.0 becomes "1,250,000", with
            // the grouping separator chosen by the default locale.
            String text = "<font color=#edd250>Rp " + String.format("%,d", Math.round(tanpaSHU)) + "  </font>";
            if(sessionManager.retrieve("status").equalsIgnoreCase("anggota")) {
                text += " + <font color=#ffffff>Rp 0</font>";
            }
            pendapatanIkanShuTextView.setText(Html.fromHtml(text));

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
