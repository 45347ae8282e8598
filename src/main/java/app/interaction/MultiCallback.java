/*
 * Adapts one object to several callback interfaces, with each method casting target to the type it
 * serves. It forwards subtopic taps from a course row, relays an enabled state to a
 * FillInBlankView, handles the Google sign-in activity result for SignUpFragment and starts a
 * server sync for LearnFragment on pull-to-refresh. No method here reads kind, so the caller must
 * pair each use with a target of the matching type or the cast fails.
 */
package app.interaction;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;

import learn.ui.LearnFragment;
import learn.ui.LoginSyncCallback;

import validation.ValidationHost;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

// One listener object for many callback interfaces; kind picks the behaviour where one method serves several cases.
public final class MultiCallback implements ValidationHost.ValidationListener, ComingSoonBottomSheet.ComingSoonListener, SubtopicAdapter.OnSubtopicClickListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    /**
     * Which use the instance is built for; each method casts target to the one type it expects.
     */
    public final int kind;
    /**
     * The owner the callbacks act on; its required type depends on which interface method is
     * called.
     */
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.course.ui2.SubtopicAdapter.OnSubtopicClickListener
    public final void onAnswerSelected(int position, String courseKey, String subtopicKey, String youTubeLink, String videoLink) {
        // Re-dispatches a subtopic tap with the course row's own adapter position, keeping the
        // keys and links. The inner position argument is not forwarded.
        CourseListAdapter.CourseViewHolder courseViewHolder = (CourseListAdapter.CourseViewHolder) this.target;
        SubtopicAdapter.OnSubtopicClickListener onSubtopicClickListener = courseViewHolder.adapter.subtopicListener;
        if (onSubtopicClickListener != null) {
            onSubtopicClickListener.onAnswerSelected(courseViewHolder.getAbsoluteAdapterPosition(), courseKey, subtopicKey, youTubeLink, videoLink);
        }
    }

    /**
     * Needs a FillInBlankView target; the flag goes straight to its result button.
     */
    @Override // validation.ValidationHost.ValidationListener
    public final void setInteractionEnabled2(boolean z) {
        ((FillInBlankView) this.target).setInteractionEnabled(z);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        SignUpFragment signUpFragment = (SignUpFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        // Only RESULT_OK and result code 0 are acted on; any other code leaves the loader as it
        // is.
        int resultCode = activityResult.getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            // The result is dropped if the fragment is hidden or its activity is gone or
            // finishing, so no UI is touched on a closed screen.
            if (signUpFragment.isVisible() && signUpFragment.getActivity() != null && !signUpFragment.activity.isFinishing()) {
                com.google.android.gms.tasks.Task<GoogleSignInAccount> signInTask = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
                try {
                    // getResult throws ApiException when sign-in failed, which lands in the catch
                    // block below.
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signInTask.getResult(ApiException.class);
                    // A missing account or ID token ends the attempt. A cancelled task only hides
                    // the loader; any other case also shows a long error snackbar.
                    if (googleSignInAccount == null || googleSignInAccount.getIdToken() == null) {
                        if (signInTask.isCanceled()) {
                            signUpFragment.hideLoader();
                        } else {
                            signUpFragment.hideLoader();
                            AppCompatActivity appCompatActivity = signUpFragment.activity;
                            if (appCompatActivity != null) {
                                // The snackbar is anchored to the view with that id in the
                                // activity and restyled with white text on the gray-blue colour.
                                Snackbar snackbar = Snackbar.make(appCompatActivity.findViewById(16908290), "Google login error", Snackbar.LENGTH_LONG);
                                View view = snackbar.getView();
                                ((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                                view.setBackgroundColor(appCompatActivity.getResources().getColor(R.color.colorGrayBlue));
                                snackbar.show();
                            }
                        }
                    } else {
                        // The email is stored only when non-empty, and the photo URI only when
                        // present.
                        if (!TextUtils.isEmpty(googleSignInAccount.getEmail())) {
                            UserSession.getInstance().updateField(9, googleSignInAccount.getEmail(), null);
                        }
                        Uri uri = googleSignInAccount.getPhotoUrl();
                        if (uri != null) {
                            PrefsUtils.savePhotoUri(uri);
                        }
                        String str = googleSignInAccount.getIdToken();
                        // The view model is scoped to the fragment, so repeated results reuse one
                        // instance. SignInCallback receives the outcome of the token sign-up for
                        // the fragment.
                        SignUpViewModel2 signUpViewModel2 = (SignUpViewModel2) new ViewModelProvider(signUpFragment).get(SignUpViewModel2.class);
                        signUpViewModel2.signUpSocial2(str, new SignInCallback(signUpFragment));
                    }
                } catch (ApiException e) {
                    // Handled like a missing token: hide the loader and show the same error
                    // snackbar.
                    signUpFragment.hideLoader();
                    AppCompatActivity appCompatActivity2 = signUpFragment.activity;
                    if (appCompatActivity2 != null) {
                        Snackbar snackbar2 = Snackbar.make(appCompatActivity2.findViewById(16908290), "Google login error", Snackbar.LENGTH_LONG);
                        View view2 = snackbar2.getView();
                        ((TextView) view2.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                        view2.setBackgroundColor(appCompatActivity2.getResources().getColor(R.color.colorGrayBlue));
                        snackbar2.show();
                    }
                }
            }
        } else if (resultCode == 0) {
            // Result code 0 only hides the loader, without a message.
            signUpFragment.hideLoader();
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        LearnFragment learnFragment = (LearnFragment) this.target;
        // Sends the stored login token to the sync call asynchronously; LoginSyncCallback handles
        // the response for the fragment.
        PhApplication.instance.getApiRepository().syncFromServer(UserSession.getInstance().getLoginData().getToken()).enqueue(new LoginSyncCallback(learnFragment));
    }

}
