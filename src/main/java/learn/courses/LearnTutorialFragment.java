/*
 * Shows a three-page swipeable tutorial over the Learn screen. initData builds three TutorialItem
 * entries from the parallel resource lists, picking dark or light images by the stored theme mode,
 * hands them to TutorialPagerAdapter and keeps the title and button text in step with the selected
 * page through a page-change listener. The pager adapter inflates each page's image view when the
 * pager asks for it and removes the view when the pager discards that page.
 */
package learn.courses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.certificate.ui.MultiActionClickListener;
import app.ui.PrefsUtils;
import com.bumptech.glide.Glide;

import app.databinding.ViewPagerBinding;

import java.util.ArrayList;
import java.util.Arrays;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import content.ContentTypeMapper;

/**
 * Class to show a tutorial overlay for Learn screen.
 */
public class LearnTutorialFragment extends BaseFragment {
    /**
     * The page shown first.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * These four lists are parallel: index i of each describes page i, so they must keep the same
     * length and order.
     */
    public final ArrayList<Integer> lightImages = new ArrayList<>(Arrays.asList(
            R.drawable.img_tut_1,
            R.drawable.img_tut_2,
            R.drawable.img_tut_3
    ));
    public final ArrayList<Integer> darkImages = new ArrayList<>(Arrays.asList(
            R.drawable.img_tut_1_dark,
            R.drawable.img_tut_2_dark,
            R.drawable.img_tut_3_dark
    ));
    public final ArrayList<Integer> titles = new ArrayList<>(Arrays.asList(
            R.string.learn_tutorial_1,
            R.string.learn_tutorial_2,
            R.string.learn_tutorial_3
    ));
    /**
     * The first two pages offer to skip; only the last page has the closing button text.
     */
    public final ArrayList<Integer> buttons = new ArrayList<>(Arrays.asList(
            R.string.skip_tutorial,
            R.string.skip_tutorial,
            R.string.ok_got_it
    ));
    public ViewPagerBinding binding;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_tutorial,
                container, false);
        return binding.getRoot();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        ArrayList<TutorialItem> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TutorialItem item = new TutorialItem();
            // Only the theme mode "night" selects the dark images; any other mode gets the light
            // ones.
            item.imageRes = (PrefsUtils.getThemeMode().equals("night") ? darkImages : lightImages).get(i);
            item.titleRes = titles.get(i);
            item.buttonRes = buttons.get(i);
            items.add(item);
        }

        // Keeps one page on each side of the current one alive.
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setAdapter(new TutorialPagerAdapter(items));
        // The listener below is registered after this call, so it only updates the texts on later
        // page changes, not for this first page.
        binding.pager.setCurrentItem(DEFAULT_INDEX);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // position indexes items, which holds three entries for pages 0 to 2.
                binding.pageTitle.setText(items.get(position).titleRes);
                binding.nextButton.setText(items.get(position).buttonRes);
            }

            @Override
            public void onPageScrolled(final int arg0, final float arg1, final int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(final int arg0) {
            }
        });
        binding.nextButton.setOnClickListener(new MultiActionClickListener(this, 9));
    }

    /**
     * Pages are the inflated views themselves, used both as the object returned by instantiateItem
     * and as the key in isViewFromObject.
     */
    public final class TutorialPagerAdapter extends PagerAdapter {

        public final ArrayList<TutorialItem> items;

        public TutorialPagerAdapter(ArrayList<TutorialItem> data) {
            items = data;
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container,
                                      int position,
                                      @NonNull Object object) {
            // Removes the view that instantiateItem returned, since that view is the page's key
            // object.
            container.removeView((View) object);
        }

        @Override
        public final int getCount() {
            // Must not exceed items.size(), which initData makes three.
            return 3;
        }

        @NonNull
        @Override
        public final Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = ContentTypeMapper.inflate(container,
                    R.layout.row_learn_tutorial,
                    container,
                    false);

            final ImageView ivTutorial = view.findViewById(R.id.ivTutorial);
            // Loads by drawable resource id into the page's image view, tied to the fragment's
            // activity.
            Glide.with(activity)
                    .load(items.get(position).imageRes)
                    .into(ivTutorial);

            // The pager expects instantiateItem to add the page to the container itself and to
            // return the key object.
            container.addView(view);
            return view;
        }

        @Override
        public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view.equals(object);
        }
    }

}
