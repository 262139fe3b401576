/*
 * Shows a ranked member list in a RecyclerView, one row per Top5Response.Data entry, with name,
 * member number, status, area, companion and quantity. onCreateViewHolder inflates the row layout,
 * the ViewHolder binds six TextViews through ButterKnife, and onBindViewHolder writes each field
 * with a leading ": ". Null values are replaced by fallbacks rather than passed on, so setText
 * never receives a null from these getters.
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
import com.project.pplm.response.Top5Response;

import java.util.List;

public class Top5Adapter extends RecyclerView.Adapter<Top5Adapter.ViewHolder> {

    private List<Top5Response.Data> dataList;

    public Top5Adapter(List<Top5Response.Data> dataList) {
        this.dataList = dataList;
    }

    @Override
    public Top5Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_top5, parent, false);
        return new Top5Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(Top5Adapter.ViewHolder holder, int position) {
        holder.namaTextView.setText(": " + dataList.get(position).getNama());
        // When qty is null the Double conversion is skipped and ": 0 Kg" is shown in its place.
        if (dataList.get(position).getQty() != null) {
            Double qty = Double.valueOf(dataList.get(position).getQty());
            // Unlike the other adapters, this quantity is not rounded, so 12.5 shows as ": 12.5
            // Kg" and a whole 12 as ": 12.0 Kg".
            holder.qtyTextView.setText(": " + qty + " Kg");
        } else {
            holder.qtyTextView.setText(": 0"+" Kg");
        }
        // This and the next three fields show " - " in place of a null value, so every row keeps
        // the same colon-then-value shape.
        holder.areaTextView.setText(": " + (dataList.get(position).getArea() == null ? " - ":dataList.get(position).getArea()));
        holder.pendampingTextView.setText(": " + (dataList.get(position).getPendamping() == null ? " - ":dataList.get(position).getPendamping()));
        holder.statusTextView.setText(": " + (dataList.get(position).getStatus() == null ? " - ":dataList.get(position).getStatus()));
        holder.noAnggotaTextView.setText(": " + (dataList.get(position).getNoAnggota() == null ? " - ":dataList.get(position).getNoAnggota()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.qtyTextView)
        TextView qtyTextView;
        @BindView(R.id.namaTextView)
        TextView namaTextView;
        @BindView(R.id.areaTextView)
        TextView areaTextView;
        @BindView(R.id.pendampingTextView)
        TextView pendampingTextView;
        @BindView(R.id.statusTextView)
        TextView statusTextView;
        @BindView(R.id.noAnggotaTextView)
        TextView noAnggotaTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
