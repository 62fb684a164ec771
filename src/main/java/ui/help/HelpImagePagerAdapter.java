/*
 * Supplies a ViewPager with one page per layout id in the given array, inflating each page when
 * the pager asks for it and removing it when released.
 */
package ui.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class HelpImagePagerAdapter extends PagerAdapter {

    public final int[] pageLayouts;
    public final LayoutInflater inflater;


    public HelpImagePagerAdapter(int[] pageLayouts, Context context) {
        this.pageLayouts = pageLayouts;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty array gives a pager with no pages.
        return pageLayouts.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflated view is both added to the container and returned as the page key, which is
        // why isViewFromObject compares by identity.
        View view = inflater.inflate(pageLayouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
