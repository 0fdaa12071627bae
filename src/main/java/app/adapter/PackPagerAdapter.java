package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.image.ImageLoader;

/**
 * Pages of the expansion-pack carousel: one image per entry of the given list (read live, so
 * refilling the list and calling notifyDataSetChanged shows the new packs). A tap on any page goes
 * to the click listener.
 */
public class PackPagerAdapter extends PagerAdapter {
    private final List<String> images;
    private final View.OnClickListener clickListener;

    public PackPagerAdapter(List<String> images, View.OnClickListener clickListener) {
        this.images = images;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(clickListener);
        ImageLoader.with(container.getContext()).load(images.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
