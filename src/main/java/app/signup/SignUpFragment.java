/*
 * Starts Google sign-in either right away or after an alert, depending on the "skip.status"
 * argument and a remote config flag. It then sends the returned token to SocialLoginViewModel and
 * hides the progress bar once the request ends. The result launcher, the lazily built Google
 * client and the view model are fields these steps share, and viewModel must be set in initViews
 * before a sign-in result arrives. The "source" argument is kept and sent with the login event.
 */
package app.signup;

import org.greenrobot.eventbus.EventBus;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.common.api.ApiException;

import app.base.BaseFragment;

import app.databinding.ResultBinding2;

import events.SignUpEvent;

import app.util.LoadCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Sign-up screen that offers Google sign-in and passes the account token to SocialLoginViewModel.
 * Its buttons are reported as SignUpEvent codes.
 */
public class SignUpFragment extends BaseFragment {
    /**
     * A result code of 0, the value of Activity.RESULT_CANCELED, is treated as a cancel and only
     * hides the loader.
     */
    public static final int DEFAULT_CODE = 0;
    public ResultBinding2 binding;
    public GoogleSignInClient signInClient;
    public String source = "";
    /**
     * Registered in a field initializer, as the Activity Result API requires registration before
     * the fragment is started.
     */
    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() != DEFAULT_CODE) {
                        try {
                            // getResult throws ApiException when sign-in failed; that case only
                            // hides the loader and shows no message.
                            final GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData())
                                    .getResult(ApiException.class);

                            // The ID token is used unless it is null and a server auth code
                            // exists. With the ID token null and an auth code present, the auth
                            // code is sent; with both null, null is sent.
                            viewModel.signUpWithToken(((account.getIdToken() == null && account.getServerAuthCode() != null) ? account.getServerAuthCode() : account.getIdToken()), new LoadCallback() {
                                @Override
                                public void onLoaded() {
                                    hideLoader();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    hideLoader();
                                    Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (ApiException e) {
                            hideLoader();
                        }

                    } else {
                        hideLoader();
                    }
                }
            });
    public SocialLoginViewModel viewModel;

    @Override
    public final void initViews() {
        binding.setClickListener(this);
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(SocialLoginViewModel.class);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_sign_up, container, false);

        return binding.getRoot();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, sign-in is not started and source stays "".
        final Bundle bundle = getArguments();
        if (bundle == null)
            return;

        // When the key is absent, no sign-in starts and the skip button keeps its layout
        // visibility; source is still read.
        if (bundle.containsKey("skip.status")) {
            if (bundle.getBoolean("skip.status")) {
                binding.skipButton.setVisibility(View.VISIBLE);
                startGoogleSignIn();
            } else {
                binding.skipButton.setVisibility(View.INVISIBLE);

                final int fetchStatus = FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus();
                // Before a fetch succeeded (no fetch yet, or failed) the alert is always shown;
                // otherwise the "is_show_skip_login" flag decides.
                final boolean showAlert = fetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE &&
                        fetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET ?
                        FirebaseRemoteConfig.getInstance().getBoolean("is_show_skip_login") : true;

                if (showAlert) {
                    // While the activity is finishing, neither the alert nor sign-in happens.
                    if (!activity.isFinishing()) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                                .setTitle(R.string.app_name)
                                .setMessage(R.string.msg_login_alert);
                        // The alert can't be cancelled, so sign-in starts only once OK is tapped.
                        builder.setPositiveButton(R.string.action_ok, (dialogInterface, which) -> startGoogleSignIn());
                        builder.setCancelable(false);
                        builder.show();
                    }
                } else {
                    startGoogleSignIn();
                }
            }
        }
        // If the key is missing, source stays "" and the login event carries that.
        if (bundle.containsKey("source"))
            source = bundle.getString("source");
    }

    @Override
    public final void onClick(@NonNull View view) {
        super.onClick(view);

        // Event codes sent: 10 for login (with source as value), 11 for sign-up, 12 for skip.
        if (view == binding.textSignIn) {
            final SignUpEvent message = new SignUpEvent(10);
            message.value = source;
            EventBus.getDefault().post(message);
        } else if (view == binding.ivGoogle) {
            startGoogleSignIn();
        } else if (view == binding.textTitle) {
            EventBus.getDefault().post(new SignUpEvent(11));
        } else if (view == binding.skipButton) {
            EventBus.getDefault().post(new SignUpEvent(12));
        }
    }

    /**
     * Guarded by isAdded because the sign-in callbacks can fire after the fragment is removed.
     */
    public final void hideLoader() {
        if (isAdded())
            binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Signs the Google client out on every pause; nothing happens if sign-in was never
        // started.
        if (signInClient != null)
            signInClient.signOut();
    }

    /**
     * Shows the progress bar, builds the Google client on first use and launches the account
     * chooser through signInLauncher.
     */
    public final void startGoogleSignIn() {
        binding.progressBar.setVisibility(View.VISIBLE);

        if (signInClient == null) {
            // requestIdToken with the server client id is what lets the result carry an ID token
            // for the backend.
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(getString(R.string.server_client_id))
                    .build();
            signInClient = GoogleSignIn.getClient(activity, signInOptions);
        }

        // The launch is skipped when the fragment has no activity or the activity is finishing.
        if (getActivity() != null && !activity.isFinishing()) {
            signInLauncher.launch(signInClient.getSignInIntent());
        }
    }
}
