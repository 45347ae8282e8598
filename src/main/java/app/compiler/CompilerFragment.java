/*
 * Hosts a two-tab playground: a code tab and an output tab chosen by language, with the pager
 * built in loadData from the language and program.id arguments. A global layout listener watches
 * for the soft keyboard and calls setBottomBarVisible to collapse or restore the host activity's
 * bottom container. It is attached at most once per view and removed in onDestroyView. The host
 * must be a CourseLearnActivity, because setBottomBarVisible casts to it.
 */
package app.compiler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.dialogs.ActionClickListener2;
import app.databinding.TabsBinding;
import app.ui.base.BaseFragment;

import com.torlania.java.modules.course.CourseLearnActivity;

import java.util.Arrays;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class CompilerFragment extends BaseFragment {

    /**
     * Languages whose result goes to the web output tab. contains is case-sensitive, so both Html
     * and HTML spellings are listed; any other value, including null, gets the plain output tab.
     */
    public final String[] languages = {"Html", "HTML", "CSS", "JavaScript"};
    public PlaygroundPagerAdapter pagerAdapter;
    public String language;
    public TabsBinding binding;
    public boolean bottomBarHidden = false;
    /**
     * Prevents the layout listener from being registered twice if loadData runs again on the same
     * view.
     */
    public boolean listenerAttached = false;
    public final FragmentLayoutListener layoutListener = new FragmentLayoutListener(this);
    /**
     * Stays -1 when no program.id argument is given, and is forwarded unchanged to the code tab.
     */
    public int programId = -1;
    public static final int DEFAULT_INDEX = 0;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compiler, container, false);
        return binding.getRoot();
    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void loadData() {
        if (getArguments() != null) {
            if (getArguments().containsKey("language")) {
                language = getArguments().getString("language");
            }
            if (getArguments().containsKey("program.id")) {
                programId = getArguments().getInt("program.id", -1);
            }
        }
        activity.setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(activity.getSupportActionBar()).setDisplayShowTitleEnabled(false);
        pagerAdapter = new PlaygroundPagerAdapter(getChildFragmentManager());
        // The code tab gets the same language and program.id values, so both must be resolved
        // above before this bundle is built.
        Fragment codeFragment = new PlaygroundConsoleFragment();
        Bundle outputBundle = new Bundle();
        outputBundle.putString("language", language);
        outputBundle.putInt("program.id", programId);
        codeFragment.setArguments(outputBundle);
        pagerAdapter.addFragment(DEFAULT_INDEX, codeFragment, getString(R.string.code));
        if (Arrays.asList(languages).contains(language)) {
            pagerAdapter.addFragment(1, new PlaygroundWebOutputFragment(), getString(R.string.output));
        } else {
            pagerAdapter.addFragment(1, new PlaygroundOutputFragment(), getString(R.string.output));
        }
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        if (!listenerAttached) {
            binding.containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            listenerAttached = true;
        }
    }

    /**
     * Removes the listener only while the observer is alive, because a dead ViewTreeObserver
     * throws on removal. The flag is then cleared so a recreated view registers the listener
     * again.
     */
    @Override
    public void onDestroyView() {
        if (listenerAttached && binding != null) {
            if (binding.containerLayout.getViewTreeObserver().isAlive()) {
                binding.containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
            listenerAttached = false;
        }
        super.onDestroyView();
    }

    /**
     * True shows the logo with a click listener and collapses the activity's bottom container to
     * zero height. False hides the logo with INVISIBLE, which keeps its space, and restores the
     * container to wrap_content.
     */
    public final void setBottomBarVisible(boolean visible) {
        if (visible) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.logoImage.setOnClickListener(new ActionClickListener2(2, this));
        } else {
            binding.logoImage.setVisibility(View.INVISIBLE);
        }

        CourseLearnActivity activity = (CourseLearnActivity) this.activity;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.binding.bottomContainer.getLayoutParams();
        params.height = visible ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
        activity.binding.bottomContainer.setLayoutParams(params);
    }
}
