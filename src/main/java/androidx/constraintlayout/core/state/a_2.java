/*
 * Packs many unrelated callbacks into one class: the constructor stores a kind code in q and a
 * target object in r, and every method casts r (and often its argument) to the type its own branch
 * expects. Only onIndexChanged, h, execute, invoke and apply switch on q. Each of those has a
 * default branch that runs for any unmatched code. The other methods ignore q and rely only on r.
 * The kind and target chosen at construction must therefore match the interface the instance is
 * registered as, or a cast throws ClassCastException.
 */
package androidx.constraintlayout.core.state;

import android.content.Intent;

import app.util.IndexCallback;
import app.home.HomeFragment;
import app.interaction.FillBlankView;
import app.ui.PrefsUtils;
import validation.ValidationHost;

import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.signup.ModelPreferences;
import com.torlania.java.modules.home.BenefitsBannerDetailActivity;
import com.torlania.java.modules.settings.SubSettingsActivity;
import com.google.android.exoplayer2.v_2;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;

import k5.k_2;

import learn.ui.LearnFragment;

import p6.n_2;

import ta.f0_2;
import ta.j0_2;

import x4.m0_2;

public final class a_2 implements Interpolator, ValidationHost.ValidationListener, IndexCallback,
        m8.c_2, Realm.Transaction, n_2.a_2, na.a_2.a_3, m8.e_2, r9.f_2
{
    /**
     * Target acted on by every method; its runtime type must suit the branch that q selects.
     */
    public final Object r;
    // Selects which of the merged callbacks this instance performs.
    public final int q;

    /**
     * Neither value is checked here; an unknown kind simply reaches each method's default branch.
     */
    public a_2(int kind, Object target)
    {
        this.q = kind;
        this.r = target;
    }

    @Override
    public void onIndexChanged(int index)
    {
        // Kind 2 handles taps on the home banner; any other kind treats r as a LearnFragment and
        // index as a position in its completedList.
        switch(q)
        {
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.r;
                // With an offer enabled and present, index 0 opens the benefits screen, index 1
                // launches the pro flow with the offer's promo code, and any other index does
                // nothing. Without an offer, every index opens the benefits screen.
                if(PrefsUtils.isOfferEnabled() && homeFragment.extraProData.getOffer() != null)
                {
                    if(index == 0)
                    {
                        homeFragment.startActivity(new Intent(homeFragment.activity, BenefitsBannerDetailActivity.class));
                    }
                    else if(index == 1)
                    {
                        homeFragment.activity.launchProActivityWithCode("CustomOfferBanner", null, "Offer", homeFragment.extraProData.getOffer().getPromocode());
                    }
                }
                else
                {
                    homeFragment.startActivity(new Intent(homeFragment.activity, BenefitsBannerDetailActivity.class));
                }
                break;
            default:
                LearnFragment learnFragment = (LearnFragment) this.r;
                // index must lie within completedList, or get throws IndexOutOfBoundsException.
                ModelLanguage language = learnFragment.completedList.get(index);
                learnFragment.openLanguage(language, true);
        }
    }

    @Override
    public void h(m8.g_2 task)
    {
        // Kind 4 resets the app and exits once the task completes; any other kind passes null to
        // b.d on a j0_2.a_2 target.
        switch(q)
        {
            case 4:
                SubSettingsActivity settingsActivity = (SubSettingsActivity) this.r;
                settingsActivity.resetAppAndExit();
                break;
            default:
                j0_2.a_2 request = (j0_2.a_2) this.r;
                request.b.d(null);
        }
    }

    @Override
    public void execute(Realm realm)
    {
        // Runs inside a Realm transaction, and the kind picks which model class r is cast to.
        // insertOrUpdate replaces an existing object with the same primary key rather than adding
        // a duplicate.
        switch(q)
        {
            case 5:
                realm.insertOrUpdate((ModelCourse) r);
                break;
            case 6:
                realm.insertOrUpdate((ModelPreferences) r);
                break;
            default:
                realm.insertOrUpdate((ModelQuiz) r);
        }
    }

    @Override
    public void invoke(Object p)
    {
        // Each case casts p to the listener type and forwards a value held by the target, such as
        // the player's Q field or the playback info's g field.
        switch(q)
        {
            case 8:
                com.google.android.exoplayer2.j_2 player = (com.google.android.exoplayer2.j_2) this.r;
                v_2.c_2 playerListener = (v_2.c_2) p;
                playerListener.p0(player.Q);
                break;
            case 9:
                m0_2 playbackInfo = (m0_2) this.r;
                v_2.c_2 loadingListener = (v_2.c_2) p;
                loadingListener.c0();
                loadingListener.C(playbackInfo.g);
                break;
            case 10:
                c6.c_2 metadata = (c6.c_2) this.r;
                v_2.c_2 metadataListener = (v_2.c_2) p;
                metadataListener.k(metadata);
                break;
            default:
                y4.b_2 analyticsListener = (y4.b_2) p;
                // Calling getClass only dereferences the listener, so a null listener throws
                // NullPointerException.
                analyticsListener.getClass();
        }
    }

    @Override
    public void onSuccess(Object p)
    {
        FirebaseMessaging messaging = (FirebaseMessaging) this.r;
        f0_2 subscriber = (f0_2) p;
        // Ignores q; the auto-init flag is read while holding autoInit's lock, after autoInit.a()
        // has run.
        FirebaseMessaging.a_2 autoInit = messaging.g;
        boolean enabled = false;
        synchronized(autoInit)
        {
            autoInit.a();
            Boolean autoInitEnabled = autoInit.c;
            // An explicit Boolean setting wins; when none is stored (null), the value comes from
            // messaging.a.g() instead.
            if(autoInitEnabled != null)
            {
                enabled = autoInitEnabled.booleanValue();
            }
            else
            {
                enabled = messaging.a.g();
            }
        }

        if(enabled)
        {
            // The subscriber's e is called only when auto-init turned out to be enabled.
            subscriber.e();
        }
    }

    @Override
    public Object apply(Object p)
    {
        Object result = null;
        // Kind 0 ignores the input and returns the target cast to y4.a_2; any other kind returns
        // the input unchanged, cast to k_2.
        switch(q)
        {
            case 0:
                p6.c_2 input = (p6.c_2) p;
                result = (y4.a_2) this.r;
                break;
            default:
                k_2 value = (k_2) p;
                k5.d_2 owner = (k5.d_2) this.r;
                result = value;
        }

        return result;
    }

    @Override
    public void e(na.b_2 provider)
    {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.r;
        // Ignores q and hands both the stored proxy and the provider to the static
        // AnalyticsDeferredProxy.a.
        AnalyticsDeferredProxy.a(proxy, provider);
    }

    @Override
    public float getInterpolation(float p1)
    {
        // r must be a String here; it is passed with the fraction to Transition.f.
        return Transition.f((String) r, p1);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        FillBlankView fillBlankView = (FillBlankView) this.r;
        // Forwards the flag unchanged to the fill-in-the-blank view.
        fillBlankView.setInteractionEnabled(enabled);
    }
}
