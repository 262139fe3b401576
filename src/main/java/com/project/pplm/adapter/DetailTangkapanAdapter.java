/*
 * Feeds a RecyclerView with one row per DetailTangkapanResponse, each showing a date, a rounded
 * quantity, a rounded money total and a breakdown with one line per fish. onCreateViewHolder
 * inflates the row layout, and the ViewHolder binds its TextViews through ButterKnife.
 * onBindViewHolder then fills those views from the list entry at the given position. The
 * constructor keeps the caller's list reference as it is.
 */
package com.project.pplm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.pplm.R;
import com.project.pplm.response.DetailTangkapanResponse;

import java.util.List;

public class DetailTangkapanAdapter extends RecyclerView.Adapter<DetailTangkapanAdapter.ViewHolder> {

    private List<DetailTangkapanResponse> dataList;

    public DetailTangkapanAdapter(List<DetailTangkapanResponse> dataList) {
        this.dataList = dataList;
    }

    @Override
    public DetailTangkapanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_detail_tangkapan, parent, false);
        return new DetailTangkapanAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DetailTangkapanAdapter.ViewHolder holder, int position) {
        holder.dateTextView.setText(dataList.get(position).getTanggal());
        // Math.round drops the decimals from the shown total, so 12.6 kg appears as 13.
        Double qty = Double.valueOf(dataList.get(position).getTotalKg());
        holder.qtyTextView.setText(String.valueOf(Math.round(qty)));

        Double pendapatan = Double.valueOf(dataList.get(position).getTotalNilai());
        // The %,d format needs an integral value, which Math.round supplies as a long, so
        // 1500000.4 shows as 1,500,000 in a locale that groups digits with commas.
        holder.moneyTextView.setText(String.format("%,d", Math.round(pendapatan)));

        StringBuilder detailDataIkan = new StringBuilder();

        int i =1;
        for (DetailTangkapanResponse.Data dataIkan : dataList.get(position).getData()) {
            // Each fish weight is appended as a Double and keeps its decimal form (2.5 Kg, 3.0
            // Kg), unlike the rounded totals above.
            Double qtyIkan = Double.valueOf(dataIkan.getBerat());
            detailDataIkan
                    .append(dataIkan.getIkan())
                    .append(": ")
                    .append(qtyIkan)
                    .append(" Kg");

            // i counts from 1, so only the last entry gets no newline: with three fish, i is 1 and
            // 2 for the first two (both ≤ 2) and 3 for the last.
            if (i<=(dataList.get(position).getData().size() - 1)) {
                detailDataIkan.append(" \n");
            }
            i++;
        }
        holder.dataIkanTextView.setText(detailDataIkan.toString());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dateTextView)
        TextView dateTextView;
        @BindView(R.id.moneyTextView)
        TextView moneyTextView;
        @BindView(R.id.qtyTextView)
        TextView qtyTextView;
        @BindView(R.id.dataIkanTextView)
        TextView dataIkanTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
