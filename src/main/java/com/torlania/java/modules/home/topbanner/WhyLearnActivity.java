/*
 * Shows one carousel of three salary-themed banners, with dividers, and two buttons: one opens the
 * pro purchase flow, the other moves on to BenefitsActivity. Layout inflation and binding happen
 * in initData, which initViews relies on to have set binding before it wires the toolbar.
 */
package com.torlania.java.modules.home.topbanner;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.banner.BannerAdapter;
import app.banner.BannerItem;
import app.base.BaseActivity;
import content.ContentTypeMapper;
import app.databinding.BannerBinding;
import app.ui.PrefsUtils;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class WhyLearnActivity extends BaseActivity {
    public final static int DEFAULT_CODE = 0;
    public BannerBinding binding;
    public final ArrayList<BannerItem> banners = new ArrayList<>();

    @Override
    public final void initViews() {
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_why_learn);
        binding.setClickListener(this);
        /*
         * Adding items in banners
         * */
        ContentTypeMapper.addBanner(R.drawable.ic_banner_why_learn_1, "High Pay", "The average salary for programmers is $80,000/year* which is more than many other jobs.", banners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_why_learn_2, "Start earning right away", "The average starting salary for computer science majors is $62,000/year.", banners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_why_learn_3, "Years of school", "Programmers start earning right out of college, while other professions often require more time and money to get started.", banners);
        BannerAdapter bannerAdapter = new BannerAdapter(this, banners);
        // Turns on dividers for this carousel; the other banner screens do not set this flag.
        bannerAdapter.showDividers = true;
        binding.bannerViewPager.setAdapter(bannerAdapter);
        // Premium users lose only the pro button; the button to the benefits page stays.
        if (PrefsUtils.isPremiumUser()) {
            binding.firstButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view == binding.firstButton) {
            launchProActivity("WLP", null);
        } else if(view == binding.secondButton) {
            // Finishing after starting the benefits page takes this screen off the back stack, so
            // back from there skips it.
            startActivity(new Intent(this, BenefitsActivity.class));
            finish();
        }
    }
}
