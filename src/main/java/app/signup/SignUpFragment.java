package app.signup;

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
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import app.base.BaseFragment;

import app.databinding.FragmentSignUpBinding;

import app.events.EventMessage;

import app.util.LoadCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Sign-up screen that offers Google sign-in and passes the account token to SocialLoginViewModel.
 * Its buttons are reported as EventMessage codes.
 */
public class SignUpFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    public FragmentSignUpBinding binding;
    public c7.a_2 signInClient;
    public String source = "";
    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // DEFAULT_CODE equals Activity.RESULT_CANCELED (0), so a cancelled account
                    // picker only hides the loader.
                    if (result.getResultCode() != DEFAULT_CODE) {
                        try {
                            final GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData())
                                    .getResult(ApiException.class);

                            // Sends the ID token. The server auth code is used only when the ID
                            // token is null and a code exists; otherwise the ID token is sent even
                            // if it is null.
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
                            // A failed sign-in result only hides the loader, with no message to
                            // the user.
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
        // The launcher callback calls viewModel, so this must run before any sign-in result can
        // arrive.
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

        // With no arguments, sign-in does not start on its own and source stays "".
        final Bundle bundle = getArguments();
        if (bundle == null)
            return;

        if (bundle.containsKey("skip.status")) {
            // When true, Skip is shown and sign-in starts at once. When false, Skip is hidden and
            // a non-cancelable alert may come first, whose OK starts sign-in.
            if (bundle.getBoolean("skip.status")) {
                binding.skipButton.setVisibility(View.VISIBLE);
                startGoogleSignIn();
            } else {
                binding.skipButton.setVisibility(View.INVISIBLE);

                final int loginMode = ((ab.j_2) za.a_2.f().e()).a;
                // For login modes 0 and 1 the alert is always shown; any other mode uses the
                // "is_show_skip_login" flag.
                final boolean showAlert = loginMode != 1 &&
                        loginMode != 0 ?
                        za.a_2.f().d("is_show_skip_login") : true;

                if (showAlert) {
                    // If the activity is finishing, neither the alert nor sign-in is started.
                    if (!activity.isFinishing()) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                                .setTitle(R.string.app_name)
                                .setMessage(R.string.msg_login_alert);
                        builder.setPositiveButton(R.string.action_ok, (dialogInterface, which) -> startGoogleSignIn());
                        builder.setCancelable(false);
                        builder.show();
                    }
                } else {
                    startGoogleSignIn();
                }
            }
        }
        // This is read after sign-in may already have launched. It is used only as the payload of
        // the sign-up event.
        if (bundle.containsKey("source"))
            source = bundle.getString("source");
    }

    @Override
    public final void onClick(@NonNull View view) {
        super.onClick(view);

        // Event codes sent: 11 for login, 10 for sign-up (with source as payload), 12 for skip.
        if (view == binding.loginButton) {
            wf.b.b().f(new EventMessage(11));
        } else if (view == binding.googleSignInButton) {
            startGoogleSignIn();
        } else if (view == binding.signUpButton) {
            final EventMessage message = new EventMessage(10);
            message.payload = source;
            wf.b.b().f(message);
        } else if (view == binding.skipButton) {
            wf.b.b().f(new EventMessage(12));
        }
    }

    public final void hideLoader() {
        // Sign-in results can arrive after the fragment is detached, so the binding is touched
        // only while it is added.
        if (isAdded())
            binding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The client exists only after the first startGoogleSignIn call.
        if (signInClient != null)
            signInClient.c();
    }

    public final void startGoogleSignIn() {
        // Every path of the launcher callback hides this loader again.
        binding.progressLayout.setVisibility(View.VISIBLE);

        // The client is built once and then reused by later calls and by onPause.
        if (signInClient == null) {
            GoogleSignInOptions.Builder signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.E);
            signInOptions.b();
            signInOptions.c(getString(R.string.server_client_id));
            signInOptions.b();
            signInClient = GoogleSignIn.a(activity, signInOptions.a());
        }

        // Launches only while an activity is attached and not finishing.
        if (getActivity() != null && !activity.isFinishing()) {
            signInLauncher.launch(signInClient.b());
        }
    }
}
