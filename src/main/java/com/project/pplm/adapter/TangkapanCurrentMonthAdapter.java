/*
 * Lists the current month's catch in a RecyclerView, one row per
 * TangkapanCurrentMonthResponse.Data entry, each showing an item name and its quantity in
 * kilograms. onCreateViewHolder inflates the row layout, the ViewHolder binds its two TextViews
 * through ButterKnife, and onBindViewHolder fills them from the entry at the given position. The
 * row count is the size of the list reference passed to the constructor.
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
import com.project.pplm.response.TangkapanCurrentMonthResponse;

import java.util.List;

public class TangkapanCurrentMonthAdapter extends RecyclerView.Adapter<TangkapanCurrentMonthAdapter.ViewHolder> {

    private List<TangkapanCurrentMonthResponse.Data> dataList;

    public TangkapanCurrentMonthAdapter(List<TangkapanCurrentMonthResponse.Data> dataList) {
        this.dataList = dataList;
    }

    @Override
    public TangkapanCurrentMonthAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tangkapancurrent, parent, false);
        return new TangkapanCurrentMonthAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TangkapanCurrentMonthAdapter.ViewHolder holder, int position) {
        holder.namaIkanTextView.setText(dataList.get(position).getItemName());
        Double qty = Double.valueOf(dataList.get(position).getQty());
        // The quantity is rounded to whole kilograms and given a leading colon, so 7.4 shows as ":
        // 7 kg" and 7.5 as ": 8 kg".
        holder.qtyTextView.setText(": " + String.valueOf(Math.round(qty)) + " kg");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.namaIkanTextView)
        TextView namaIkanTextView;
        @BindView(R.id.qtyTextView)
        TextView qtyTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
