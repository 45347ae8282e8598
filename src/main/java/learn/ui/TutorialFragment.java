/*
 * Shows a three-page tutorial in a ViewPager. initData builds one TutorialItem per page, choosing
 * a light or dark image from the theme mode. Each page change updates the shared title and the
 * next button's text from that page's item. The pager adapter inflates each page and loads its
 * image with Glide.
 */
package learn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewPagerBinding;
import com.bumptech.glide.Glide;
import app.base.BaseFragment;
import app.ui.PrefsUtils;

import java.util.ArrayList;
import java.util.Arrays;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.callbacks.ClickHandler;

public class TutorialFragment extends BaseFragment {

    public static final int UNSET = 0;

    public ViewPagerBinding binding;
    /**
     * The four lists are read in parallel by page index 0 to 2, so each must keep at least three
     * entries in page order.
     */
    public final ArrayList<Integer> lightImages = new ArrayList<>(Arrays.asList(R.drawable.img_tut_1, R.drawable.img_tut_2, R.drawable.img_tut_3));
    public final ArrayList<Integer> darkImages = new ArrayList<>(Arrays.asList(R.drawable.img_tut_1_dark, R.drawable.img_tut_2_dark, R.drawable.img_tut_3_dark));
    public final ArrayList<Integer> titles = new ArrayList<>(Arrays.asList(R.string.learn_tutorial_1, R.string.learn_tutorial_2, R.string.learn_tutorial_3));
    /**
     * Despite the name, these are the next button's labels: skip on the first two pages and "ok
     * got it" on the last.
     */
    public final ArrayList<Integer> descriptions = new ArrayList<>(Arrays.asList(R.string.skip_tutorial, R.string.skip_tutorial, R.string.ok_got_it));

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_tutorial, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initData() {
        ArrayList<TutorialItem> items = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            TutorialItem item = new TutorialItem();
            // The theme mode is read per item; only "night" selects the dark images.
            item.imageRes = PrefsUtils.getThemeMode().equals("night") ? darkImages.get(i) : lightImages.get(i);
            item.titleRes = titles.get(i);
            item.descriptionRes = descriptions.get(i);
            items.add(item);
        }

        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setAdapter(new TutorialPagerAdapter(items));
        // The listener is added after this call, so page 0's title and button text stay as the
        // layout defines them until a page is selected.
        binding.pager.setCurrentItem(0);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.pageTitle.setText(items.get(position).titleRes);
                binding.nextButton.setText(items.get(position).descriptionRes);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.nextButton.setOnClickListener(new ClickHandler(9, this));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {

    }

    public final class TutorialPagerAdapter extends PagerAdapter {

        public final ArrayList<TutorialItem> items;

        public TutorialPagerAdapter(ArrayList<TutorialItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // Fixed at three, matching the items built in initData; a shorter list would make
            // instantiateItem fail.
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its root view, as returned by instantiateItem.
            return view.equals(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
            // attachToRoot is false because the page is added explicitly below; PagerAdapter
            // expects instantiateItem to add its own view.
            View rowView = layoutInflater.inflate(R.layout.row_learn_tutorial, container, false);
            ImageView imageView = rowView.findViewById(R.id.ivTutorial);

            Glide.with(activity)
                    .load(items.get(position).imageRes)
                    .into(imageView);

            container.addView(rowView);
            return rowView;
        }
    }
}
