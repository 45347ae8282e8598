/*
 * Shows a language's programs, either as a two-column grid of categories with the chosen
 * category's program list below it, or as a single program when the launching intent asks to skip
 * the list. initData reads the intent extras into the shared ProgramListViewModel, sets up the
 * blurred dropdown and its two animations, and picks one of the two paths. initViews then wires
 * the toolbar, the dropdown button and the search box. While the activity is started, it is
 * registered on the default EventBus: it posts each search query change and receives Bundle events
 * that show or hide parts of the layout.
 */
package com.torlania.java.modules.course.programs;

import android.content.Intent;
import app.certificate.ui.ViewClickHandler;
import app.dialogs.ActionClickListener2;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;


import com.bumptech.glide.Glide;
import com.torlania.java.models.course.programs.ModelProgram;

import app.databinding.ProgramListBinding3;


import program.HideContentAnimationListener;
import program.ProgramViewFragment;
import program.ProgramListViewModel;
import program.ValueHolder;
import program.ShowContentAnimationListener;
import program.ProgramCategoryAdapter;
import program.ProgramListFragment;

import androidx.constraintlayout.core.state.SwitchingCallback;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;


import app.base.BaseActivity;

/**
 * binding is only assigned in initData, and programAdapter only on the category-list path, so
 * every method below that uses them depends on those steps having run first.
 */
