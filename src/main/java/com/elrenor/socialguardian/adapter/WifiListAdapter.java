/*
 * Shows Wi-Fi names with a checkbox and lets the user pick some. Picked names are kept in wifiList
 * and written as a JSON array to the "kwifiList" preferences file under the key "kwifi" on every
 * change. The saved picks are loaded once in the constructor, so rows are marked from the first
 * bind. A search filter swaps the shown list for matching names, and because picks are kept by
 * name they survive filtering.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.Holder> implements Filterable {

    /**
     * arrayList is what is shown and is replaced by filtering; original_arrayList is the caller's
     * list, restored for an empty query; filteredList is a copy taken at construction, and every
     * search runs over it.
     */
    ArrayList<String> arrayList, original_arrayList, filteredList;
    /**
     * Names currently picked; the constructor replaces this with the loaded list.
     */
    ArrayList<String> wifiList = new ArrayList<>();
    Context context;

    public WifiListAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.original_arrayList = arrayList;
        this.filteredList = new ArrayList<>(arrayList);
        loadWifiList();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wifi_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.tvWName.setText(arrayList.get(position));
        holder.chkWifi.setOnCheckedChangeListener(null);
        // The checkbox listener is detached and both controls are reset to unchecked before
        // matching, since a recycled holder still shows the previous row's state.
        holder.chkWifi.setChecked(false);
        holder.iv_check_box.setImageDrawable(context.getResources().getDrawable(R.drawable.unchecked));
        // Marks the row checked when its name occurs anywhere in the picked list.
        for (int i = 0; i < wifiList.size(); i++) {
            if (wifiList.get(i).equals(arrayList.get(position))) {
                holder.chkWifi.setChecked(true);
                holder.iv_check_box.setImageDrawable(context.getResources().getDrawable(R.drawable.check));
            }


        }

        holder.iv_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The image tap decides by the saved picks, not by the checkbox. A picked name is
                // removed and any other name is added, and the full list is saved either way.
                if (check_value(position)) {
                    holder.iv_check_box.setImageDrawable(context.getResources().getDrawable(R.drawable.unchecked));
                    // remove(Object) drops only the first equal name.
                    wifiList.remove(arrayList.get(position));
                    saveWifiData(wifiList);
                } else {
                    holder.iv_check_box.setImageDrawable(context.getResources().getDrawable(R.drawable.check));
                    wifiList.add(arrayList.get(position));
                    saveWifiData(wifiList);
                }
            }
        });

        holder.chkWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The checkbox path does the same add or remove and save as the image tap, driven
                // by the new checked state.
                if (b) {
                    wifiList.add(arrayList.get(position));
                    saveWifiData(wifiList);
                } else {
                    wifiList.remove(arrayList.get(position));
                    saveWifiData(wifiList);
                }
            }
        });
    }

    /**
     * Linear scan over the picks comparing with equals. It keeps scanning after a match, so its
     * cost grows with the size of the pick list.
     */
    public boolean check_value(int position) {

        boolean temp = false;
        for (int i = 0; i < wifiList.size(); i++) {

            if (wifiList.get(i).equals(arrayList.get(position))) {

                temp = true;
            }

        }
        return temp;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence value) {

                ArrayList<String> tasksFiltered = new ArrayList<>();
                // When Utils.IsNotNull accepts the query, keeps the names that contain it
                // regardless of case, so "home" matches "MyHome_5G"; otherwise the caller's
                // original list comes back.
                if (Utils.IsNotNull(value.toString())) {
                    String filterPattern = value.toString().toLowerCase();
                    for (String task : filteredList) {
                        if (task.toLowerCase().contains(filterPattern)) {
                            tasksFiltered.add(task);
                        }
                    }
                } else {
                    // reverting back to the original arrayList
                    tasksFiltered = original_arrayList;
                }

                FilterResults results = new FilterResults();
                results.values = tasksFiltered;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence value, FilterResults results) {
                // Row listeners read arrayList at tap time, so their positions now index this
                // list.
                arrayList = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };


    }

    void saveWifiData(ArrayList<String> wifiList) {
        SharedPreferences myPrefs = context.getSharedPreferences("kwifiList", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(wifiList);
        editor.putString("kwifi", json);

        editor.apply();
    }

    private void loadWifiList() {
        SharedPreferences myPrefs = context.getSharedPreferences("kwifiList",context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A missing key gives null JSON, which Gson turns into null; the check below replaces that
        // with an empty list.
        String json = myPrefs.getString("kwifi", null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        wifiList = gson.fromJson(json, type);
        if(wifiList==null)
            wifiList = new ArrayList<>();

    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvWName;
        CheckBox chkWifi;
        ImageView iv_check_box;

        public Holder(View itemView) {
            super(itemView);
            tvWName = itemView.findViewById(R.id.tvWName);
            chkWifi = itemView.findViewById(R.id.chkWifi);
            iv_check_box = itemView.findViewById(R.id.iv_check_box);
        }
    }

}
