package tmpdb6;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImplLayoutScratchTest {
    static final String[][] ROWS = {
            {"activity_about", "AboutBinding"},
            {"activity_avail_offer", "OfferBannerBinding"},
            {"activity_benefits", "HomeBannerBinding"},
            {"activity_benefits_banner_detail", "ToolbarButtonsBinding"},
            {"activity_camera_preview", "CloseContainerBinding"},
            {"activity_certificate_preview", "CertificateBinding2"},
            {"activity_claim_app_reward", "ClaimBinding"},
            {"activity_compiler", "TabbedToolbarBinding"},
            {"activity_course_completed", "CongratsBinding"},
            {"activity_course_get_started", "CourseDetailBinding2"},
            {"activity_course_learn", "CourseTabsBindingImpl"},
            {"activity_course_preview_learn", "OnboardingBindingImpl2"},
            {"activity_course_type", "BeginnerPanelBinding"},
            {"activity_discount", "LoginBindingImpl"},
            {"activity_feedback", "FeedbackFormBinding"},
            {"activity_full_screen_video", "VideoBinding"},
            {"activity_full_screen_video_content", "VideoPlayerBinding"},
            {"activity_full_screen_view", "ZoomableImageBinding"},
            {"activity_inapp_pramotion", "ItemGraphicBindingImpl"},
            {"activity_intro_video", "LessonVideoBindingImpl"},
            {"activity_lifetime_intro", "VideoIntroBindingImpl"},
            {"activity_lifetime_offer", "LifetimePlanBinding"},
            {"activity_main", "HomeDrawerBinding"},
            {"activity_main_settings", "SettingsBinding"},
            {"activity_need_help", "PhoneVerificationFormBinding"},
            {"activity_night_mode_tutorial", "PlainLayoutBinding"},
            {"activity_onboarding", "OnboardingBinding"},
            {"activity_pro_benefits", "GraphicLoaderBinding"},
            {"activity_pro_member", "MembershipDialogBinding"},
            {"activity_pro_offer1", "ActivityProOffer1BindingImpl"},
            {"activity_pro_v2", "ProBannerFaqBinding"},
            {"activity_profile_v2", "ProfileBindingImpl"},
            {"activity_program", "PlainLayoutBinding"},
            {"activity_program_detail", "ProgramListBindingImpl"},
            {"activity_progress_sync", "SyncProgressBinding"},
            {"activity_rate_us", "ToolbarBlurBindingImpl"},
            {"activity_rating", "FeedbackBinding2"},
            {"activity_scratch_card_offer", "ScratchOfferBinding"},
            {"activity_search_course", "SearchResultsBinding"},
            {"activity_search_program", "ProgramListBinding2"},
            {"activity_settings", "ToolbarContainerBinding"},
            {"activity_sign_up", "FrameContainerBindingImpl"},
            {"activity_single_time_offer", "LifetimeBinding"},
            {"activity_single_time_offer1", "LifetimeOfferBinding"},
            {"activity_special_discount", "CountdownBindingImpl"},
            {"activity_special_trigger_discount", "DiscountBindingImpl"},
            {"activity_user_type", "NewUserBinding"},
            {"activity_user_type2", "OptionsRowBinding"},
            {"activity_why_learn", "ProgrammingBenefitsBindingImpl"},
            {"bs_add_phone_number", "PlainLayoutBinding"},
            {"bs_change_avatar", "AvatarSyncBinding"},
            {"bs_code_verify", "CodeEntryBinding"},
            {"bs_downloading", "LoadingErrorBinding"},
            {"bs_get_feedback", "FeedbackBinding"},
            {"bs_highlight_info", "InfoDialogBinding"},
            {"bs_individual_course_price", "UnlockProBinding"},
            {"bs_need_help", "OutreachDialogBinding"},
            {"bs_recover_password", "ResetPasswordBindingImpl"},
            {"bs_reset_password", "ChangePasswordBinding"},
            {"bs_verify_otp", "OtpVerificationBindingImpl"},
            {"drawer_layout", "ProfileBinding2"},
            {"fragment_certificate_download", "CertificateBinding3"},
            {"fragment_certificate_preview", "CertificateBinding4"},
            {"fragment_certificate_unlock", "CourseCompletedBinding"},
            {"fragment_coming_soon", "NotifyBinding"},
            {"fragment_compiler", "TabPagerBinding"},
            {"fragment_course_completion", "CourseSummaryBinding"},
            {"fragment_course_index", "BlurPanelBinding"},
            {"fragment_course_learn", "ToolbarIndicatorBinding"},
            {"fragment_course_ps_quiz_completion", "QuizStartBinding"},
            {"fragment_discount", "PlainLayoutBinding"},
            {"fragment_home", "CourseDetailBinding"},
            {"fragment_init_quiz", "CourseCompletedBindingImpl"},
            {"fragment_learn", "DashboardBinding"},
            {"fragment_learn_tutorial", "TutorialBinding"},
            {"fragment_login", "LoginBinding"},
            {"fragment_logout", "LogoutDialogBinding"},
            {"fragment_no_limitation", "FreeEducationBinding"},
            {"fragment_notification", "SwitchSettingsBinding"},
            {"fragment_on_boarding", "TextPairBindingImpl"},
            {"fragment_on_boarding_end", "WelcomeBinding"},
            {"fragment_on_boarding_start", "PlainLayoutBinding"},
            {"fragment_playground_console", "CodeEditorBinding4"},
            {"fragment_playground_output", "OutputBinding"},
            {"fragment_playground_web_output", "WebViewBinding"},
            {"fragment_pluralsight_v2", "PlainLayoutBinding"},
            {"fragment_privacy_terms", "SocialShareBindingImpl"},
            {"fragment_pro_banner", "OnboardingPagerBinding"},
            {"fragment_pro_billing", "SubscriptionPlansBinding"},
            {"fragment_pro_lifetime", "LifetimeSubscriptionBindingImpl"},
            {"fragment_program_category", "PlainLayoutBinding"},
            {"fragment_program_category_list", "SearchProgramsBinding"},
            {"fragment_program_list", "ProgramsListBinding"},
            {"fragment_program_view", "CodeEditorBinding2"},
            {"fragment_programming_hub_beta", "BetaListBinding"},
            {"fragment_promo_bottom_sheet_dialog", "PromoCodeBinding"},
            {"fragment_quiz_result", "ResultBinding"},
            {"fragment_sign_up", "SignUpBinding"},
            {"fragment_sign_up_email", "EditProfileBindingImpl"},
            {"fragment_sound", "MusicSwitchBinding"},
            {"fragment_unlock_by", "AccessLockedBinding"},
            {"layout_certi_desc", "CertificateBenefitBindingImpl"},
            {"layout_certificate_index", "LoadingBindingImpl"},
            {"layout_common_search_bar", "SearchBarBinding2"},
            {"layout_course_icon_image", "LogoShimmerBinding"},
            {"layout_course_large_icon_image", "ShimmerLogoBinding"},
            {"layout_enroll_index", "CertificateBinding"},
            {"layout_list_header", "TitleBinding"},
            {"layout_player_controller", "ExoPlayerControlBinding"},
            {"layout_quiz_index", "EmptyLayoutBinding2"},
            {"layout_why_pro", "SubscribeBindingImpl"},
            {"row_avatar", "ProfileItemBindingImpl"},
            {"row_certificates", "CertificateItemBindingImpl"},
            {"row_course_learn_subtopic_item", "SubtopicItemBinding"},
            {"row_course_learn_subtopic_ongoing_item", "OngoingSubtopicBinding"},
            {"row_courses", "CourseCardBinding4"},
            {"row_courses_full", "CourseProgressBinding"},
            {"row_courses_index", "CourseTopicCardBinding"},
            {"row_courses_learn_index", "CourseExpandableBinding"},
            {"row_courses_new_badge", "UnlockCardBinding"},
            {"row_courses_new_end", "CourseProgressBinding2"},
            {"row_courses_new_start", "CourseProgressBinding3"},
            {"row_courses_profile", "CourseItemBinding2"},
            {"row_faq_item", "ArrowCardBinding"},
            {"row_header_common", "SingleTextBinding"},
            {"row_item_benefits", "CardItemBindingImpl"},
            {"row_item_onetime_offer", "CardItemBindingImpl2"},
            {"row_item_scratch_card_offer", "ItemDescriptionBinding"},
            {"row_learn_completed_items", "LogoProgressBinding"},
            {"row_learn_items", "OngoingCourseBinding"},
            {"row_program_category", "CourseCardBinding"},
            {"row_search_program_item", "TitleCategoryBinding"},
            {"toolbar_with_back_nav", "ToolbarBackBinding"},
            {"toolbar_with_text", "ToolbarTitleBinding"}
    };
    @Test
    public void all() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        FrameLayout parent = new FrameLayout(activity);
        List<String> bad = new ArrayList<>();
        String pkg = activity.getPackageName();
        for (String[] r : ROWS) {
            try {
                int id = activity.getResources().getIdentifier(r[0], "layout", "stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend");
                View root = activity.getLayoutInflater().inflate(id, parent, false);
                ViewDataBinding b = (ViewDataBinding) Class.forName("app.databinding." + r[1]).getConstructor(View.class, androidx.databinding.DataBindingComponent.class).newInstance(root, null);
                for (Class<?> c = b.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers())) continue;
                        if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                            f.setAccessible(true);
                            if (f.get(b) == null) bad.add(r[0] + ": null " + f.getName());
                        }
                    }
                }
            } catch (Throwable t) {
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                bad.add(r[0] + " (" + r[1] + "): " + c);
            }
        }
        for (String s : bad) System.out.println("BAD " + s);
        System.out.println("CHECKED " + ROWS.length + " BAD " + bad.size());
    }
}
