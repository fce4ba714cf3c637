/*
 * Shows blocked notifications, one row each, with the source app's icon and label, the
 * notification's date and its content text. Each row looks up its package through PackageManager
 * at bind time. When the package is missing, the row falls back to the default activity icon and
 * the raw package name.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.model.BlockedNotification_s;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BlockNotiAdapter  extends RecyclerView.Adapter<BlockNotiAdapter.Holder> {
    Context context;

    /**
     * Held by reference, so changes the caller makes to its list appear once the caller notifies
     * the adapter.
     */
    List<BlockedNotification_s> blockedNotificationList = new ArrayList<>();

    public BlockNotiAdapter(Context context, List<BlockedNotification_s> blockedNotificationList) {
        this.context = context;
        this.blockedNotificationList = blockedNotificationList;
    }

    @NonNull
    @Override
    public BlockNotiAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_block_notification, parent, false);
        return new BlockNotiAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockNotiAdapter.Holder holder, final int position) {
        BlockedNotification_s blockedNotification_s=blockedNotificationList.get(position);
        // If the package is no longer installed, the row shows the package name and the default
        // icon instead.
        try {
            Drawable iconBlocked = context.getPackageManager().getApplicationIcon(blockedNotification_s.getPackage_name());
            holder.ivAppIcon.setImageDrawable(iconBlocked);
            // Reads the label through getApplicationInfo, which throws the same
            // NameNotFoundException as the icon lookup, so either failure lands in the fallback
            // branch.
            CharSequence appName = context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(blockedNotification_s.getPackage_name(), 0));
            holder.tvAppName.setText(appName);

        } catch (PackageManager.NameNotFoundException e) {
            holder.ivAppIcon.setImageDrawable(context.getPackageManager().getDefaultActivityIcon());
            holder.tvAppName.setText(blockedNotification_s.getPackage_name());
        }

        // Formats the stored timestamp, read as milliseconds since the epoch, as day, abbreviated
        // month name and four-digit year. It uses the device's default locale and time zone, and
        // the time of day is not shown.
        SimpleDateFormat isoFormat10 = new SimpleDateFormat("dd-MMM-yyyy");
        Date date = new Date(blockedNotification_s.getTimeStamp());
        String tvtime=isoFormat10.format(date);
        holder.tvTime.setText(tvtime);

        holder.tvDescription.setText(blockedNotification_s.getContent());

    }

    @Override
    public int getItemCount() {
        return blockedNotificationList.size();
    }


    /**
     * Holds the four row views, found once per inflated row_block_notification layout.
     */
    class Holder extends RecyclerView.ViewHolder {

        TextView tvAppName,tvTime,tvDescription;
        ImageView ivAppIcon;


        public Holder(@NonNull View itemView) {
            super(itemView);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvDescription = itemView.findViewById(R.id.tvDescription);


        }
    }
}
