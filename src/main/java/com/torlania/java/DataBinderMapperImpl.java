/*
 * Maps Android layout resources to data binding objects for views inflated from them. An R.layout
 * resource id is first turned into a small local number through layoutIds. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding class, passing local numbers above 100 to internalGetViewDataBinding0. getLayoutId runs
 * the other way, from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name. All tables are static and filled in
 * static initializers, and this class adds no instance fields.
 */
package com.torlania.java;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Every override here is final, so a subclass cannot change how ids, tags and bindings are
 * matched. The layout tables and the switch cases below must stay in step. A resource id missing
 * from layoutIds is never bound. A tag missing from InnerLayoutIdLookup makes getLayoutId return
 * 0. A local number with no case falls through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 136 with no gaps, and 0 is not used. SparseIntArray.get
     * answers 0 for a key it never stored, and getDataBinder reads any value of 0 or less as "not
     * a layout of this mapper". getDataBinder matches numbers 1 to 100 by literal case values
     * rather than by these names. Changing a value here without changing that literal and the
     * matching put in the static block breaks the lookup.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYAVAILOFFER = 2;
    private static final int LAYOUT_ACTIVITYBENEFITS = 3;
    private static final int LAYOUT_ACTIVITYBENEFITSBANNERDETAIL = 4;
    private static final int LAYOUT_ACTIVITYCAMERAPREVIEW = 5;
    private static final int LAYOUT_ACTIVITYCERTIFICATEPREVIEW = 6;
    private static final int LAYOUT_ACTIVITYCLAIMAPPREWARD = 7;
    private static final int LAYOUT_ACTIVITYCOMPILER = 8;
    private static final int LAYOUT_ACTIVITYCOURSE = 9;
    private static final int LAYOUT_ACTIVITYCOURSECOMPLETED = 10;
    private static final int LAYOUT_ACTIVITYCOURSEGETSTARTED = 11;
    private static final int LAYOUT_ACTIVITYCOURSELEARN = 12;
    private static final int LAYOUT_ACTIVITYCOURSEPREVIEWLEARN = 13;
    private static final int LAYOUT_ACTIVITYCOURSETYPE = 14;
    private static final int LAYOUT_ACTIVITYDISCOUNT = 15;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 16;
    private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 17;
    private static final int LAYOUT_ACTIVITYFULLSCREENVIDEOCONTENT = 18;
    private static final int LAYOUT_ACTIVITYFULLSCREENVIEW = 19;
    private static final int LAYOUT_ACTIVITYINAPPPRAMOTION = 20;
    private static final int LAYOUT_ACTIVITYINTROVIDEO = 21;
    private static final int LAYOUT_ACTIVITYLIFETIMEINTRO = 22;
    private static final int LAYOUT_ACTIVITYLIFETIMEOFFER = 23;
    private static final int LAYOUT_ACTIVITYMAIN = 24;
    private static final int LAYOUT_ACTIVITYMAINSETTINGS = 25;
    private static final int LAYOUT_ACTIVITYNEEDHELP = 26;
    private static final int LAYOUT_ACTIVITYNIGHTMODETUTORIAL = 27;
    private static final int LAYOUT_ACTIVITYONBOARDING = 28;
    private static final int LAYOUT_ACTIVITYPROBENEFITS = 29;
    private static final int LAYOUT_ACTIVITYPROMEMBER = 30;
    /**
     * Last number of the first block: (50 - 1) / 50 = 0, so it is handled by the first inner
     * switch in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYPROOFFER1 = 31;
    /**
     * First number of the second block: (51 - 1) / 50 = 1, so it moves to the second inner switch
     * even though it follows 50 directly.
     */
    private static final int LAYOUT_ACTIVITYPROV2 = 32;
    private static final int LAYOUT_ACTIVITYPROFILEV2 = 33;
    private static final int LAYOUT_ACTIVITYPROGRAM = 34;
    private static final int LAYOUT_ACTIVITYPROGRAMDETAIL = 35;
    private static final int LAYOUT_ACTIVITYPROGRESSSYNC = 36;
    private static final int LAYOUT_ACTIVITYRATEUS = 37;
    private static final int LAYOUT_ACTIVITYRATING = 38;
    private static final int LAYOUT_ACTIVITYSCRATCHCARDOFFER = 39;
    private static final int LAYOUT_ACTIVITYSEARCHCOURSE = 40;
    private static final int LAYOUT_ACTIVITYSEARCHPROGRAM = 41;
    private static final int LAYOUT_ACTIVITYSETTINGS = 42;
    private static final int LAYOUT_ACTIVITYSIGNUP = 43;
    private static final int LAYOUT_ACTIVITYSINGLETIMEOFFER = 44;
    private static final int LAYOUT_ACTIVITYSINGLETIMEOFFER1 = 45;
    private static final int LAYOUT_ACTIVITYSPECIALDISCOUNT = 46;
    private static final int LAYOUT_ACTIVITYSPECIALTRIGGERDISCOUNT = 47;
    private static final int LAYOUT_ACTIVITYUSERTYPE = 48;
    private static final int LAYOUT_ACTIVITYUSERTYPE2 = 49;
    private static final int LAYOUT_ACTIVITYWHYLEARN = 50;
    private static final int LAYOUT_BSADDPHONENUMBER = 51;
    private static final int LAYOUT_BSCHANGEAVATAR = 52;
    private static final int LAYOUT_BSCODEVERIFY = 53;
    private static final int LAYOUT_BSDOWNLOADING = 54;
    private static final int LAYOUT_BSGETFEEDBACK = 55;
    private static final int LAYOUT_BSHIGHLIGHTINFO = 56;
    private static final int LAYOUT_BSINDIVIDUALCOURSEPRICE = 57;
    private static final int LAYOUT_BSNEEDHELP = 58;
    private static final int LAYOUT_BSRECOVERPASSWORD = 59;
    private static final int LAYOUT_BSRESETPASSWORD = 60;
    private static final int LAYOUT_BSVERIFYOTP = 61;
    private static final int LAYOUT_DRAWERLAYOUT = 62;
    private static final int LAYOUT_FRAGMENTCERTIFICATEDOWNLOAD = 63;
    private static final int LAYOUT_FRAGMENTCERTIFICATEPREVIEW = 64;
    private static final int LAYOUT_FRAGMENTCERTIFICATEUNLOCK = 65;
    private static final int LAYOUT_FRAGMENTCOMINGSOON = 66;
    private static final int LAYOUT_FRAGMENTCOMPILER = 67;
    private static final int LAYOUT_FRAGMENTCOURSECOMPLETION = 68;
    private static final int LAYOUT_FRAGMENTCOURSEINDEX = 69;
    private static final int LAYOUT_FRAGMENTCOURSELEARN = 70;
    private static final int LAYOUT_FRAGMENTCOURSEPSQUIZCOMPLETION = 71;
    private static final int LAYOUT_FRAGMENTDISCOUNT = 72;
    private static final int LAYOUT_FRAGMENTHOME = 73;
    private static final int LAYOUT_FRAGMENTINITQUIZ = 74;
    private static final int LAYOUT_FRAGMENTLEARN = 75;
    private static final int LAYOUT_FRAGMENTLEARNTUTORIAL = 76;
    private static final int LAYOUT_FRAGMENTLOGIN = 77;
    private static final int LAYOUT_FRAGMENTLOGOUT = 78;
    private static final int LAYOUT_FRAGMENTNOLIMITATION = 79;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 80;
    private static final int LAYOUT_FRAGMENTONBOARDING = 81;
    private static final int LAYOUT_FRAGMENTONBOARDINGEND = 82;
    private static final int LAYOUT_FRAGMENTONBOARDINGSTART = 83;
    private static final int LAYOUT_FRAGMENTPLAYGROUNDCONSOLE = 84;
    private static final int LAYOUT_FRAGMENTPLAYGROUNDOUTPUT = 85;
    private static final int LAYOUT_FRAGMENTPLAYGROUNDWEBOUTPUT = 86;
    private static final int LAYOUT_FRAGMENTPLURALSIGHTV2 = 87;
    private static final int LAYOUT_FRAGMENTPRIVACYTERMS = 88;
    private static final int LAYOUT_FRAGMENTPROBANNER = 89;
    private static final int LAYOUT_FRAGMENTPROBILLING = 90;
    private static final int LAYOUT_FRAGMENTPROLIFETIME = 91;
    private static final int LAYOUT_FRAGMENTPROGRAMCATEGORY = 92;
    private static final int LAYOUT_FRAGMENTPROGRAMCATEGORYLIST = 93;
    private static final int LAYOUT_FRAGMENTPROGRAMLIST = 94;
    private static final int LAYOUT_FRAGMENTPROGRAMVIEW = 95;
    private static final int LAYOUT_FRAGMENTPROGRAMMINGHUBBETA = 96;
    private static final int LAYOUT_FRAGMENTPROMOBOTTOMSHEETDIALOG = 97;
    private static final int LAYOUT_FRAGMENTQUIZ = 98;
    private static final int LAYOUT_FRAGMENTQUIZRESULT = 99;
    /**
     * Last number of the second block: (100 - 1) / 50 = 1, so case 100 sits in the second inner
     * switch.
     */
    private static final int LAYOUT_FRAGMENTSIGNUP = 100;
    /**
     * From here on, (n - 1) / 50 equals 2 (101 gives 100 / 50 = 2, and 136 gives 135 / 50 = 2).
     * These layouts are resolved in internalGetViewDataBinding0, which switches on these named
     * constants, so their values must match the puts in the static block.
     */
    private static final int LAYOUT_FRAGMENTSIGNUPEMAIL = 101;
    private static final int LAYOUT_FRAGMENTSOUND = 102;
    private static final int LAYOUT_FRAGMENTUNLOCKBY = 103;
    private static final int LAYOUT_LAYOUTCERTIDESC = 104;
    private static final int LAYOUT_LAYOUTCERTIFICATEINDEX = 105;
    private static final int LAYOUT_LAYOUTCOMMONSEARCHBAR = 106;
    private static final int LAYOUT_LAYOUTCOURSEICONIMAGE = 107;
    private static final int LAYOUT_LAYOUTCOURSELARGEICONIMAGE = 108;
    private static final int LAYOUT_LAYOUTENROLLINDEX = 109;
    private static final int LAYOUT_LAYOUTLISTHEADER = 110;
    private static final int LAYOUT_LAYOUTPLAYERCONTROLLER = 111;
    private static final int LAYOUT_LAYOUTQUIZINDEX = 112;
    private static final int LAYOUT_LAYOUTWHYPRO = 113;
    private static final int LAYOUT_ROWAVATAR = 114;
    private static final int LAYOUT_ROWCERTIFICATES = 115;
    private static final int LAYOUT_ROWCOURSELEARNSUBTOPICITEM = 116;
    private static final int LAYOUT_ROWCOURSELEARNSUBTOPICONGOINGITEM = 117;
    private static final int LAYOUT_ROWCOURSES = 118;
    private static final int LAYOUT_ROWCOURSESFULL = 119;
    private static final int LAYOUT_ROWCOURSESINDEX = 120;
    private static final int LAYOUT_ROWCOURSESLEARNINDEX = 121;
    private static final int LAYOUT_ROWCOURSESNEWBADGE = 122;
    private static final int LAYOUT_ROWCOURSESNEWEND = 123;
    private static final int LAYOUT_ROWCOURSESNEWSTART = 124;
    private static final int LAYOUT_ROWCOURSESPROFILE = 125;
    private static final int LAYOUT_ROWFAQITEM = 126;
    private static final int LAYOUT_ROWHEADERCOMMON = 127;
    private static final int LAYOUT_ROWITEMBENEFITS = 128;
    private static final int LAYOUT_ROWITEMONETIMEOFFER = 129;
    private static final int LAYOUT_ROWITEMSCRATCHCARDOFFER = 130;
    private static final int LAYOUT_ROWLEARNCOMPLETEDITEMS = 131;
    private static final int LAYOUT_ROWLEARNITEMS = 132;
    private static final int LAYOUT_ROWPROGRAMCATEGORY = 133;
    private static final int LAYOUT_ROWSEARCHPROGRAMITEM = 134;
    private static final int LAYOUT_TOOLBARWITHBACKNAV = 135;
    /**
     * Highest local number. The block arithmetic reserves room up to 150 in the third block, but
     * numbers 137 to 150 have no case and yield null.
     */
    private static final int LAYOUT_TOOLBARWITHTEXT = 136;

    /**
     * Keyed by R.layout resource id and valued by the local number above. It is filled in this
     * class's static block, so it is complete before any instance method runs. Its initial
     * capacity of 136 equals the number of puts, so the array does not grow. The field is public
     * and mutable, so any put made elsewhere also changes what both getDataBinder overloads
     * accept.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(136);

    /**
     * Being its own nested class, this table is built when InnerBrLookup is first used, which is
     * the first convertBrIdToString call. It is not built when DataBinderMapperImpl itself loads,
     * so mappers that never convert ids never build it.
     */
    public static final class InnerBrLookup {
        /**
         * Keys are the integer variable ids 0, 1 and 2, with no gaps. The capacity of 3 matches
         * the three puts below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            // Id 0 is stored under the name "_all". convertBrIdToString(0) therefore returns
            // "_all" rather than null.
            InnerBrLookup.sKeys.put(0, "_all");
            // Variable id 1 is named "data". For example, convertBrIdToString(1) returns "data".
            InnerBrLookup.sKeys.put(1, "data");
            // Variable id 2 is named "listener". Any id other than 0, 1 or 2 has no entry here and
            // converts to null.
            InnerBrLookup.sKeys.put(2, "listener");
        }
    }

    /**
     * Reverse index from tag string to R.layout resource id. Like InnerBrLookup, it is a separate
     * nested class, so its map is built when getLayoutId first reaches it. A null tag never
     * reaches it, because getLayoutId returns before touching the map.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * A HashMap asked for 136 slots rounds up to a table of 256 with a resize threshold of 192
         * at the default load factor. The 136 entries below therefore fit without rehashing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(136);

        static {
            // Each key is "layout/" plus the layout name plus "_0". The string must equal,
            // character for character, the one getDataBinder compares against the view tag;
            // otherwise getLayoutId and getDataBinder disagree about the same view. For example,
            // getLayoutId("layout/activity_about_0") returns R.layout.activity_about, and
            // getDataBinder maps that id to local number 1.
            InnerLayoutIdLookup.sKeys.put("layout/activity_about_0", Integer.valueOf(R.layout.activity_about));
            InnerLayoutIdLookup.sKeys.put("layout/activity_avail_offer_0", Integer.valueOf(R.layout.activity_avail_offer));
            InnerLayoutIdLookup.sKeys.put("layout/activity_benefits_0", Integer.valueOf(R.layout.activity_benefits));
            InnerLayoutIdLookup.sKeys.put("layout/activity_benefits_banner_detail_0", Integer.valueOf(R.layout.activity_benefits_banner_detail));
            InnerLayoutIdLookup.sKeys.put("layout/activity_camera_preview_0", Integer.valueOf(R.layout.activity_camera_preview));
            InnerLayoutIdLookup.sKeys.put("layout/activity_certificate_preview_0", Integer.valueOf(R.layout.activity_certificate_preview));
            InnerLayoutIdLookup.sKeys.put("layout/activity_claim_app_reward_0", Integer.valueOf(R.layout.activity_claim_app_reward));
            InnerLayoutIdLookup.sKeys.put("layout/activity_compiler_0", Integer.valueOf(R.layout.activity_compiler));
            InnerLayoutIdLookup.sKeys.put("layout/activity_course_0", Integer.valueOf(R.layout.activity_course));
            InnerLayoutIdLookup.sKeys.put("layout/activity_course_completed_0", Integer.valueOf(R.layout.activity_course_completed));
            InnerLayoutIdLookup.sKeys.put("layout/activity_course_get_started_0", Integer.valueOf(R.layout.activity_course_get_started));
            InnerLayoutIdLookup.sKeys.put("layout/activity_course_learn_0", Integer.valueOf(R.layout.activity_course_learn));
            InnerLayoutIdLookup.sKeys.put("layout/activity_course_preview_learn_0", Integer.valueOf(R.layout.activity_course_preview_learn));
            InnerLayoutIdLookup.sKeys.put("layout/activity_course_type_0", Integer.valueOf(R.layout.activity_course_type));
            InnerLayoutIdLookup.sKeys.put("layout/activity_discount_0", Integer.valueOf(R.layout.activity_discount));
            InnerLayoutIdLookup.sKeys.put("layout/activity_feedback_0", Integer.valueOf(R.layout.activity_feedback));
            InnerLayoutIdLookup.sKeys.put("layout/activity_full_screen_video_0", Integer.valueOf(R.layout.activity_full_screen_video));
            InnerLayoutIdLookup.sKeys.put("layout/activity_full_screen_video_content_0", Integer.valueOf(R.layout.activity_full_screen_video_content));
            InnerLayoutIdLookup.sKeys.put("layout/activity_full_screen_view_0", Integer.valueOf(R.layout.activity_full_screen_view));
            InnerLayoutIdLookup.sKeys.put("layout/activity_inapp_pramotion_0", Integer.valueOf(R.layout.activity_inapp_pramotion));
            InnerLayoutIdLookup.sKeys.put("layout/activity_intro_video_0", Integer.valueOf(R.layout.activity_intro_video));
            InnerLayoutIdLookup.sKeys.put("layout/activity_lifetime_intro_0", Integer.valueOf(R.layout.activity_lifetime_intro));
            InnerLayoutIdLookup.sKeys.put("layout/activity_lifetime_offer_0", Integer.valueOf(R.layout.activity_lifetime_offer));
            InnerLayoutIdLookup.sKeys.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            InnerLayoutIdLookup.sKeys.put("layout/activity_main_settings_0", Integer.valueOf(R.layout.activity_main_settings));
            InnerLayoutIdLookup.sKeys.put("layout/activity_need_help_0", Integer.valueOf(R.layout.activity_need_help));
            InnerLayoutIdLookup.sKeys.put("layout/activity_night_mode_tutorial_0", Integer.valueOf(R.layout.activity_night_mode_tutorial));
            InnerLayoutIdLookup.sKeys.put("layout/activity_onboarding_0", Integer.valueOf(R.layout.activity_onboarding));
            InnerLayoutIdLookup.sKeys.put("layout/activity_pro_benefits_0", Integer.valueOf(R.layout.activity_pro_benefits));
            InnerLayoutIdLookup.sKeys.put("layout/activity_pro_member_0", Integer.valueOf(R.layout.activity_pro_member));
            InnerLayoutIdLookup.sKeys.put("layout/activity_pro_offer1_0", Integer.valueOf(R.layout.activity_pro_offer1));
            InnerLayoutIdLookup.sKeys.put("layout/activity_pro_v2_0", Integer.valueOf(R.layout.activity_pro_v2));
            InnerLayoutIdLookup.sKeys.put("layout/activity_profile_v2_0", Integer.valueOf(R.layout.activity_profile_v2));
            InnerLayoutIdLookup.sKeys.put("layout/activity_program_0", Integer.valueOf(R.layout.activity_program));
            InnerLayoutIdLookup.sKeys.put("layout/activity_program_detail_0", Integer.valueOf(R.layout.activity_program_detail));
            InnerLayoutIdLookup.sKeys.put("layout/activity_progress_sync_0", Integer.valueOf(R.layout.activity_progress_sync));
            InnerLayoutIdLookup.sKeys.put("layout/activity_rate_us_0", Integer.valueOf(R.layout.activity_rate_us));
            InnerLayoutIdLookup.sKeys.put("layout/activity_rating_0", Integer.valueOf(R.layout.activity_rating));
            InnerLayoutIdLookup.sKeys.put("layout/activity_scratch_card_offer_0", Integer.valueOf(R.layout.activity_scratch_card_offer));
            InnerLayoutIdLookup.sKeys.put("layout/activity_search_course_0", Integer.valueOf(R.layout.activity_search_course));
            InnerLayoutIdLookup.sKeys.put("layout/activity_search_program_0", Integer.valueOf(R.layout.activity_search_program));
            InnerLayoutIdLookup.sKeys.put("layout/activity_settings_0", Integer.valueOf(R.layout.activity_settings));
            InnerLayoutIdLookup.sKeys.put("layout/activity_sign_up_0", Integer.valueOf(R.layout.activity_sign_up));
            InnerLayoutIdLookup.sKeys.put("layout/activity_single_time_offer_0", Integer.valueOf(R.layout.activity_single_time_offer));
            // The trailing "1" belongs to the layout name and "_0" is added after it, giving
            // "activity_single_time_offer1_0". This key is distinct from
            // "activity_single_time_offer_0" on the line above, so both layouts resolve
            // separately.
            InnerLayoutIdLookup.sKeys.put("layout/activity_single_time_offer1_0", Integer.valueOf(R.layout.activity_single_time_offer1));
            InnerLayoutIdLookup.sKeys.put("layout/activity_special_discount_0", Integer.valueOf(R.layout.activity_special_discount));
            InnerLayoutIdLookup.sKeys.put("layout/activity_special_trigger_discount_0", Integer.valueOf(R.layout.activity_special_trigger_discount));
            InnerLayoutIdLookup.sKeys.put("layout/activity_user_type_0", Integer.valueOf(R.layout.activity_user_type));
            InnerLayoutIdLookup.sKeys.put("layout/activity_user_type2_0", Integer.valueOf(R.layout.activity_user_type2));
            InnerLayoutIdLookup.sKeys.put("layout/activity_why_learn_0", Integer.valueOf(R.layout.activity_why_learn));
            InnerLayoutIdLookup.sKeys.put("layout/bs_add_phone_number_0", Integer.valueOf(R.layout.bs_add_phone_number));
            InnerLayoutIdLookup.sKeys.put("layout/bs_change_avatar_0", Integer.valueOf(R.layout.bs_change_avatar));
            InnerLayoutIdLookup.sKeys.put("layout/bs_code_verify_0", Integer.valueOf(R.layout.bs_code_verify));
            InnerLayoutIdLookup.sKeys.put("layout/bs_downloading_0", Integer.valueOf(R.layout.bs_downloading));
            InnerLayoutIdLookup.sKeys.put("layout/bs_get_feedback_0", Integer.valueOf(R.layout.bs_get_feedback));
            InnerLayoutIdLookup.sKeys.put("layout/bs_highlight_info_0", Integer.valueOf(R.layout.bs_highlight_info));
            InnerLayoutIdLookup.sKeys.put("layout/bs_individual_course_price_0", Integer.valueOf(R.layout.bs_individual_course_price));
            InnerLayoutIdLookup.sKeys.put("layout/bs_need_help_0", Integer.valueOf(R.layout.bs_need_help));
            InnerLayoutIdLookup.sKeys.put("layout/bs_recover_password_0", Integer.valueOf(R.layout.bs_recover_password));
            InnerLayoutIdLookup.sKeys.put("layout/bs_reset_password_0", Integer.valueOf(R.layout.bs_reset_password));
            InnerLayoutIdLookup.sKeys.put("layout/bs_verify_otp_0", Integer.valueOf(R.layout.bs_verify_otp));
            InnerLayoutIdLookup.sKeys.put("layout/drawer_layout_0", Integer.valueOf(R.layout.drawer_layout));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_certificate_download_0", Integer.valueOf(R.layout.fragment_certificate_download));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_certificate_preview_0", Integer.valueOf(R.layout.fragment_certificate_preview));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_certificate_unlock_0", Integer.valueOf(R.layout.fragment_certificate_unlock));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_coming_soon_0", Integer.valueOf(R.layout.fragment_coming_soon));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_compiler_0", Integer.valueOf(R.layout.fragment_compiler));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_course_completion_0", Integer.valueOf(R.layout.fragment_course_completion));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_course_index_0", Integer.valueOf(R.layout.fragment_course_index));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_course_learn_0", Integer.valueOf(R.layout.fragment_course_learn));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_course_ps_quiz_completion_0", Integer.valueOf(R.layout.fragment_course_ps_quiz_completion));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_discount_0", Integer.valueOf(R.layout.fragment_discount));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_init_quiz_0", Integer.valueOf(R.layout.fragment_init_quiz));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_learn_0", Integer.valueOf(R.layout.fragment_learn));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_learn_tutorial_0", Integer.valueOf(R.layout.fragment_learn_tutorial));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_login_0", Integer.valueOf(R.layout.fragment_login));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_logout_0", Integer.valueOf(R.layout.fragment_logout));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_no_limitation_0", Integer.valueOf(R.layout.fragment_no_limitation));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_notification_0", Integer.valueOf(R.layout.fragment_notification));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_on_boarding_0", Integer.valueOf(R.layout.fragment_on_boarding));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_on_boarding_end_0", Integer.valueOf(R.layout.fragment_on_boarding_end));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_on_boarding_start_0", Integer.valueOf(R.layout.fragment_on_boarding_start));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_playground_console_0", Integer.valueOf(R.layout.fragment_playground_console));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_playground_output_0", Integer.valueOf(R.layout.fragment_playground_output));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_playground_web_output_0", Integer.valueOf(R.layout.fragment_playground_web_output));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_pluralsight_v2_0", Integer.valueOf(R.layout.fragment_pluralsight_v2));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_privacy_terms_0", Integer.valueOf(R.layout.fragment_privacy_terms));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_pro_banner_0", Integer.valueOf(R.layout.fragment_pro_banner));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_pro_billing_0", Integer.valueOf(R.layout.fragment_pro_billing));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_pro_lifetime_0", Integer.valueOf(R.layout.fragment_pro_lifetime));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_program_category_0", Integer.valueOf(R.layout.fragment_program_category));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_program_category_list_0", Integer.valueOf(R.layout.fragment_program_category_list));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_program_list_0", Integer.valueOf(R.layout.fragment_program_list));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_program_view_0", Integer.valueOf(R.layout.fragment_program_view));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_programming_hub_beta_0", Integer.valueOf(R.layout.fragment_programming_hub_beta));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_promo_bottom_sheet_dialog_0", Integer.valueOf(R.layout.fragment_promo_bottom_sheet_dialog));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_quiz_0", Integer.valueOf(R.layout.fragment_quiz));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_quiz_result_0", Integer.valueOf(R.layout.fragment_quiz_result));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_sign_up_0", Integer.valueOf(R.layout.fragment_sign_up));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_sign_up_email_0", Integer.valueOf(R.layout.fragment_sign_up_email));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_sound_0", Integer.valueOf(R.layout.fragment_sound));
            InnerLayoutIdLookup.sKeys.put("layout/fragment_unlock_by_0", Integer.valueOf(R.layout.fragment_unlock_by));
            InnerLayoutIdLookup.sKeys.put("layout/layout_certi_desc_0", Integer.valueOf(R.layout.layout_certi_desc));
            InnerLayoutIdLookup.sKeys.put("layout/layout_certificate_index_0", Integer.valueOf(R.layout.layout_certificate_index));
            InnerLayoutIdLookup.sKeys.put("layout/layout_common_search_bar_0", Integer.valueOf(R.layout.layout_common_search_bar));
            InnerLayoutIdLookup.sKeys.put("layout/layout_course_icon_image_0", Integer.valueOf(R.layout.layout_course_icon_image));
            InnerLayoutIdLookup.sKeys.put("layout/layout_course_large_icon_image_0", Integer.valueOf(R.layout.layout_course_large_icon_image));
            InnerLayoutIdLookup.sKeys.put("layout/layout_enroll_index_0", Integer.valueOf(R.layout.layout_enroll_index));
            InnerLayoutIdLookup.sKeys.put("layout/layout_list_header_0", Integer.valueOf(R.layout.layout_list_header));
            InnerLayoutIdLookup.sKeys.put("layout/layout_player_controller_0", Integer.valueOf(R.layout.layout_player_controller));
            InnerLayoutIdLookup.sKeys.put("layout/layout_quiz_index_0", Integer.valueOf(R.layout.layout_quiz_index));
            InnerLayoutIdLookup.sKeys.put("layout/layout_why_pro_0", Integer.valueOf(R.layout.layout_why_pro));
            InnerLayoutIdLookup.sKeys.put("layout/row_avatar_0", Integer.valueOf(R.layout.row_avatar));
            InnerLayoutIdLookup.sKeys.put("layout/row_certificates_0", Integer.valueOf(R.layout.row_certificates));
            InnerLayoutIdLookup.sKeys.put("layout/row_course_learn_subtopic_item_0", Integer.valueOf(R.layout.row_course_learn_subtopic_item));
            InnerLayoutIdLookup.sKeys.put("layout/row_course_learn_subtopic_ongoing_item_0", Integer.valueOf(R.layout.row_course_learn_subtopic_ongoing_item));
            InnerLayoutIdLookup.sKeys.put("layout/row_courses_0", Integer.valueOf(R.layout.row_courses));
            InnerLayoutIdLookup.sKeys.put("layout/row_courses_full_0", Integer.valueOf(R.layout.row_courses_full));
            InnerLayoutIdLookup.sKeys.put("layout/row_courses_index_0", Integer.valueOf(R.layout.row_courses_index));
            InnerLayoutIdLookup.sKeys.put("layout/row_courses_learn_index_0", Integer.valueOf(R.layout.row_courses_learn_index));
            InnerLayoutIdLookup.sKeys.put("layout/row_courses_new_badge_0", Integer.valueOf(R.layout.row_courses_new_badge));
            InnerLayoutIdLookup.sKeys.put("layout/row_courses_new_end_0", Integer.valueOf(R.layout.row_courses_new_end));
            InnerLayoutIdLookup.sKeys.put("layout/row_courses_new_start_0", Integer.valueOf(R.layout.row_courses_new_start));
            InnerLayoutIdLookup.sKeys.put("layout/row_courses_profile_0", Integer.valueOf(R.layout.row_courses_profile));
            InnerLayoutIdLookup.sKeys.put("layout/row_faq_item_0", Integer.valueOf(R.layout.row_faq_item));
            InnerLayoutIdLookup.sKeys.put("layout/row_header_common_0", Integer.valueOf(R.layout.row_header_common));
            InnerLayoutIdLookup.sKeys.put("layout/row_item_benefits_0", Integer.valueOf(R.layout.row_item_benefits));
            InnerLayoutIdLookup.sKeys.put("layout/row_item_onetime_offer_0", Integer.valueOf(R.layout.row_item_onetime_offer));
            InnerLayoutIdLookup.sKeys.put("layout/row_item_scratch_card_offer_0", Integer.valueOf(R.layout.row_item_scratch_card_offer));
            InnerLayoutIdLookup.sKeys.put("layout/row_learn_completed_items_0", Integer.valueOf(R.layout.row_learn_completed_items));
            InnerLayoutIdLookup.sKeys.put("layout/row_learn_items_0", Integer.valueOf(R.layout.row_learn_items));
            InnerLayoutIdLookup.sKeys.put("layout/row_program_category_0", Integer.valueOf(R.layout.row_program_category));
            InnerLayoutIdLookup.sKeys.put("layout/row_search_program_item_0", Integer.valueOf(R.layout.row_search_program_item));
            InnerLayoutIdLookup.sKeys.put("layout/toolbar_with_back_nav_0", Integer.valueOf(R.layout.toolbar_with_back_nav));
            // Final entry, which brings the map to 136 keys. This is one per local number in
            // layoutIds, so every layout that getDataBinder can bind also has a tag here.
            InnerLayoutIdLookup.sKeys.put("layout/toolbar_with_text_0", Integer.valueOf(R.layout.toolbar_with_text));
        }
    }

    static {
        // Static initializer for layoutIds. It finishes before any instance exists, so
        // getDataBinder never sees a partly filled table. Each put pairs a resource id with its
        // local number. For example, R.layout.activity_about maps to 1, so
        // getDataBinder(component, view, R.layout.activity_about) takes case 1 of the first block.
        layoutIds.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_avail_offer, 2);
        layoutIds.put(R.layout.activity_benefits, 3);
        layoutIds.put(R.layout.activity_benefits_banner_detail, 4);
        layoutIds.put(R.layout.activity_camera_preview, 5);
        layoutIds.put(R.layout.activity_certificate_preview, 6);
        layoutIds.put(R.layout.activity_claim_app_reward, 7);
        layoutIds.put(R.layout.activity_compiler, 8);
        layoutIds.put(R.layout.activity_course, 9);
        layoutIds.put(R.layout.activity_course_completed, 10);
        layoutIds.put(R.layout.activity_course_get_started, 11);
        layoutIds.put(R.layout.activity_course_learn, 12);
        layoutIds.put(R.layout.activity_course_preview_learn, 13);
        layoutIds.put(R.layout.activity_course_type, 14);
        layoutIds.put(R.layout.activity_discount, 15);
        layoutIds.put(R.layout.activity_feedback, 16);
        layoutIds.put(R.layout.activity_full_screen_video, 17);
        layoutIds.put(R.layout.activity_full_screen_video_content, 18);
        layoutIds.put(R.layout.activity_full_screen_view, 19);
        layoutIds.put(R.layout.activity_inapp_pramotion, 20);
        layoutIds.put(R.layout.activity_intro_video, 21);
        layoutIds.put(R.layout.activity_lifetime_intro, 22);
        layoutIds.put(R.layout.activity_lifetime_offer, 23);
        layoutIds.put(R.layout.activity_main, 24);
        layoutIds.put(R.layout.activity_main_settings, 25);
        layoutIds.put(R.layout.activity_need_help, 26);
        layoutIds.put(R.layout.activity_night_mode_tutorial, 27);
        layoutIds.put(R.layout.activity_onboarding, 28);
        layoutIds.put(R.layout.activity_pro_benefits, 29);
        layoutIds.put(R.layout.activity_pro_member, 30);
        layoutIds.put(R.layout.activity_pro_offer1, 31);
        layoutIds.put(R.layout.activity_pro_v2, 32);
        layoutIds.put(R.layout.activity_profile_v2, 33);
        layoutIds.put(R.layout.activity_program, 34);
        layoutIds.put(R.layout.activity_program_detail, 35);
        layoutIds.put(R.layout.activity_progress_sync, 36);
        layoutIds.put(R.layout.activity_rate_us, 37);
        layoutIds.put(R.layout.activity_rating, 38);
        layoutIds.put(R.layout.activity_scratch_card_offer, 39);
        layoutIds.put(R.layout.activity_search_course, 40);
        layoutIds.put(R.layout.activity_search_program, 41);
        layoutIds.put(R.layout.activity_settings, 42);
        layoutIds.put(R.layout.activity_sign_up, 43);
        layoutIds.put(R.layout.activity_single_time_offer, 44);
        layoutIds.put(R.layout.activity_single_time_offer1, 45);
        layoutIds.put(R.layout.activity_special_discount, 46);
        layoutIds.put(R.layout.activity_special_trigger_discount, 47);
        layoutIds.put(R.layout.activity_user_type, 48);
        layoutIds.put(R.layout.activity_user_type2, 49);
        layoutIds.put(R.layout.activity_why_learn, 50);
        // Local number 51 opens the second block of fifty. Its case therefore lives in the second
        // inner switch, not next to case 50.
        layoutIds.put(R.layout.bs_add_phone_number, 51);
        layoutIds.put(R.layout.bs_change_avatar, 52);
        layoutIds.put(R.layout.bs_code_verify, 53);
        layoutIds.put(R.layout.bs_downloading, 54);
        layoutIds.put(R.layout.bs_get_feedback, 55);
        layoutIds.put(R.layout.bs_highlight_info, 56);
        layoutIds.put(R.layout.bs_individual_course_price, 57);
        layoutIds.put(R.layout.bs_need_help, 58);
        layoutIds.put(R.layout.bs_recover_password, 59);
        layoutIds.put(R.layout.bs_reset_password, 60);
        layoutIds.put(R.layout.bs_verify_otp, 61);
        layoutIds.put(R.layout.drawer_layout, 62);
        layoutIds.put(R.layout.fragment_certificate_download, 63);
        layoutIds.put(R.layout.fragment_certificate_preview, 64);
        layoutIds.put(R.layout.fragment_certificate_unlock, 65);
        layoutIds.put(R.layout.fragment_coming_soon, 66);
        layoutIds.put(R.layout.fragment_compiler, 67);
        layoutIds.put(R.layout.fragment_course_completion, 68);
        layoutIds.put(R.layout.fragment_course_index, 69);
        layoutIds.put(R.layout.fragment_course_learn, 70);
        layoutIds.put(R.layout.fragment_course_ps_quiz_completion, 71);
        layoutIds.put(R.layout.fragment_discount, 72);
        layoutIds.put(R.layout.fragment_home, 73);
        layoutIds.put(R.layout.fragment_init_quiz, 74);
        layoutIds.put(R.layout.fragment_learn, 75);
        layoutIds.put(R.layout.fragment_learn_tutorial, 76);
        layoutIds.put(R.layout.fragment_login, 77);
        layoutIds.put(R.layout.fragment_logout, 78);
        layoutIds.put(R.layout.fragment_no_limitation, 79);
        layoutIds.put(R.layout.fragment_notification, 80);
        layoutIds.put(R.layout.fragment_on_boarding, 81);
        layoutIds.put(R.layout.fragment_on_boarding_end, 82);
        layoutIds.put(R.layout.fragment_on_boarding_start, 83);
        layoutIds.put(R.layout.fragment_playground_console, 84);
        layoutIds.put(R.layout.fragment_playground_output, 85);
        layoutIds.put(R.layout.fragment_playground_web_output, 86);
        layoutIds.put(R.layout.fragment_pluralsight_v2, 87);
        layoutIds.put(R.layout.fragment_privacy_terms, 88);
        layoutIds.put(R.layout.fragment_pro_banner, 89);
        layoutIds.put(R.layout.fragment_pro_billing, 90);
        layoutIds.put(R.layout.fragment_pro_lifetime, 91);
        layoutIds.put(R.layout.fragment_program_category, 92);
        layoutIds.put(R.layout.fragment_program_category_list, 93);
        layoutIds.put(R.layout.fragment_program_list, 94);
        layoutIds.put(R.layout.fragment_program_view, 95);
        layoutIds.put(R.layout.fragment_programming_hub_beta, 96);
        layoutIds.put(R.layout.fragment_promo_bottom_sheet_dialog, 97);
        layoutIds.put(R.layout.fragment_quiz, 98);
        layoutIds.put(R.layout.fragment_quiz_result, 99);
        // Local number 100 is the last value that (n - 1) / 50 puts into block 1.
        layoutIds.put(R.layout.fragment_sign_up, 100);
        // Local number 101 starts block 2. getDataBinder hands it to internalGetViewDataBinding0,
        // where it is matched by LAYOUT_FRAGMENTSIGNUPEMAIL.
        layoutIds.put(R.layout.fragment_sign_up_email, 101);
        layoutIds.put(R.layout.fragment_sound, 102);
        layoutIds.put(R.layout.fragment_unlock_by, 103);
        layoutIds.put(R.layout.layout_certi_desc, 104);
        layoutIds.put(R.layout.layout_certificate_index, 105);
        layoutIds.put(R.layout.layout_common_search_bar, 106);
        layoutIds.put(R.layout.layout_course_icon_image, 107);
        layoutIds.put(R.layout.layout_course_large_icon_image, 108);
        layoutIds.put(R.layout.layout_enroll_index, 109);
        layoutIds.put(R.layout.layout_list_header, 110);
        layoutIds.put(R.layout.layout_player_controller, 111);
        layoutIds.put(R.layout.layout_quiz_index, 112);
        layoutIds.put(R.layout.layout_why_pro, 113);
        layoutIds.put(R.layout.row_avatar, 114);
        layoutIds.put(R.layout.row_certificates, 115);
        layoutIds.put(R.layout.row_course_learn_subtopic_item, 116);
        layoutIds.put(R.layout.row_course_learn_subtopic_ongoing_item, 117);
        layoutIds.put(R.layout.row_courses, 118);
        layoutIds.put(R.layout.row_courses_full, 119);
        layoutIds.put(R.layout.row_courses_index, 120);
        layoutIds.put(R.layout.row_courses_learn_index, 121);
        layoutIds.put(R.layout.row_courses_new_badge, 122);
        layoutIds.put(R.layout.row_courses_new_end, 123);
        layoutIds.put(R.layout.row_courses_new_start, 124);
        layoutIds.put(R.layout.row_courses_profile, 125);
        layoutIds.put(R.layout.row_faq_item, 126);
        layoutIds.put(R.layout.row_header_common, 127);
        layoutIds.put(R.layout.row_item_benefits, 128);
        layoutIds.put(R.layout.row_item_onetime_offer, 129);
        layoutIds.put(R.layout.row_item_scratch_card_offer, 130);
        layoutIds.put(R.layout.row_learn_completed_items, 131);
        layoutIds.put(R.layout.row_learn_items, 132);
        layoutIds.put(R.layout.row_program_category, 133);
        layoutIds.put(R.layout.row_search_program_item, 134);
        layoutIds.put(R.layout.toolbar_with_back_nav, 135);
        // Highest stored value, 136, which matches LAYOUT_TOOLBARWITHTEXT and the last case of
        // internalGetViewDataBinding0.
        layoutIds.put(R.layout.toolbar_with_text, 136);
    }

    /**
     * Returns a new list on every call, holding one new instance of the base adapters mapper. A
     * caller that walks dependencies thus reaches that library's layouts as well as the ones here.
     * The list is fresh each time, so a caller may modify it without affecting later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as
        // this one. An import would clash with the class being declared.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Turns a variable id into its name through InnerBrLookup.sKeys. For example, 2 becomes
     * "listener".
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it does not hold. An id such as 3 or -1 therefore
        // yields null rather than throwing.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Steps, in order. The resource id is mapped to a local number, and unknown ids return null.
     * The root view must carry a tag, or a RuntimeException is thrown. The local number picks a
     * block of fifty and then a case. Inside the case, the tag must equal that layout's
     * "layout/<name>_0" string, or an IllegalArgumentException names the layout and the tag
     * received. On a match, a new binding object is built from the view and the component.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // This converts the caller's R.layout resource id into the local number 1 to 136. An id
        // that is not in the table reads back as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layouts leave here before the tag is read. A tagless view therefore causes an
        // exception only when its layout belongs to this mapper. Using "<= 0" also turns away
        // negative values, which could only appear through outside puts into layoutIds.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is an Object, and each case compares it with String.equals. A tag of another
        // type never matches and ends in IllegalArgumentException. Its toString value is shown in
        // the message.
        Object tag = view.getTag();
        // A null tag skips every switch and reaches the RuntimeException at the end of the method.
        // A tag that is present but wrong ends in an IllegalArgumentException instead. Callers can
        // tell "no tag at all" apart from "tag for a different layout".
        if (tag != null) {
            // Layouts are handled in groups of 50
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 covers local numbers 1 to 50. For example, activity_main has local
                // number 24, and (24 - 1) / 50 = 0, so it is handled here by case 24.
                case 0:
                    // Second switch on the local number itself. The outer switch only picks the
                    // block.
                    switch (localizedLayoutId) {
                        case 1:
                            // Each case accepts only its own exact tag string. A view inflated
                            // from another layout, or carrying another tag, is not bound even if
                            // the caller passed this layout's resource id.
                            if ("layout/activity_about_0".equals(tag)) {
                                return new app.databinding.AboutBinding(view, bindingComponent);
                            }
                            // This runs when the resource id says activity_about but the view's
                            // tag is something else. The message repeats the received tag so the
                            // mismatch can be traced.
                            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                        case 2:
                            if ("layout/activity_avail_offer_0".equals(tag)) {
                                return new app.databinding.OfferBannerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_avail_offer is invalid. Received: " + tag);
                        case 3:
                            if ("layout/activity_benefits_0".equals(tag)) {
                                return new app.databinding.HomeBannerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_benefits is invalid. Received: " + tag);
                        case 4:
                            if ("layout/activity_benefits_banner_detail_0".equals(tag)) {
                                return new app.databinding.ToolbarButtonsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_benefits_banner_detail is invalid. Received: " + tag);
                        case 5:
                            if ("layout/activity_camera_preview_0".equals(tag)) {
                                return new app.databinding.CloseContainerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_camera_preview is invalid. Received: " + tag);
                        case 6:
                            if ("layout/activity_certificate_preview_0".equals(tag)) {
                                return new app.databinding.CertificateBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_certificate_preview is invalid. Received: " + tag);
                        case 7:
                            if ("layout/activity_claim_app_reward_0".equals(tag)) {
                                return new app.databinding.ClaimBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_claim_app_reward is invalid. Received: " + tag);
                        case 8:
                            if ("layout/activity_compiler_0".equals(tag)) {
                                return new app.databinding.TabbedToolbarBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_compiler is invalid. Received: " + tag);
                        case 9:
                            if ("layout/activity_course_0".equals(tag)) {
                                return new app.databinding.HighlightBottomSheetBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
                        case 10:
                            if ("layout/activity_course_completed_0".equals(tag)) {
                                return new app.databinding.CongratsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_course_completed is invalid. Received: " + tag);
                        case 11:
                            if ("layout/activity_course_get_started_0".equals(tag)) {
                                return new app.databinding.CourseDetailBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_course_get_started is invalid. Received: " + tag);
                        case 12:
                            if ("layout/activity_course_learn_0".equals(tag)) {
                                return new app.databinding.CourseTabsBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_course_learn is invalid. Received: " + tag);
                        case 13:
                            if ("layout/activity_course_preview_learn_0".equals(tag)) {
                                return new app.databinding.OnboardingBindingImpl2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_course_preview_learn is invalid. Received: " + tag);
                        case 14:
                            if ("layout/activity_course_type_0".equals(tag)) {
                                return new app.databinding.BeginnerPanelBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_course_type is invalid. Received: " + tag);
                        case 15:
                            if ("layout/activity_discount_0".equals(tag)) {
                                return new app.databinding.LoginBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
                        case 16:
                            if ("layout/activity_feedback_0".equals(tag)) {
                                return new app.databinding.FeedbackFormBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                        case 17:
                            if ("layout/activity_full_screen_video_0".equals(tag)) {
                                return new app.databinding.VideoBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
                        case 18:
                            if ("layout/activity_full_screen_video_content_0".equals(tag)) {
                                return new app.databinding.VideoPlayerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_full_screen_video_content is invalid. Received: " + tag);
                        case 19:
                            if ("layout/activity_full_screen_view_0".equals(tag)) {
                                return new app.databinding.ZoomableImageBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_full_screen_view is invalid. Received: " + tag);
                        case 20:
                            if ("layout/activity_inapp_pramotion_0".equals(tag)) {
                                return new app.databinding.ItemGraphicBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_inapp_pramotion is invalid. Received: " + tag);
                        case 21:
                            if ("layout/activity_intro_video_0".equals(tag)) {
                                return new app.databinding.LessonVideoBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_intro_video is invalid. Received: " + tag);
                        case 22:
                            if ("layout/activity_lifetime_intro_0".equals(tag)) {
                                return new app.databinding.VideoIntroBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_lifetime_intro is invalid. Received: " + tag);
                        case 23:
                            if ("layout/activity_lifetime_offer_0".equals(tag)) {
                                return new app.databinding.LifetimePlanBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_lifetime_offer is invalid. Received: " + tag);
                        case 24:
                            if ("layout/activity_main_0".equals(tag)) {
                                // Worked path: R.layout.activity_main gives local number 24, which
                                // falls in block 0 and reaches case 24. With tag
                                // "layout/activity_main_0" this returns a new HomeDrawerBinding.
                                return new app.databinding.HomeDrawerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        case 25:
                            if ("layout/activity_main_settings_0".equals(tag)) {
                                return new app.databinding.SettingsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_main_settings is invalid. Received: " + tag);
                        case 26:
                            if ("layout/activity_need_help_0".equals(tag)) {
                                return new app.databinding.PhoneVerificationFormBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_need_help is invalid. Received: " + tag);
                        case 27:
                            if ("layout/activity_night_mode_tutorial_0".equals(tag)) {
                                // The same binding class is returned for local numbers 27, 34, 51,
                                // 72, 83, 87 and 92. Each case still demands its own tag, so the
                                // class of a returned binding does not by itself show which layout
                                // produced it.
                                return new app.databinding.PlainLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_night_mode_tutorial is invalid. Received: " + tag);
                        case 28:
                            if ("layout/activity_onboarding_0".equals(tag)) {
                                return new app.databinding.OnboardingBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                        case 29:
                            if ("layout/activity_pro_benefits_0".equals(tag)) {
                                return new app.databinding.GraphicLoaderBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_pro_benefits is invalid. Received: " + tag);
                        case 30:
                            if ("layout/activity_pro_member_0".equals(tag)) {
                                return new app.databinding.MembershipDialogBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_pro_member is invalid. Received: " + tag);
                        case 31:
                            if ("layout/activity_pro_offer1_0".equals(tag)) {
                                return new app.databinding.ActivityProOffer1BindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_pro_offer1 is invalid. Received: " + tag);
                        case 32:
                            if ("layout/activity_pro_v2_0".equals(tag)) {
                                return new app.databinding.ProBannerFaqBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_pro_v2 is invalid. Received: " + tag);
                        case 33:
                            if ("layout/activity_profile_v2_0".equals(tag)) {
                                return new app.databinding.ProfileBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_profile_v2 is invalid. Received: " + tag);
                        case 34:
                            if ("layout/activity_program_0".equals(tag)) {
                                // Another layout served by PlainLayoutBinding. It is accepted only
                                // with the activity_program tag.
                                return new app.databinding.PlainLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_program is invalid. Received: " + tag);
                        case 35:
                            if ("layout/activity_program_detail_0".equals(tag)) {
                                return new app.databinding.ProgramListBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_program_detail is invalid. Received: " + tag);
                        case 36:
                            if ("layout/activity_progress_sync_0".equals(tag)) {
                                return new app.databinding.SyncProgressBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_progress_sync is invalid. Received: " + tag);
                        case 37:
                            if ("layout/activity_rate_us_0".equals(tag)) {
                                return new app.databinding.ToolbarBlurBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_rate_us is invalid. Received: " + tag);
                        case 38:
                            if ("layout/activity_rating_0".equals(tag)) {
                                return new app.databinding.FeedbackBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
                        case 39:
                            if ("layout/activity_scratch_card_offer_0".equals(tag)) {
                                return new app.databinding.ScratchOfferBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_scratch_card_offer is invalid. Received: " + tag);
                        case 40:
                            if ("layout/activity_search_course_0".equals(tag)) {
                                return new app.databinding.SearchResultsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_search_course is invalid. Received: " + tag);
                        case 41:
                            if ("layout/activity_search_program_0".equals(tag)) {
                                return new app.databinding.ProgramListBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_search_program is invalid. Received: " + tag);
                        case 42:
                            if ("layout/activity_settings_0".equals(tag)) {
                                return new app.databinding.ToolbarContainerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                        case 43:
                            if ("layout/activity_sign_up_0".equals(tag)) {
                                return new app.databinding.FrameContainerBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                        case 44:
                            if ("layout/activity_single_time_offer_0".equals(tag)) {
                                return new app.databinding.LifetimeBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_single_time_offer is invalid. Received: " + tag);
                        case 45:
                            if ("layout/activity_single_time_offer1_0".equals(tag)) {
                                return new app.databinding.LifetimeOfferBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_single_time_offer1 is invalid. Received: " + tag);
                        case 46:
                            if ("layout/activity_special_discount_0".equals(tag)) {
                                return new app.databinding.CountdownBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_special_discount is invalid. Received: " + tag);
                        case 47:
                            if ("layout/activity_special_trigger_discount_0".equals(tag)) {
                                return new app.databinding.DiscountBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_special_trigger_discount is invalid. Received: " + tag);
                        case 48:
                            if ("layout/activity_user_type_0".equals(tag)) {
                                return new app.databinding.NewUserBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_user_type is invalid. Received: " + tag);
                        case 49:
                            if ("layout/activity_user_type2_0".equals(tag)) {
                                return new app.databinding.OptionsRowBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_user_type2 is invalid. Received: " + tag);
                        case 50:
                            if ("layout/activity_why_learn_0".equals(tag)) {
                                return new app.databinding.ProgrammingBenefitsBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for activity_why_learn is invalid. Received: " + tag);
                    }
                    // Every number from 1 to 50 has a case that returns or throws. This break is
                    // reached only for a number in block 0 that lacks a case, and it then falls
                    // through to return null.
                    break;
                // Block 1 covers local numbers 51 to 100. For example, fragment_home has local
                // number 73, and (73 - 1) / 50 = 1, so it is handled below by case 73.
                case 1:
                    switch (localizedLayoutId) {
                        // First case of block 1. Local number 51 is here, not in block 0, because
                        // (51 - 1) / 50 = 1.
                        case 51:
                            if ("layout/bs_add_phone_number_0".equals(tag)) {
                                return new app.databinding.PlainLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_add_phone_number is invalid. Received: " + tag);
                        case 52:
                            if ("layout/bs_change_avatar_0".equals(tag)) {
                                return new app.databinding.AvatarSyncBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_change_avatar is invalid. Received: " + tag);
                        case 53:
                            if ("layout/bs_code_verify_0".equals(tag)) {
                                return new app.databinding.CodeEntryBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_code_verify is invalid. Received: " + tag);
                        case 54:
                            if ("layout/bs_downloading_0".equals(tag)) {
                                return new app.databinding.LoadingErrorBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_downloading is invalid. Received: " + tag);
                        case 55:
                            if ("layout/bs_get_feedback_0".equals(tag)) {
                                return new app.databinding.FeedbackBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_get_feedback is invalid. Received: " + tag);
                        case 56:
                            if ("layout/bs_highlight_info_0".equals(tag)) {
                                return new app.databinding.InfoDialogBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_highlight_info is invalid. Received: " + tag);
                        case 57:
                            if ("layout/bs_individual_course_price_0".equals(tag)) {
                                return new app.databinding.UnlockProBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_individual_course_price is invalid. Received: " + tag);
                        case 58:
                            if ("layout/bs_need_help_0".equals(tag)) {
                                return new app.databinding.OutreachDialogBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_need_help is invalid. Received: " + tag);
                        case 59:
                            if ("layout/bs_recover_password_0".equals(tag)) {
                                return new app.databinding.ResetPasswordBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_recover_password is invalid. Received: " + tag);
                        case 60:
                            if ("layout/bs_reset_password_0".equals(tag)) {
                                return new app.databinding.ChangePasswordBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_reset_password is invalid. Received: " + tag);
                        case 61:
                            if ("layout/bs_verify_otp_0".equals(tag)) {
                                return new app.databinding.OtpVerificationBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for bs_verify_otp is invalid. Received: " + tag);
                        case 62:
                            if ("layout/drawer_layout_0".equals(tag)) {
                                return new app.databinding.ProfileBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
                        case 63:
                            if ("layout/fragment_certificate_download_0".equals(tag)) {
                                return new app.databinding.CertificateBinding3(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_certificate_download is invalid. Received: " + tag);
                        case 64:
                            if ("layout/fragment_certificate_preview_0".equals(tag)) {
                                return new app.databinding.CertificateBinding4(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_certificate_preview is invalid. Received: " + tag);
                        case 65:
                            if ("layout/fragment_certificate_unlock_0".equals(tag)) {
                                // Local numbers 65 and 74 build different classes with similar
                                // names, CourseCompletedBinding here and
                                // CourseCompletedBindingImpl under case 74. A change must use the
                                // exact class shown in each case.
                                return new app.databinding.CourseCompletedBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_certificate_unlock is invalid. Received: " + tag);
                        case 66:
                            if ("layout/fragment_coming_soon_0".equals(tag)) {
                                return new app.databinding.NotifyBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
                        case 67:
                            if ("layout/fragment_compiler_0".equals(tag)) {
                                return new app.databinding.TabPagerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_compiler is invalid. Received: " + tag);
                        case 68:
                            if ("layout/fragment_course_completion_0".equals(tag)) {
                                return new app.databinding.CourseSummaryBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_course_completion is invalid. Received: " + tag);
                        case 69:
                            if ("layout/fragment_course_index_0".equals(tag)) {
                                return new app.databinding.BlurPanelBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_course_index is invalid. Received: " + tag);
                        case 70:
                            if ("layout/fragment_course_learn_0".equals(tag)) {
                                return new app.databinding.ToolbarIndicatorBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_course_learn is invalid. Received: " + tag);
                        case 71:
                            if ("layout/fragment_course_ps_quiz_completion_0".equals(tag)) {
                                return new app.databinding.QuizStartBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_course_ps_quiz_completion is invalid. Received: " + tag);
                        case 72:
                            if ("layout/fragment_discount_0".equals(tag)) {
                                return new app.databinding.PlainLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
                        case 73:
                            if ("layout/fragment_home_0".equals(tag)) {
                                // Worked path: R.layout.fragment_home gives local number 73, block
                                // (73 - 1) / 50 = 1, then case 73. With tag
                                // "layout/fragment_home_0" this returns a new CourseDetailBinding.
                                return new app.databinding.CourseDetailBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                        case 74:
                            if ("layout/fragment_init_quiz_0".equals(tag)) {
                                return new app.databinding.CourseCompletedBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_init_quiz is invalid. Received: " + tag);
                        case 75:
                            if ("layout/fragment_learn_0".equals(tag)) {
                                return new app.databinding.DashboardBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
                        case 76:
                            if ("layout/fragment_learn_tutorial_0".equals(tag)) {
                                return new app.databinding.TutorialBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_learn_tutorial is invalid. Received: " + tag);
                        case 77:
                            if ("layout/fragment_login_0".equals(tag)) {
                                return new app.databinding.LoginBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                        case 78:
                            if ("layout/fragment_logout_0".equals(tag)) {
                                return new app.databinding.LogoutDialogBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
                        case 79:
                            if ("layout/fragment_no_limitation_0".equals(tag)) {
                                return new app.databinding.FreeEducationBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_no_limitation is invalid. Received: " + tag);
                        case 80:
                            if ("layout/fragment_notification_0".equals(tag)) {
                                return new app.databinding.SwitchSettingsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                        case 81:
                            if ("layout/fragment_on_boarding_0".equals(tag)) {
                                return new app.databinding.TextPairBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
                        case 82:
                            if ("layout/fragment_on_boarding_end_0".equals(tag)) {
                                return new app.databinding.WelcomeBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_on_boarding_end is invalid. Received: " + tag);
                        case 83:
                            if ("layout/fragment_on_boarding_start_0".equals(tag)) {
                                return new app.databinding.PlainLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_on_boarding_start is invalid. Received: " + tag);
                        case 84:
                            if ("layout/fragment_playground_console_0".equals(tag)) {
                                return new app.databinding.CodeEditorBinding4(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_playground_console is invalid. Received: " + tag);
                        case 85:
                            if ("layout/fragment_playground_output_0".equals(tag)) {
                                return new app.databinding.OutputBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_playground_output is invalid. Received: " + tag);
                        case 86:
                            if ("layout/fragment_playground_web_output_0".equals(tag)) {
                                return new app.databinding.WebViewBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_playground_web_output is invalid. Received: " + tag);
                        case 87:
                            if ("layout/fragment_pluralsight_v2_0".equals(tag)) {
                                return new app.databinding.PlainLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_pluralsight_v2 is invalid. Received: " + tag);
                        case 88:
                            if ("layout/fragment_privacy_terms_0".equals(tag)) {
                                return new app.databinding.SocialShareBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_privacy_terms is invalid. Received: " + tag);
                        case 89:
                            if ("layout/fragment_pro_banner_0".equals(tag)) {
                                return new app.databinding.OnboardingPagerBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_pro_banner is invalid. Received: " + tag);
                        case 90:
                            if ("layout/fragment_pro_billing_0".equals(tag)) {
                                return new app.databinding.SubscriptionPlansBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_pro_billing is invalid. Received: " + tag);
                        case 91:
                            if ("layout/fragment_pro_lifetime_0".equals(tag)) {
                                return new app.databinding.LifetimeSubscriptionBindingImpl(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_pro_lifetime is invalid. Received: " + tag);
                        case 92:
                            if ("layout/fragment_program_category_0".equals(tag)) {
                                return new app.databinding.PlainLayoutBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_program_category is invalid. Received: " + tag);
                        case 93:
                            if ("layout/fragment_program_category_list_0".equals(tag)) {
                                return new app.databinding.SearchProgramsBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_program_category_list is invalid. Received: " + tag);
                        case 94:
                            if ("layout/fragment_program_list_0".equals(tag)) {
                                return new app.databinding.ProgramsListBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_program_list is invalid. Received: " + tag);
                        case 95:
                            if ("layout/fragment_program_view_0".equals(tag)) {
                                return new app.databinding.CodeEditorBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_program_view is invalid. Received: " + tag);
                        case 96:
                            if ("layout/fragment_programming_hub_beta_0".equals(tag)) {
                                return new app.databinding.BetaListBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_programming_hub_beta is invalid. Received: " + tag);
                        case 97:
                            if ("layout/fragment_promo_bottom_sheet_dialog_0".equals(tag)) {
                                return new app.databinding.PromoCodeBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_promo_bottom_sheet_dialog is invalid. Received: " + tag);
                        case 98:
                            if ("layout/fragment_quiz_0".equals(tag)) {
                                return new app.databinding.PageIndicatorBinding2(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
                        case 99:
                            if ("layout/fragment_quiz_result_0".equals(tag)) {
                                return new app.databinding.ResultBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_quiz_result is invalid. Received: " + tag);
                        // Last case of block 1. The next number, 101, has (101 - 1) / 50 = 2 and
                        // is resolved by internalGetViewDataBinding0 instead.
                        case 100:
                            if ("layout/fragment_sign_up_0".equals(tag)) {
                                return new app.databinding.SignUpBinding(view, bindingComponent);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
                    }
                    // As in block 0, this is reached only for a number in block 1 that has no
                    // case, and it leads to the null return below.
                    break;
                // Block 2 holds local numbers 101 to 136 in practice. The arithmetic would also
                // send 137 to 150 here, and those end in the helper's default branch.
                case 2:
                    // The tag passed on is already known to be non-null. The helper's return
                    // value, a binding or null, goes straight back to the caller without further
                    // checks.
                    return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
            }
            // Reached only with a non-null tag whose local number either lands in a block past 2
            // (151 or more) or has no case in its block. The caller receives null rather than an
            // exception.
            return null;
        }
        // Reached only when the layout is known but the root view carries no tag. This is a plain
        // RuntimeException, unlike the IllegalArgumentException thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Overload for several root views. It never builds a binding. It returns null when the array
     * is null or empty, when the layout is unknown, or when the first view has a tag. It throws
     * only when the layout is known and the first view has no tag. Only views[0] is inspected, and
     * any further views are ignored.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions short-circuit left to right. The null check guards the length check, and
        // the length check guards the views[0] access, so an empty array never reaches indexing.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Same message as the single-view overload. A missing tag on the first root view is
        // reported the same way in both paths.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Inverse of the tag check in getDataBinder. It returns the R.layout resource id, not the
     * local number. The result can be passed straight back as the layoutId argument of
     * getDataBinder. For example, "layout/fragment_home_0" gives R.layout.fragment_home, which
     * getDataBinder maps to 73.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before InnerLayoutIdLookup is touched. Its table is not built for
        // such calls.
        if (tag == null) {
            return 0;
        }
        // The lookup is an exact string match. A tag with a different suffix or letter case finds
        // nothing and gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        if (tmpVal != null) {
            return tmpVal.intValue();
        }
        // 0 means "not found". 0 is never a valid Android resource id, so it cannot be confused
        // with a real layout.
        return 0;
    }

    /**
     * Handles local numbers in block 2, 101 to 136, with the same match-or-throw rule per case. It
     * takes a local number, not a resource id. A direct caller must convert first through
     * layoutIds. If a direct caller passes a null tag for a known number, the equals check fails
     * and an IllegalArgumentException reports "Received: null".
     */
    public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Cases use the named constants. Their values must match the numbers stored in layoutIds
        // for the same layouts, or a layout would reach the wrong case and fail its tag check.
        switch (localizedLayoutId) {
            // First number of block 2, fragment_sign_up_email. It is reached from getDataBinder
            // because (101 - 1) / 50 = 2.
            case LAYOUT_FRAGMENTSIGNUPEMAIL /*101*/:
                if ("layout/fragment_sign_up_email_0".equals(tag)) {
                    return new app.databinding.EditProfileBindingImpl(view, bindingComponent);
                }
                // As in getDataBinder, a tag that is present but does not match is reported with
                // the layout name and the received tag.
                throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSOUND /*102*/:
                if ("layout/fragment_sound_0".equals(tag)) {
                    return new app.databinding.MusicSwitchBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_sound is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTUNLOCKBY /*103*/:
                if ("layout/fragment_unlock_by_0".equals(tag)) {
                    return new app.databinding.AccessLockedBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_unlock_by is invalid. Received: " + tag);
            case LAYOUT_LAYOUTCERTIDESC /*104*/:
                if ("layout/layout_certi_desc_0".equals(tag)) {
                    return new app.databinding.CertificateBenefitBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_certi_desc is invalid. Received: " + tag);
            case LAYOUT_LAYOUTCERTIFICATEINDEX /*105*/:
                if ("layout/layout_certificate_index_0".equals(tag)) {
                    return new app.databinding.LoadingBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_certificate_index is invalid. Received: " + tag);
            case LAYOUT_LAYOUTCOMMONSEARCHBAR /*106*/:
                if ("layout/layout_common_search_bar_0".equals(tag)) {
                    return new app.databinding.SearchBarBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_common_search_bar is invalid. Received: " + tag);
            case LAYOUT_LAYOUTCOURSEICONIMAGE /*107*/:
                if ("layout/layout_course_icon_image_0".equals(tag)) {
                    return new app.databinding.LogoShimmerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_course_icon_image is invalid. Received: " + tag);
            case LAYOUT_LAYOUTCOURSELARGEICONIMAGE /*108*/:
                if ("layout/layout_course_large_icon_image_0".equals(tag)) {
                    return new app.databinding.ShimmerLogoBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_course_large_icon_image is invalid. Received: " + tag);
            case LAYOUT_LAYOUTENROLLINDEX /*109*/:
                if ("layout/layout_enroll_index_0".equals(tag)) {
                    return new app.databinding.CertificateBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_enroll_index is invalid. Received: " + tag);
            case LAYOUT_LAYOUTLISTHEADER /*110*/:
                if ("layout/layout_list_header_0".equals(tag)) {
                    return new app.databinding.TitleBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_list_header is invalid. Received: " + tag);
            case LAYOUT_LAYOUTPLAYERCONTROLLER /*111*/:
                if ("layout/layout_player_controller_0".equals(tag)) {
                    return new app.databinding.ExoPlayerControlBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_player_controller is invalid. Received: " + tag);
            case LAYOUT_LAYOUTQUIZINDEX /*112*/:
                if ("layout/layout_quiz_index_0".equals(tag)) {
                    return new app.databinding.EmptyLayoutBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_quiz_index is invalid. Received: " + tag);
            case LAYOUT_LAYOUTWHYPRO /*113*/:
                if ("layout/layout_why_pro_0".equals(tag)) {
                    return new app.databinding.SubscribeBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_why_pro is invalid. Received: " + tag);
            case LAYOUT_ROWAVATAR /*114*/:
                if ("layout/row_avatar_0".equals(tag)) {
                    return new app.databinding.ProfileItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_avatar is invalid. Received: " + tag);
            case LAYOUT_ROWCERTIFICATES /*115*/:
                if ("layout/row_certificates_0".equals(tag)) {
                    return new app.databinding.CertificateItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_certificates is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSELEARNSUBTOPICITEM /*116*/:
                if ("layout/row_course_learn_subtopic_item_0".equals(tag)) {
                    return new app.databinding.SubtopicItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_course_learn_subtopic_item is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSELEARNSUBTOPICONGOINGITEM /*117*/:
                if ("layout/row_course_learn_subtopic_ongoing_item_0".equals(tag)) {
                    return new app.databinding.OngoingSubtopicBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_course_learn_subtopic_ongoing_item is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSES /*118*/:
                if ("layout/row_courses_0".equals(tag)) {
                    return new app.databinding.CourseCardBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_courses is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSESFULL /*119*/:
                if ("layout/row_courses_full_0".equals(tag)) {
                    return new app.databinding.CourseProgressBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_courses_full is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSESINDEX /*120*/:
                if ("layout/row_courses_index_0".equals(tag)) {
                    return new app.databinding.CourseTopicCardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_courses_index is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSESLEARNINDEX /*121*/:
                if ("layout/row_courses_learn_index_0".equals(tag)) {
                    return new app.databinding.CourseExpandableBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_courses_learn_index is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSESNEWBADGE /*122*/:
                if ("layout/row_courses_new_badge_0".equals(tag)) {
                    return new app.databinding.UnlockCardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_courses_new_badge is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSESNEWEND /*123*/:
                if ("layout/row_courses_new_end_0".equals(tag)) {
                    return new app.databinding.CourseProgressBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_courses_new_end is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSESNEWSTART /*124*/:
                if ("layout/row_courses_new_start_0".equals(tag)) {
                    return new app.databinding.CourseProgressBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_courses_new_start is invalid. Received: " + tag);
            case LAYOUT_ROWCOURSESPROFILE /*125*/:
                if ("layout/row_courses_profile_0".equals(tag)) {
                    return new app.databinding.CourseItemBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_courses_profile is invalid. Received: " + tag);
            case LAYOUT_ROWFAQITEM /*126*/:
                if ("layout/row_faq_item_0".equals(tag)) {
                    return new app.databinding.ArrowCardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_faq_item is invalid. Received: " + tag);
            case LAYOUT_ROWHEADERCOMMON /*127*/:
                if ("layout/row_header_common_0".equals(tag)) {
                    return new app.databinding.SingleTextBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_header_common is invalid. Received: " + tag);
            case LAYOUT_ROWITEMBENEFITS /*128*/:
                if ("layout/row_item_benefits_0".equals(tag)) {
                    return new app.databinding.CardItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_item_benefits is invalid. Received: " + tag);
            case LAYOUT_ROWITEMONETIMEOFFER /*129*/:
                if ("layout/row_item_onetime_offer_0".equals(tag)) {
                    return new app.databinding.CardItemBindingImpl2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_item_onetime_offer is invalid. Received: " + tag);
            case LAYOUT_ROWITEMSCRATCHCARDOFFER /*130*/:
                if ("layout/row_item_scratch_card_offer_0".equals(tag)) {
                    return new app.databinding.ItemDescriptionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_item_scratch_card_offer is invalid. Received: " + tag);
            case LAYOUT_ROWLEARNCOMPLETEDITEMS /*131*/:
                if ("layout/row_learn_completed_items_0".equals(tag)) {
                    return new app.databinding.LogoProgressBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_learn_completed_items is invalid. Received: " + tag);
            case LAYOUT_ROWLEARNITEMS /*132*/:
                if ("layout/row_learn_items_0".equals(tag)) {
                    return new app.databinding.OngoingCourseBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_learn_items is invalid. Received: " + tag);
            case LAYOUT_ROWPROGRAMCATEGORY /*133*/:
                if ("layout/row_program_category_0".equals(tag)) {
                    return new app.databinding.CourseCardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_program_category is invalid. Received: " + tag);
            case LAYOUT_ROWSEARCHPROGRAMITEM /*134*/:
                if ("layout/row_search_program_item_0".equals(tag)) {
                    return new app.databinding.TitleCategoryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for row_search_program_item is invalid. Received: " + tag);
            case LAYOUT_TOOLBARWITHBACKNAV /*135*/:
                if ("layout/toolbar_with_back_nav_0".equals(tag)) {
                    return new app.databinding.ToolbarBackBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for toolbar_with_back_nav is invalid. Received: " + tag);
            // Highest local number, 136, and the last layout this mapper can bind.
            case LAYOUT_TOOLBARWITHTEXT /*136*/:
                if ("layout/toolbar_with_text_0".equals(tag)) {
                    return new app.databinding.ToolbarTitleBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for toolbar_with_text is invalid. Received: " + tag);
            // Numbers with no case, such as 137 to 150 that block 2 could route here, give null,
            // which getDataBinder returns unchanged.
            default:
                return null;
        }
    }
}
