/*
 * Shows a list of Home_App entries as rows, each with a usage text, an icon and a coloured
 * indicator whose colour follows the row's position. Each bind first restores the row to visible
 * with its original layout parameters. It then hides rows that have no usage text, and hides and
 * collapses rows whose total time is zero. The ViewHolder records the inflated row's layout
 * parameters once, so later binds can undo a collapse. Colours come from color_return, which
 * cycles a seven-colour palette by position.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.model.Home_App;

import java.util.List;

/**
 * Reads the caller's list as given, so getItemCount and every bind use its current size and
 * contents.
 */
public class Apps_use_Adapter extends RecyclerView.Adapter<Apps_use_Adapter.ViewHolder> {

    /**
     * Used for colours and the fallback icon, while rows are inflated from the parent's context
     * instead.
     */
    Context context;
    List<Home_App> appdata;

    public Apps_use_Adapter(Context context, List<Home_App> appdata) {
        this.context = context;
        this.appdata = appdata;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The local variable shadows the field, so inflation uses the parent's context.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_app_use_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled view may have been hidden and collapsed for an earlier row.
        holder.itemView.setVisibility(View.VISIBLE);
        // Compared by reference: only a collapse, which installs a fresh 0 by 0 params object,
        // makes this restore run.
        if (holder.itemView.getLayoutParams() != holder.originalParams) {
            holder.itemView.setLayoutParams(holder.originalParams);
        }
        // A null usage text sets a placeholder and hides the row, but does not install zero-size
        // params as the zero-time case below does.
        if (appdata.get(position).getTotal_user() == null) {
            holder.tvAppName.setText("00h 00m");
            holder.itemView.setVisibility(View.GONE);

        } else {
            holder.tvAppName.setText(appdata.get(position).getTotal_user());
        }


        // Hide apps with no usage time
        if (appdata.get(position).getTotal_time() == 0) {
            holder.itemView.setVisibility(View.GONE);
            // Zero-size params are set along with GONE so the row takes no space in the list. The
            // next bind of this holder puts originalParams back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }

        // Rows without an icon fall back to the launcher background drawable, so a recycled view
        // never keeps another app's icon.
        if (appdata.get(position).getAppIcon() != null) {
            Drawable icon = appdata.get(position).getAppIcon();
            holder.ivAppIcon.setImageDrawable(icon);
        } else {

            holder.ivAppIcon.setImageDrawable(context.getDrawable(R.drawable.ic_launcher_background));
        }

        // Any exception while colouring is printed and skipped, so the rest of the row still
        // shows.
        try {
            color_return(position, holder.ivAppcolor);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Hidden and collapsed rows stay in the list, so they are counted here too.
        return appdata.size();
    }


    /**
     * Holds the row's views. ivAppcolor is a TextView that this code uses only for its background
     * colour.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppName, ivAppcolor;
        ImageView ivAppIcon;
        /**
         * Taken in the constructor from the freshly inflated row, which already has params because
         * onCreateViewHolder inflates against the parent without attaching. Being final, the same
         * object is restored on every later bind.
         */
        final ViewGroup.LayoutParams originalParams;


        public ViewHolder(View itemView) {
            super(itemView);
            originalParams = itemView.getLayoutParams();
            tvAppName = itemView.findViewById(R.id.tvAppName);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            ivAppcolor = itemView.findViewById(R.id.ivAppcolor);
        }
    }

    /**
     * Positions 0 to 55 cycle through chart_color1 to chart_color7, so the colour is
     * chart_color(position mod 7 + 1). Position 9 gives 9 mod 7 = 2, which is chart_color3, and
     * position 49 gives 0, which is chart_color1. Positions above 55 match no branch, so the
     * indicator keeps the background it already had, which for a recycled view is an earlier row's
     * colour.
     */
    public void color_return(int position, TextView appindicator) {


        // Positions 0 to 6 set the base order of the palette.
        if (position == 0) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color1));
        } else if (position == 1) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color2));
        } else if (position == 2) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color3));
        } else if (position == 3) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color4));
        } else if (position == 4) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color5));
        } else if (position == 5) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color6));
        } else if (position == 6) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color7));
        } else if (position == 7) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color1));
        } else if (position == 8) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color2));
        } else if (position == 9) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color3));
        } else if (position == 10) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color4));
        } else if (position == 11) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color5));
        } else if (position == 12) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color6));
        } else if (position == 13) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color7));
        } else if (position == 14) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color1));
        } else if (position == 15) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color2));
        } else if (position == 16) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color3));
        } else if (position == 17) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color4));
        } else if (position == 18) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color5));
        } else if (position == 19) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color6));
        } else if (position == 20) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color7));
        } else if (position == 21) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color1));
        } else if (position == 22) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color2));
        } else if (position == 23) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color3));
        } else if (position == 24) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color4));
        } else if (position == 25) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color5));
        } else if (position == 26) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color6));
        } else if (position == 27) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color7));
        } else if (position == 28) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color1));
        } else if (position == 29) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color2));
        } else if (position == 30) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color3));
        } else if (position == 31) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color4));
        } else if (position == 32) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color5));
        } else if (position == 33) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color6));
        } else if (position == 34) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color7));
        } else if (position == 35) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color1));
        } else if (position == 36) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color2));
        } else if (position == 37) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color3));
        } else if (position == 38) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color4));
        } else if (position == 39) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color5));
        } else if (position == 40) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color6));
        } else if (position == 41) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color7));
        } else if (position == 42) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color1));
        } else if (position == 43) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color2));
        } else if (position == 44) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color3));
        } else if (position == 45) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color4));
        } else if (position == 46) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color5));
        } else if (position == 47) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color6));
        } else if (position == 48) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color7));
        } else if (position == 49) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color1));
        } else if (position == 50) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color2));
        } else if (position == 51) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color3));
        } else if (position == 52) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color4));
        } else if (position == 53) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color5));
        } else if (position == 54) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color6));
        } else if (position == 55) {
            appindicator.setBackgroundColor(context.getColor(R.color.chart_color7));
        }
    }


}
