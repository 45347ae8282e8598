/*
 * Shows a benefits page made of three banner carousels: learning approach, extra benefits and pro
 * membership. Its buttons each open the pro purchase flow with a different source tag. initData
 * inflates the layout, passes this activity to the binding as click handler, fills three field
 * lists and gives each its own adapter. initViews reads binding for the toolbar, so it depends on
 * initData running first. Trial availability swaps texts and hides the title, and premium status
 * hides most of the pro prompts.
 */
package com.torlania.java.modules.home.topbanner;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.banner.BannerAdapter;
import app.banner.BannerItem;
import app.base.BaseActivity;
import content.ContentTypeMapper;
import app.databinding.BaseMainBinding;
import app.ui.PrefsUtils;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class BenefitsActivity extends BaseActivity {

    public final static int DEFAULT_CODE = 0;
    public BaseMainBinding binding;
    public final ArrayList<BannerItem> learningBanners = new ArrayList<>();
    public final ArrayList<BannerItem> benefitBanners = new ArrayList<>();
    /**
     * Filled only in initData with five, two and three items, which feed the top, middle and
     * bottom carousels. They are not cleared before filling, so repeating initData would duplicate
     * entries.
     */
    public final ArrayList<BannerItem> proBanners = new ArrayList<>();

    @Override
    public final void initViews() {
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_benefits);
        // Clicks reach onClick through the layout's click-handler variable rather than through
        // setOnClickListener calls on each view, so the buttons are wired even though no listener
        // is set in this class.
        binding.setClickHandler(this);

        /*
         * Adding items in learning banners
         * */
        ContentTypeMapper.addBanner(R.drawable.ic_banner_effective_learning_model, "An effective learning model", "We analysed retention and learning patterns of users who learned programming using mobile phones. This lead us to come to a concrete system of learning which is specifically tailored for teaching programming in the best possible way on mobile.", learningBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_kolb, "Kolb’s model of learning", "David Kolb published his learning styles model in 1984 from which he developed his learning style inventory. Kolb\'s experiential learning theory works on two levels: a four stage cycle of learning and four separate learning styles. We thoughtfully fused Kolb’s model with our study of users to derive the perfect recipe for learning Programming on mobile.", learningBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_bite_sized, "Bite-Sized", "Given the screen real estate on mobile, we tested our hypothesis and discovered that bite-sized content fits and serves best for a better learning experience and as well as understanding the concepts through mobile platforms.", learningBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_interaction_based, "Interaction Based", "Unlike textbooks, mobile platforms are supposed to be interactive! Only then do they feel live, and are able to keep us interested in the learning process. It\'s almost as immersive as a game.", learningBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_adaptive_learning, "Adaptive learning", "The application is tuned to understand your learning needs and accordingly crafted to adapt with your learning style and the time you are able to allocate for learning.", learningBanners);
        BannerAdapter learningAdapter = new BannerAdapter(this, learningBanners);
        // Each carousel has its own adapter over its own list, so changing one list affects only
        // its own carousel.
        binding.bannerTop.setAdapter(learningAdapter);

        /*
         * Adding items in benefits banners
         * */
        ContentTypeMapper.addBanner(R.drawable.ic_additional_benefits_banner_1, "Higher Retention & Clarity", "Learnova’s users show higher retention and clarity of core concepts in programming as compared to others learning from books and internet. It is because of learning through a research backed effective learning model in Learnova.", benefitBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_additional_benefits_banner_2, "Stay Relevant", "Every year new tech is introduced and existing skills become obsolete. It is essential to update your skills to stay relevant in the IT industry. Learnova ensures continuous updates in courses and content, hence our users stay up to date with the evolving tech industry.", benefitBanners);
        BannerAdapter benefitAdapter = new BannerAdapter(this, benefitBanners);
        binding.bannerMiddle.setAdapter(benefitAdapter);

        /*
        * Adding items in pro banners
        * */
        ContentTypeMapper.addBanner(R.drawable.ic_pro_membership_banner_1, "Continuous Updates", "Users who subscribe to our Pro membership get access to acquire new skills which are relevant in the IT industry, giving them an upper edge. This in turn results in our Pro users being 40% more likely to advance quicker in their career and job opportunities.", proBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_pro_membership_banner_2, "Get Job Ready", "Thousands of our pro users have cracked their interviews and got their dream jobs in IT by learning their concepts quickly and thoroughly with the help of Learnova.", proBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_pro_membership_banner_3, "Premium Content", "If you wish to try a new premium learning experience like never before, start your free trial today. You can cancel your trial anytime before it ends.", proBanners);
        BannerAdapter proAdapter = new BannerAdapter(this, proBanners);
        binding.bannerBottom.setAdapter(proAdapter);


        // With no trial on offer, the subtitle switches to the no-trial wording, both action
        // buttons read get pro, and the title line is hidden.
        if (!PrefsUtils.isTrialAvailable()) {
            binding.textSubtitle.setText(getString(R.string.try_premium_experiance_no_trial));
            binding.buttonNext.setText(getString(R.string._get_pro));
            binding.btnProDetails.setText(getString(R.string._get_pro));
            binding.textTitle.setVisibility(View.GONE);
        }

        // Premium users lose the previous button, the main layout and the pro-details button. The
        // next button is not hidden here.
        if (PrefsUtils.isPremiumUser()) {
            binding.buttonPrev.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.GONE);
            binding.btnProDetails.setVisibility(View.GONE);
        }
    }

    /**
     * After the base handling, each of the three buttons passes its own tag to the pro flow; the
     * next button, for example, passes BOPHScience.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.buttonPrev) {
            launchProActivity("BOPH", null);
        } else if (view == binding.buttonNext) {
            launchProActivity("BOPHScience", null);
        } else if (view == binding.btnProDetails) {
            launchProActivity("BOPHProDetails", null);
        }
    }
}
