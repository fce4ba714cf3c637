/*
 * Pages through AdsModel entries in a ViewPager, each page an image that Glide loads with rounded
 * corners. Tapping a page opens BrowserActivity on that entry's web URL with a fixed title. It
 * first stops BlockWebsite_Overlap_Service when that service is running, and sets
 * AttentionActivity.on_pause before the launch.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.BrowserActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.AdsModel;
import com.elrenor.socialguardian.receivers.BlockWebsite_Overlap_Service;

import java.util.List;
import java.util.Random;

public class AdsPagerAdapter extends PagerAdapter {

    private Context context;
    List<AdsModel> adsModels;

    public AdsPagerAdapter(Context context, List<AdsModel> adsModels) {
        this.context = context;
        this.adsModels = adsModels;
    }

    private final Random random= new Random();



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is inflated fresh and added to the container here; destroyItem removes it
        // again when the pager drops the page.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);

        // RoundedCorners(10) clips the loaded image to a 10-pixel corner radius.
        Glide.with(context)
                .load(adsModels.get(position).getImage_url())
                .apply(new RequestOptions().transform(new RoundedCorners(10)))
                .into(imageView);

        container.addView(view);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches launch the same browser intent; the only difference is that a
                // running overlay service is stopped first.
                if (Utils.isMyServiceRunning(context, BlockWebsite_Overlap_Service.class)) {
                    // Stop the service
                    context.stopService(new Intent(context, BlockWebsite_Overlap_Service.class));
                    AttentionActivity.on_pause = true;
                    Intent intent = new Intent(context, BrowserActivity.class);
                    // NEW_TASK is required because the adapter's context may not be an Activity,
                    // and starting an activity from a non-Activity context needs this flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("URL",adsModels.get(position).getWeb_url());
                    intent.putExtra("title", "Social Guardian");
                    context.startActivity(intent);
                }else {
                    AttentionActivity.on_pause = true;
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("URL",adsModels.get(position).getWeb_url());
                    intent.putExtra("title", "Social Guardian");
                    context.startActivity(intent);
                }

            }
        });
        // The inflated view itself serves as the page key, which is why isViewFromObject compares
        // by identity.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return adsModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
