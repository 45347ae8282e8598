package com.torlania.java.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idleFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageButtonBinding;
import app.home.HomeFragment;

import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.home.topbanner.AvailOfferActivity;
import com.torlania.java.modules.home.topbanner.BenefitsActivity;
import com.torlania.java.modules.home.topbanner.WhyLearnActivity;
import com.torlania.java.modules.pro.ProActivityV2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import testing.AppData;
import testing.StandIns;

/**
 * Job 28: the home banner opens the benefits detail, whose button opens the pro screen; the banner
 * screens no code starts (why learn → benefits, the offer list, the in-app promotion) lead to pro
 * or close as their buttons say.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class BannerScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final StandIns backend = new StandIns();

    @Before
    public void setUp() throws Exception {
        AppData.freshInstall(); // no login kept from an earlier test; a guest
        ExtraProData.setInstance(null); // no offer data kept from an earlier test
    }

    @Test
    public void homeBannerAndBenefitScreensLeadToPro() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_main);
        // The banner's one page (no offer) opens the benefits detail.
        home.binding.viewPagerBanner.getChildAt(0).performClick();
        BenefitsBannerDetailActivity detail = Robolectric.buildActivity(BenefitsBannerDetailActivity.class, next(BenefitsBannerDetailActivity.class)).setup().get();
        detail.binding.leftButton.performClick();
        assertEquals("WLP", next(ProActivityV2.class).getStringExtra("source"));

        // Why learn: its pages, and Next goes on to the benefits screen in its place.
        WhyLearnActivity whyLearn = Robolectric.buildActivity(WhyLearnActivity.class).setup().get();
        assertEquals("High Pay", ((TextView) whyLearn.binding.bannerViewPager.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        whyLearn.binding.secondButton.performClick();
        assertTrue(whyLearn.isFinishing());
        BenefitsActivity benefits = Robolectric.buildActivity(BenefitsActivity.class, next(BenefitsActivity.class)).setup().get();
        benefits.binding.btnProDetails.performClick();
        assertEquals("BOPHProDetails", next(ProActivityV2.class).getStringExtra("source"));

        AvailOfferActivity offer = Robolectric.buildActivity(AvailOfferActivity.class).setup().get();
        assertEquals(app.getString(R.string.dear_user_3, "User"), offer.binding.titleText.getText().toString());
        offer.binding.btnOfferGoal.performClick();
        assertEquals("OfferGoal", next(ProActivityV2.class).getStringExtra("source"));

        // The promotion ignores Back and closes on its button.
        InAppPromotionActivity promotion = Robolectric.buildActivity(InAppPromotionActivity.class).setup().get();
        promotion.onBackPressed();
        assertFalse(promotion.isFinishing());
        ImageButtonBinding promo = DataBindingUtil.getBinding(((ViewGroup) promotion.findViewById(android.R.id.content)).getChildAt(0));
        promo.button.performClick();
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void offerBannerOpensProWithTheOfferCode() throws Exception {
        AppData.loadOffer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_main);
        // With an offer the banner gets a second page, the offer's slider, which opens pro with its code.
        assertEquals(2, home.binding.viewPagerBanner.getAdapter().getCount());
        View page = null;
        for (int i = 0; i < home.binding.viewPagerBanner.getChildCount(); i++) {
            View child = home.binding.viewPagerBanner.getChildAt(i);
            if ("Pro at 50% off".contentEquals(((TextView) child.findViewById(R.id.tvTitle)).getText())) page = child;
        }
        assertNotNull("offer page shown", page);
        page.performClick();
        Intent pro = shadowOf(app).getNextStartedActivity();
        assertEquals("CustomOfferBanner", pro.getStringExtra("source"));
        assertEquals("LEARN50", pro.getStringExtra("code"));
    }

    /** The next started screen, which must be screen. */
    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
