/*
 * Lists apps in rows of row_app_block_list, each with a checkbox and a tappable check icon that
 * mark the app for blocking. appArrayList supplies what each row shows and the row count, while
 * appdata holds the block flag at the same index. For that reason appdata must be at least as long
 * as appArrayList and in the same order. Flag changes through the checkbox are saved with
 * Utils.setBlockList, and changes through the icon are handed to the Block_AddAppinterfaces
 * callback. Without a PAYMENT_CONFIRMATION or TWO_DAY_FREE preference, the icon allows at most two
 * flagged apps, shows a rewarded ad after each toggle and opens a premium dialog beyond that
 * limit.
 */
package com.elrenor.socialguardian.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.Block_AddAppinterfaces;
import com.elrenor.socialguardian.model.App;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import java.util.ArrayList;
import java.util.List;

public class AppBlockAdapter extends RecyclerView.Adapter<AppBlockAdapter.ViewHolder> {
    Activity context;
    ArrayList<App> appArrayList;
    List<Appdata> appdata;
    /**
     * Rebuilt on each toggle that shows a rewarded ad, so no earlier manager is reused.
     */
    RewardedAdManager rewardedAdManage;
    Block_AddAppinterfaces blockAddAppinterfaces;

    public AppBlockAdapter(Activity context, ArrayList<App> appArrayList, List<Appdata> appdata, Block_AddAppinterfaces blockAddAppinterfaces) {
        this.context = context;
        this.appArrayList = appArrayList;
        this.appdata = appdata;
        this.blockAddAppinterfaces = blockAddAppinterfaces;
    }

    @NonNull
    @Override
    public AppBlockAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_app_block_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppBlockAdapter.ViewHolder holder, final int position) {
        App smInfo = appArrayList.get(position);
        holder.tvAppName.setText(smInfo.appName);
        holder.tvTime.setText(smInfo.usageDuration);
        holder.ivAppIcon.setImageDrawable(smInfo.appIcon);
        // Detach the recycled row's listener so setChecked doesn't update the previous position
        holder.btnAppCheck.setOnCheckedChangeListener(null);
        // Both the checkbox and the icon are set from appdata's flag, not from any view state, so
        // a recycled row shows this position's value.
        holder.btnAppCheck.setChecked(appdata.get(position).isFlag());
        if (appdata.get(position).isFlag()) {
            holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.check));
        } else {
            holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
        }
        holder.btnAppCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Called with the row's package name before the flag changes.
                Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                appdata.get(position).setFlag(isChecked);
                // The whole appdata list is saved, not just the changed entry.
                Utils.setBlockList(context, appdata);
            }
        });

        holder.iv_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either preference grants unlimited toggling with no check on how many apps are
                // flagged.
                if (Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) || Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)) {
                    if (appdata.get(position).isFlag()) {
                        holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
                        Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                        appdata.get(position).setFlag(false);
                        blockAddAppinterfaces.Save_applist(appdata);

                        if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)){
                            rewardedAdManage = new RewardedAdManager(context);
                            rewardedAdManage.showRewardedVideoAd();
                        }
                    }else {
                        holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.check));
                        Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                        appdata.get(position).setFlag(true);
                        blockAddAppinterfaces.Save_applist(appdata);

                        if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)){
                            rewardedAdManage = new RewardedAdManager(context);
                            rewardedAdManage.showRewardedVideoAd();
                        }
                    }
                } else {
                   // On the free tier every flagged entry in appdata is counted; under two, the
                   // tap toggles in either direction.
                   if (app_usecount() < 2){
                       if (appdata.get(position).isFlag()) {
                           holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
                           Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                           appdata.get(position).setFlag(false);
                           blockAddAppinterfaces.Save_applist(appdata);

                           // Both preference flags were false on entering this branch, so after
                           // the toggle a RewardedAdManager is built and its rewarded video is
                           // shown.
                           if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)){
                               rewardedAdManage = new RewardedAdManager(context);
                               rewardedAdManage.showRewardedVideoAd();
                           }
                       }else {
                           holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.check));
                           Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                           appdata.get(position).setFlag(true);
                           blockAddAppinterfaces.Save_applist(appdata);

                           if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)){
                               rewardedAdManage = new RewardedAdManager(context);
                               rewardedAdManage.showRewardedVideoAd();
                           }
                       }
                   }else {
                       // At two or more flagged apps, unflagging is still allowed, which brings
                       // the count back under the limit. With two flagged, tapping a third,
                       // unflagged app opens the premium dialog, while tapping one of the two
                       // unflags it and leaves one.
                       if (appdata.get(position).isFlag()) {
                           holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
                           Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                           appdata.get(position).setFlag(false);
                           blockAddAppinterfaces.Save_applist(appdata);

                           if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)){
                               rewardedAdManage = new RewardedAdManager(context);
                               rewardedAdManage.showRewardedVideoAd();
                           }
                       }else {
                           Utils.getDialogPremum(context);
                       }
                   }
                }
            }
        });


        // An empty listener, so a tap on the row body outside the checkbox and icon does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Counts flagged entries across the whole appdata list, including any beyond the rows shown;
     * an empty list gives 0.
     */
    public int app_usecount() {
        int count = 0;
        for (int i = 0; i < appdata.size(); i++) {
            if (appdata.get(i).isFlag()) {
                count = count + 1;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // The row count comes from appArrayList, not appdata.
        return appArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppName, tvTime;
        ImageView ivAppIcon, ivGraph,iv_check_box;
        CheckBox btnAppCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            ivGraph = itemView.findViewById(R.id.ivGraph);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            btnAppCheck = itemView.findViewById(R.id.btnAppCheck);
            iv_check_box = itemView.findViewById(R.id.iv_check_box);
        }
    }
}
