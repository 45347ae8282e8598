/*
 * Builds an offer screen for pro membership with two horizontal banner lists, personalized
 * headline texts and four buttons. Each button opens the pro purchase flow with its own source
 * tag. initData inflates the layout, assigns binding and does all setup. initViews only wires the
 * toolbar's back arrow, but it reads binding, so it relies on initData having run before it. Trial
 * availability changes the button texts and hides a content block, and premium users get no offer
 * buttons at all.
 */
package com.torlania.java.modules.home.topbanner;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.banner.BannerAdapter;
import app.banner.BannerItem;
import app.base.BaseActivity;
import content.ContentTypeMapper;
import app.databinding.HomeScreenBinding;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import java.util.ArrayList;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class AvailOfferActivity extends BaseActivity {
    public final static int DEFAULT_CODE = 0;
    public HomeScreenBinding binding;
    /**
     * Both lists are filled in initData and never cleared there, so a second initData call on the
     * same instance would append the same banners again.
     */
    public final ArrayList<BannerItem> offerBanners = new ArrayList<>();
    public final ArrayList<BannerItem> learningBanners = new ArrayList<>();

    @Override
    public final void initViews() {
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_avail_offer);
        // The same dimension-based padding goes on the left and right of both lists. With
        // clip-to-padding on, items are cut off at the padded edge instead of being drawn into it.
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.dimen_20);
        binding.rvOfferBanners.setClipToPadding(true);
        binding.rvOfferBanners.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        binding.rvLearningBanners.setClipToPadding(true);
        binding.rvLearningBanners.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        /*
         * Adding items in offer banners
         * */
        ContentTypeMapper.addBanner(R.drawable.ic_pro_membership_banner_1, "Continuous Updates", "Users who subscribe to our Pro membership get access to acquire new skills which are relevant in the IT industry, giving them an upper edge. This in turn results in our Pro users being 40% more likely to advance quicker in their career and job opportunities.", offerBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_pro_membership_banner_2, "Get Job Ready", "Thousands of our pro users have cracked their interviews and got their dream jobs in IT by learning their concepts quickly and thoroughly with the help of Learnova.", offerBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_pro_membership_banner_3, "Premium Content", "If you wish to try a new premium learning experience like never before, start your free trial today. You can cancel your trial anytime before it ends.", offerBanners);
        // Each list gets its own adapter over its own field list: three offer banners here and
        // five learning banners below.
        BannerAdapter offerAdapter = new BannerAdapter(this, offerBanners);
        binding.rvOfferBanners.setAdapter(offerAdapter);

        /*
         * Adding items in learning banners
         * */
        ContentTypeMapper.addBanner(R.drawable.ic_banner_effective_learning_model, "An effective learning model", "We analysed retention and learning patterns of users who learned programming using mobile phones. This lead us to come to a concrete system of learning which is specifically tailored for teaching programming in the best possible way on mobile.", learningBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_kolb, "Kolb’s model of learning", "David Kolb published his learning styles model in 1984 from which he developed his learning style inventory. Kolb\'s experiential learning theory works on two levels: a four stage cycle of learning and four separate learning styles. We thoughtfully fused Kolb’s model with our study of users to derive the perfect recipe for learning Programming on mobile.", learningBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_bite_sized, "Bite-Sized", "Given the screen real estate on mobile, we tested our hypothesis and discovered that bite-sized content fits and serves best for a better learning experience and as well as understanding the concepts through mobile platforms.", learningBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_interaction_based, "Interaction Based", "Unlike textbooks, mobile platforms are supposed to be interactive! Only then do they feel live, and are able to keep us interested in the learning process. It\'s almost as immersive as a game.", learningBanners);
        ContentTypeMapper.addBanner(R.drawable.ic_banner_adaptive_learning, "Adaptive learning", "The application is tuned to understand your learning needs and accordingly crafted to adapt with your learning style and the time you are able to allocate for learning.", learningBanners);
        BannerAdapter learningAdapter = new BannerAdapter(this, learningBanners);
        binding.rvLearningBanners.setAdapter(learningAdapter);

        // Uses the word User when no one is logged in. The chosen name fills the title, subtitle
        // and footer format strings alike.
        String username = "User";
        if (UserSession.getInstance().isLoggedIn()) {
            username = UserSession.getInstance().getLoginData().getName();
        }
        binding.titleText.setText(getString(R.string.dear_user_3, username));
        binding.subtitleText.setText(getString(R.string.plan_for_you, username));
        binding.footerText.setText(getString(R.string.time_to_become_a_better_programmer, username));

        // With no trial on offer, the three section buttons read get pro and the content block is
        // hidden. The top button's text is left as the layout sets it.
        if (!PrefsUtils.isTrialAvailable()) {
            binding.btnOfferGoal.setText(getString(R.string._get_pro));
            binding.btnOfferConvince.setText(getString(R.string._get_pro));
            binding.btnOfferScience.setText(getString(R.string._get_pro));
            binding.contentLayout.setVisibility(View.GONE);
        }

        // Premium users see none of the four buttons, and no listener is attached to them.
        // Otherwise this activity receives all four clicks in onClick.
        if (PrefsUtils.isPremiumUser()) {
            binding.btnOffer.setVisibility(View.GONE);
            binding.btnOfferGoal.setVisibility(View.GONE);
            binding.btnOfferConvince.setVisibility(View.GONE);
            binding.btnOfferScience.setVisibility(View.GONE);
        } else {
            binding.btnOffer.setOnClickListener(this);
            binding.btnOfferGoal.setOnClickListener(this);
            binding.btnOfferConvince.setOnClickListener(this);
            binding.btnOfferScience.setOnClickListener(this);
        }
    }

    /**
     * The base handling runs first. Then each button starts the pro flow with a distinct source
     * tag; the goal button, for example, passes OfferGoal.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.btnOffer) {
            launchProActivity("Offer", null);
        } else if (view == binding.btnOfferGoal) {
            launchProActivity("OfferGoal", null);
        } else if (view == binding.btnOfferConvince) {
            launchProActivity("OfferConvince", null);
        } else if (view == binding.btnOfferScience) {
            launchProActivity("OfferScience", null);
        }
    }
}
