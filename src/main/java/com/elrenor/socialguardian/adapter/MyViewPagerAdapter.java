/*
 * Supplies the pages of a ViewPager from two parallel arrays of drawable resource IDs. Each page
 * inflates the same row layout and shows images[position] in its main image view and
 * bottomImages[position] in the lower one. The page count comes from images alone, so bottomImages
 * must be at least as long. Each inflated view is added to the container when created, removed
 * when destroyed, and is itself the key the pager uses to recognise the page.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.elrenor.socialguardian.R;

public class MyViewPagerAdapter extends PagerAdapter
{
    Context context;
    LayoutInflater layoutInflater;
    int[] images;
    int[] bottomImages;

    public MyViewPagerAdapter(Context context, int[] images, int[] bottomImages) {
        this.context = context;
        this.images = images;
        this.bottomImages = bottomImages;

    }

    @Override
    public int getCount() {
        return images.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The inflater is fetched again from the stored context on every page and only used within
        // this call.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.row_splash_pager, container, false);
        ImageView ivImage;
        ImageView ivBVisible;
        ivImage = view.findViewById(R.id.ivImage);
        ivBVisible = view.findViewById(R.id.ivBVisible);
        ivImage.setImageResource(images[position]);
        ivBVisible.setImageResource(bottomImages[position]);
        // The page must be attached here, because the pager does not add it itself. Returning the
        // view as the key is what lets isViewFromObject match pages by identity.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }
}
