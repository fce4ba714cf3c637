/*
 * Shows a row of app icons, one per Appdata entry, each looked up by package name through
 * PackageManager. Every bound row hides iv_addapp and shows the lv_app block with the icon.
 * iv_addapp carries a listener that replaces the fragment in R.id.container with
 * ActivateListFragment. It uses the FragmentManager held in Utils.getfragment and adds the change
 * to the back stack.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.fragments.ActivateListFragment;
import com.elrenor.socialguardian.model.Appdata;

import java.util.ArrayList;
import java.util.List;

public class Block_Adapter extends RecyclerView.Adapter<Block_Adapter.ViewHolder> {
    Context context;
    List<Appdata> appdata = new ArrayList<>();

    public Block_Adapter(Context context, List<Appdata> appdata) {
        this.context = context;
        this.appdata = appdata;
    }

    @NonNull
    @Override
    public Block_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_block_app_list, parent, false);
        return new Block_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Block_Adapter.ViewHolder holder, int position) {
        // Sets both visibilities on each bind, so a recycled row never keeps the state of another
        // row.
        holder.iv_addapp.setVisibility(View.GONE);
        holder.lv_app.setVisibility(View.VISIBLE);
        holder.ivAppIcon.setImageDrawable(getAppIconByPackageName(appdata.get(position).getPackageName(), context));

        holder.iv_addapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on Utils.getfragment having been set before the click. The transaction
                // goes on the back stack, so Back returns to the screen that holds this list.
                FragmentTransaction transaction = Utils.getfragment.beginTransaction();
                transaction.replace(R.id.container, new ActivateListFragment());
                transaction.addToBackStack(null);
                transaction.commit();
            }

        });
    }

    @Override
    public int getItemCount() {
        return appdata.size();
    }

    /**
     * Takes the context as a parameter rather than reading the field. Returns the installed app's
     * icon, or null when the package is not found, which clears the ImageView.
     */
    public Drawable getAppIconByPackageName(String packageName, Context context) {
        Drawable icon = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            icon = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Handle the exception if the package name is not found
        }
        return icon;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAppIcon,iv_addapp;
        LinearLayout lv_app;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lv_app = itemView.findViewById(R.id.lv_app);
            iv_addapp = itemView.findViewById(R.id.iv_addapp);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
        }
    }
}
