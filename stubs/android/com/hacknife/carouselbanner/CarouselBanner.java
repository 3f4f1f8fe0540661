package com.hacknife.carouselbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CarouselBanner library (not served): a pager of images, one for each URL given
 * to initBanner, that turns to the next page every few seconds while it is on screen. A tap on a
 * page tells the listener its position and URL.
 */
public class CarouselBanner extends ViewPager {

    public interface OnCarouselItemClickListener {
        void onItemClick(int position, String url);
    }

    private static final long TURN_MILLIS = 3000;

    private final List<String> urls = new ArrayList<>();
    private OnCarouselItemClickListener listener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % urls.size());
            }
            postDelayed(this, TURN_MILLIS);
        }
    };

    public CarouselBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initBanner(List<String> images) {
        urls.clear();
        urls.addAll(images);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(urls.get(position)).into(image);
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(position, urls.get(position));
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnCarouselItemClickListener(OnCarouselItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        postDelayed(turn, TURN_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
