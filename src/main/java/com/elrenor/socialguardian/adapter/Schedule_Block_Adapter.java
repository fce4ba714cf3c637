/*
 * Shows one row per Appdata entry, either as the app's icon or as an "add app" placeholder. The
 * placeholder is used when the entry's name is the empty string, and tapping it only shows a
 * toast. Icons come from the package manager through getAppIconByPackageName.
 */
package com.elrenor.socialguardian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.model.Appdata;

import java.util.List;

public class Schedule_Block_Adapter extends RecyclerView.Adapter<Schedule_Block_Adapter.ViewHolder> {
    List<Appdata> appdata;
    Context context;

    public Schedule_Block_Adapter(Context context, List<Appdata> appdata) {
        this.context = context;
        this.appdata = appdata;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_block_app_list1, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An entry with an empty app name acts as a placeholder slot, not a real app.
        if (appdata.get(position).getAppName().equals("")){
            holder.lv_app.setVisibility(View.GONE);
            holder.iv_addapp.setVisibility(View.VISIBLE);
        }else {
            // Both views are set on every bind because holders are recycled between placeholder
            // and app rows.
            holder.iv_addapp.setVisibility(View.GONE);
            holder.lv_app.setVisibility(View.VISIBLE);
            // A null result, when the package is not installed, clears the image view.
            Drawable icon = getAppIconByPackageName(appdata.get(position).getPackageName(),context);
            holder.ivAppIcon.setImageDrawable(icon);
        }
        // Attached on every row, but the button is visible only on placeholder rows.
        holder.iv_addapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Add App", Toast.LENGTH_LONG).show();

            }
        });

    }

    @Override
    public int getItemCount() {
        return appdata.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lv_app;
        ImageView iv_addapp,ivAppIcon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            lv_app = itemView.findViewById(R.id.lv_app);
            iv_addapp = itemView.findViewById(R.id.iv_addapp);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);

        }
    }
    /**
     * Looks up the ApplicationInfo with no flags and loads its icon; returns null instead of
     * throwing when the package is missing.
     */
    public Drawable getAppIconByPackageName(String packageName,Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // Handle the exception if the package is not found
            return null;
        }
    }
}
