package app.interaction;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.ui2.CourseListAdapter;
import app.course.ui2.SubtopicAdapter;
import app.home.ComingSoonBottomSheet;
import app.signup.SignInCallback;
import app.signup.SignUpFragment;
import app.signup.SignUpViewModel2;
import app.signup.UserSession;
import app.ui.PrefsUtils;

import com.torlania.java.PhApplication;
import com.google.android.exoplayer2.source.l_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

import learn.ui.LearnFragment;
import learn.ui.LoginSyncCallback;


import p6.n_2;

import q6.o_2;

import validation.ValidationHost;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import t4.q_2;

import x4.m0_2;

// One listener object for many callback interfaces; kind picks the behaviour where one method serves several cases.
public final class MultiCallback implements ValidationHost.ValidationListener, ComingSoonBottomSheet.ComingSoonListener, SubtopicAdapter.OnSubtopicClickListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, q_2.a_2, n_2.b_2, n_2.a_2, l_2.a_2, na.a_2.a_3, m8.a_2, m8.c_2, m8.f_2 {
    /**
     * Selects the branch in invoke and then; the other methods ignore it and cast target to the
     * one type they expect.
     */
    public final int kind;
    /**
     * Its runtime type must match what the called method casts it to, or a ClassCastException is
     * thrown.
     */
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Each cursor row is read as column 0 an int id and column 1 a string, and is passed on
        // with MESSAGE_TOO_OLD as the reason.
        q_2 eventStore = (q_2) this.target;
        Cursor cursor = (Cursor) obj;
        // An empty cursor does nothing; the cursor is not closed here.
        while (cursor.moveToNext()) {
            eventStore.d(cursor.getInt(0), p4.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override // app.course.ui2.SubtopicAdapter.OnSubtopicClickListener
    public final void onAnswerSelected(int position, String courseKey, String subtopicKey, String youTubeLink, String videoLink) {
        CourseListAdapter.CourseViewHolder courseViewHolder = (CourseListAdapter.CourseViewHolder) this.target;
        SubtopicAdapter.OnSubtopicClickListener onSubtopicClickListener = courseViewHolder.adapter.subtopicListener;
        if (onSubtopicClickListener != null) {
            // Uses the course row's own adapter position, not the position the subtopic adapter
            // passed in, so the outer listener learns which course was tapped.
            onSubtopicClickListener.onAnswerSelected(courseViewHolder.getAbsoluteAdapterPosition(), courseKey, subtopicKey, youTubeLink, videoLink);
        }
    }

    @Override
    public final void g(Object obj, p6.i_2 flags) {
        v_2.c_2 listener = (v_2.c_2) obj;
        listener.W(new v_2.b_2(flags));
    }

    @Override
    public final void h(m8.g_2 task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds other than 8, 9 and 10 silently do nothing.
        switch (this.kind) {
            case 8:
                ((v_2.c_2) obj).L(((m0_2) this.target).e);
                return;
            case 9:
                ((v_2.c_2) obj).S(((com.google.android.exoplayer2.j_2.b_2) this.target).this$0.P);
                return;
            case 10:
                ((v_2.c_2) obj).a((o_2) this.target);
                return;
            default:
                return;
        }
    }

    @Override
    public final Object then(m8.g_2 task) throws Exception {
        int kind = this.kind;
        // Kind 14 hands off to Utils; every other kind treats the task result as a registration
        // response Bundle.
        if (kind == 14) {
            return Utils.b((m8.h_2) this.target, task);
        }
        // A task failure of type IOException is rethrown as it is; a null result counts as the
        // service being unreachable.
        Bundle bundle = (Bundle) task.l(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // The "RST" error is mapped to its own message so callers can tell a reset apart from
        // other errors.
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        // A Bundle with none of the three keys is logged with a stack trace and then reported as
        // unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public final m8.g_2 then(Object obj) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.target;
        return remoteConfig.activate();
    }

    @Override // validation.ValidationHost.ValidationListener
    public final void setInteractionEnabled2(boolean z) {
        ((FillInBlankView) this.target).setInteractionEnabled(z);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        SignUpFragment signUpFragment = (SignUpFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int resultCode = activityResult.getResultCode();
        // -1 is RESULT_OK and 0 is RESULT_CANCELED; any other code leaves the progress indicator
        // as it is.
        if (resultCode == -1) {
            // The result can arrive after the fragment is hidden or its activity is finishing; in
            // that case nothing is touched.
            if (signUpFragment.isVisible() && signUpFragment.getActivity() != null && !signUpFragment.activity.isFinishing()) {
                com.google.android.gms.tasks.Task<GoogleSignInAccount> signInTask = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
                try {
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signInTask.getResult(ApiException.class);
                    if (googleSignInAccount == null || googleSignInAccount.getIdToken() == null) {
                        // When the task's d flag is set, progress is hidden with no error shown.
                        if (signInTask.isCanceled()) {
                            signUpFragment.hideLoader();
                        } else {
                            signUpFragment.hideLoader();
                            AppCompatActivity appCompatActivity = signUpFragment.activity;
                            if (appCompatActivity != null) {
                                // 16908290 is android.R.id.content, the activity's root content
                                // view.
                                Snackbar snackbar = Snackbar.make(appCompatActivity.findViewById(16908290), "Google login error", 0);
                                View view = snackbar.getView();
                                ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(-1);
                                view.setBackgroundColor(appCompatActivity.getResources().getColor(R.color.colorGrayBlue));
                                snackbar.show();
                            }
                        }
                    } else {
                        // Name and photo are stored only when present, so missing values never
                        // overwrite earlier ones.
                        if (!TextUtils.isEmpty(googleSignInAccount.getEmail())) {
                            UserSession.getInstance().updateField(9, googleSignInAccount.getEmail(), null);
                        }
                        Uri uri = googleSignInAccount.getPhotoUrl();
                        if (uri != null) {
                            PrefsUtils.savePhotoUri(uri);
                        }
                        String str = googleSignInAccount.getIdToken();
                        SignUpViewModel2 signUpViewModel2 = (SignUpViewModel2) new ViewModelProvider(signUpFragment).get(SignUpViewModel2.class);
                        signUpViewModel2.signUpSocial2(str, new SignInCallback(signUpFragment));
                    }
                } catch (ApiException e) {
                    signUpFragment.hideLoader();
                    AppCompatActivity appCompatActivity2 = signUpFragment.activity;
                    if (appCompatActivity2 != null) {
                        Snackbar snackbar2 = Snackbar.make(appCompatActivity2.findViewById(16908290), "Google login error", 0);
                        View view2 = snackbar2.getView();
                        ((TextView) view2.findViewById(R.id.snackbar_text)).setTextColor(-1);
                        view2.setBackgroundColor(appCompatActivity2.getResources().getColor(R.color.colorGrayBlue));
                        snackbar2.show();
                    }
                }
            }
        } else if (resultCode == 0) {
            signUpFragment.hideLoader();
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        LearnFragment learnFragment = (LearnFragment) this.target;
        // Needs a logged-in session; getLoginData() is used without a null check.
        PhApplication.instance.getApiRepository().syncFromServer(UserSession.getInstance().getLoginData().getToken()).enqueue(new LoginSyncCallback(learnFragment));
    }

    @Override
    public final void e(na.b_2 provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

}