public class ProgramDetailActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public ProgramListBinding3 binding;
    public ProgramListViewModel viewModel;
    public ProgramCategoryAdapter programAdapter;
    public Animation slideDownAnimation;
    public Animation slideUpAnimation;
    /**
     * Starts false, so the first click on the dropdown button opens the dropdown.
     */
    public boolean dropdownExpanded = false;

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_program_detail);

        final View relativeLayout = getWindow().getDecorView();
        final ViewGroup rootView = relativeLayout.findViewById(android.R.id.content);
        final Drawable windowBackground = relativeLayout.getBackground();

        // The blur view samples the content root behind it, and the window background fills
        // transparent areas before each blur pass. Blur stays off until the dropdown opens, so it
        // has no effect while the panel is hidden.
        final BlurViewFacade config = binding.slideupDropdown.setupWith(rootView);
        config.setFrameClearDrawable(windowBackground);
        config.setBlurAlgorithm(new RenderScriptBlur(this));

        config.setBlurRadius(5f);
        binding.slideupDropdown.setBlurEnabled(false);

        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.top_down);
        slideDownAnimation.setAnimationListener(new HideContentAnimationListener(this));

        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.down_top);
        slideUpAnimation.setAnimationListener(new ShowContentAnimationListener(this));

        viewModel = new ViewModelProvider(this).get(ProgramListViewModel.class);

        // Each extra is copied only if present, so an absent extra leaves the view model's own
        // value in place rather than writing 0 or null.
        if (getIntent().hasExtra("languageId")) {
            viewModel.languageId = getIntent().getIntExtra("languageId", 0);
        }
        if (getIntent().hasExtra("language")) {
            final String language = getIntent().getStringExtra("language");
            viewModel.name = language;
        }

        // Without a "category" extra neither path runs: no fragment is shown and programAdapter
        // stays null.
        if (getIntent().hasExtra("category")) {
            final String category = getIntent().getStringExtra("category");

            // Open the requested program directly, without the category list
            if (getIntent().hasExtra("skip") && getIntent().hasExtra("program.name")) {
                binding.searchView.setVisibility(View.INVISIBLE);
                binding.layoutDropdown.setVisibility(View.INVISIBLE);
                binding.btnProgramDropdown.setVisibility(View.INVISIBLE);

                // The language id comes from the view model, so it is the intent value when one
                // was given and the view model's own value otherwise.
                replaceFragment(R.id.container_program,
                        ProgramViewFragment.newInstance(viewModel.languageId,
                                getIntent().getStringExtra("language"),
                                getIntent().getStringExtra("program.name")));
            } else {
                binding.programCategoryList.setLayoutManager(new GridLayoutManager(this, 2));
                programAdapter = new ProgramCategoryAdapter(this, viewModel.getPrograms());
                programAdapter.selectionEnabled = true;
                // Preselects the category from the intent. The two calls below read
                // selectedCategory, so they must follow this assignment and the adapter creation.
                programAdapter.selectedCategory = category;
                programAdapter.itemClickListener = new androidx.room.rxjava3.SelectionCallback(this, 1);
                binding.programCategoryList.setAdapter(programAdapter);

                loadCategoryIcon();
                showCategoryPrograms();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initViews() {
        binding.btnProgramDropdown.setOnClickListener(this);

        binding.toolbar.setNavigationOnClickListener(new ActionClickListener2(4, this));

        ((EditText) binding.searchView.findViewById(R.id.search_src_text)).setHint(getString(R.string.menu_search));
        binding.searchView.setQueryHint(getString(R.string.menu_search));
        binding.searchView.setOnSearchClickListener(new ViewClickHandler(this, 1));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves the submit to the SearchView's default handling;
                // filtering happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every keystroke, including one that empties the field, is posted as a
                // ValueHolder. Returning true marks the change as handled.
                EventBus.getDefault().post(new ValueHolder(s));
                return true;
            }
        });
        binding.searchView.setOnCloseListener(new SwitchingCallback(this, 4));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // dropdownExpanded chooses the branch: when false, the blurred panel is made visible and
        // the slide-down animation starts on the dropdown layout; otherwise hideDropdown reverses
        // both steps.
        if (view.getId() == R.id.btnProgramDropdown) {
            if (!dropdownExpanded) {
                binding.slideupDropdown.setVisibility(View.VISIBLE);
                binding.slideupDropdown.setBlurEnabled(true);

                binding.layoutDropdown.startAnimation(slideDownAnimation);
            } else {
                hideDropdown();
            }
        }
    }

    /**
     * Mirrors the opening branch of onClick. It hides the panel, turns the blur off and plays the
     * slide-up animation.
     */
    public final void hideDropdown() {
        binding.slideupDropdown.setVisibility(View.INVISIBLE);
        binding.slideupDropdown.setBlurEnabled(false);

        binding.layoutDropdown.startAnimation(slideUpAnimation);
    }

    /**
     * A null or empty selection does nothing, which leaves any fragment already in the container
     * on screen. Otherwise the title is updated and the program list is replaced, using the same
     * three argument keys that the intent uses.
     */
    public final void showCategoryPrograms() {
        final String category = programAdapter.selectedCategory;
        if (!TextUtils.isEmpty(category)) {
            binding.categoryTitle.setText(category);

            final Bundle bundle = new Bundle();
            bundle.putInt("languageId", viewModel.languageId);
            bundle.putString("language", viewModel.name);
            bundle.putString("category", category);
            final Fragment fragment = new ProgramListFragment();
            fragment.setArguments(bundle);
            replaceFragment(R.id.container_program, fragment);
        }
    }

    /**
     * Uses the icon of the first program whose category matches regardless of case; for example, a
     * selection of "Arrays" matches a program in "arrays", and break stops the search there. If
     * nothing matches, the logo is left as it was. The launcher icon serves as both placeholder
     * and error image.
     */
    public final void loadCategoryIcon() {
        final String category = programAdapter.selectedCategory;
        for (ModelProgram program : viewModel.getPrograms()) {
            if (program.getCategory().equalsIgnoreCase(category)) {
                Glide.with(this)
                        .asBitmap()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .load(program.getIconName())
                        .into(binding.logo);

                break;
            }
        }
    }

    @Subscribe
    public void onNavEvent(Bundle data) {
        // Only two types are handled, and any other value is ignored. Both read a boolean stored
        // under "serializable": 601 shows the certificate layout or removes it with GONE, and 101
        // with true removes the search view and dropdown button, or shows them again with false.
        switch (data.getInt("type")) {
            case 601:
                final boolean show = (boolean) data.getSerializable("serializable");
                if (show) {
                    binding.layoutCertificate.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutCertificate.setVisibility(View.GONE);
                }
                break;
            case 101:
                final boolean hide = (boolean) data.getSerializable("serializable");
                if (hide) {
                    binding.searchView.setVisibility(View.GONE);
                    binding.btnProgramDropdown.setVisibility(View.GONE);
                } else {
                    binding.searchView.setVisibility(View.VISIBLE);
                    binding.btnProgramDropdown.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register here and unregister in onStop keep calls balanced across restarts, so events
        // and search posts only reach this activity while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
