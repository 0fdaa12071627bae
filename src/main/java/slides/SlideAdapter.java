package slides;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of full-width slide images (drawable ids) for the onboarding and purchase screens.
 * A tap on a slide goes to the given listener; the label describes each slide.
 */
public class SlideAdapter extends PagerAdapter {
    public final List<Integer> images;
    public final View.OnClickListener clickListener;
    public final String label;

    public SlideAdapter(List images, View.OnClickListener clickListener, String label) {
        this.images = images;
        this.clickListener = clickListener;
        this.label = label;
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
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(images.get(position));
        imageView.setContentDescription(label);
        imageView.setOnClickListener(clickListener);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
