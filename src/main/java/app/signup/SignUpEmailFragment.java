/*
 * Sign-up form that runs in one of two modes. When newInstance is given serialized social-login
 * JSON, initData decodes it, hides the password field and pre-fills the name, email and avatar; a
 * submit then sends an UpdateDetails request. Otherwise a submit validates name, email and
 * password and posts a ModelSignUpEmail listing every language id from the view model's
 * repository. Both requests are wrapped in LoginResponseCallback2, around a GoogleLoginCallback or
 * an EmailSignUpCallback. initData and onClick rely on the binding that onCreateView inflates, and
 * showLoading/hideLoading lock and unlock the form around a request.
 */
package app.signup;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.databinding.EditProfileBinding;
import app.ui.PrefsUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.signup.LoginResponse;
import com.torlania.java.models.signup.ModelSignUpEmail;
import com.torlania.java.models.signup.UpdateDetails;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import com.google.gson.Gson;

public class SignUpEmailFragment extends BaseFragment implements View.OnFocusChangeListener {
    public static final int DEFAULT_VALUE = 0;
    public boolean loading = false;
    public SignUpViewModel viewModel;
    public EditProfileBinding binding;

    /**
     * Set true only when initData decoded a login payload; it picks the social branch in onClick.
     */
    public boolean isSocialLogin;
    /**
     * Social-login reply decoded from the "login.data" argument; it stays null for a plain email
     * sign-up.
     */
    public LoginResponse loginResponse;

    /**
     * Arguments are attached only for non-empty data, so a null or empty string yields a fragment
     * with no arguments, and therefore the email/password mode.
     */
    public static SignUpEmailFragment newInstance(String data) {
        Bundle args = new Bundle();
        SignUpEmailFragment fragment = new SignUpEmailFragment();

        if (!TextUtils.isEmpty(data)) {
            args.putString("login.data", data);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Requires UserSession to already hold login data, because the event's UserId is read from it
     * directly. The profile properties are guarded and may be pushed as an empty map. UserEmail is
     * added only when the session email is non-empty.
     */
    public static void reportSignUp(SignUpEmailFragment activity, String phoneNumber, String email) {
        // Re-applies the location the analytics object already reports before the profile is
        // pushed.
        PhApplication.instance.analytics.setLocation(PhApplication.instance.analytics.getLocation());
        HashMap<String, Object> properties = new HashMap<>();
        if (UserSession.getInstance().isLoggedIn() &&
                UserSession.getInstance().getLoginData() != null) {
            properties.put("Name", UserSession.getInstance().getLoginData().getName());
            properties.put("Email", UserSession.getInstance().getLoginData().getEmail());
            properties.put("ProUser", PrefsUtils.isProUser());
        }
        PhApplication.instance.analytics.pushProfile(properties);
        HashMap<String, Object> signUp = new HashMap<>();
        signUp.put("Source", "SignUp");
        signUp.put("Type", PrefsUtils.getSignInType());
        signUp.put("UserId", UserSession.getInstance().getLoginData().getUserid());
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getEmail())) {
            signUp.put("UserEmail", UserSession.getInstance().getLoginData().getEmail());
        }
        PhApplication.instance.analytics.pushEvent("stackDevFlavorSignUp", signUp);

        // Only the email update is given SignUpCallback; the phone update passes null.
        UserSession.getInstance().updateField(9, phoneNumber, null);
        UserSession.getInstance().updateField(5, email, new SignUpCallback(activity));

    }

    @Override
    public final void initViews() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initData() {
        // The layout's click variable routes button taps to onClick, so binding must already be
        // inflated by onCreateView.
        binding.setClickListener(this);
        // Scoped to this fragment; its repository supplies the language ids sent with an email
        // sign-up.
        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("login.data")) {
            loginResponse = new Gson().fromJson(bundle.getString("login.data"), LoginResponse.class);
        }

        // Social mode reads getData() from the decoded reply without a further check. The email is
        // pre-filled only when it matches EMAIL_ADDRESS, so an empty or non-email value leaves the
        // field for the user to type.
        if (loginResponse != null) {
            isSocialLogin = true;
            binding.tilPassword.setVisibility(View.GONE);
            binding.etName.setText(loginResponse.getData().getName());
            String email = loginResponse.getData().getEmail();
            if (email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.etEmail.setText(loginResponse.getData().getEmail());
            }
            // If the profile picture fails to load, the avatar falls back to ic_profile_robo.
            Glide.with(this)
                    .load(loginResponse.getData().getProfilePics())
                    .error(R.drawable.ic_profile_robo)
                    .into(binding.avatarImage);
        }
        // All three fields share this fragment as focus listener, so onFocusChange can switch
        // their hints together.
        binding.passwordInput.setOnTouchListener(new PasswordToggleTouchListener2(this));
        binding.etName.setOnFocusChangeListener(this);
        binding.etEmail.setOnFocusChangeListener(this);
        binding.passwordInput.setOnFocusChangeListener(this);
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (view == binding.btnSignUp) {
            String name = binding.etName.getText().toString().trim();
            String email = binding.etEmail.getText().toString().trim();
            String password = binding.passwordInput.getText().toString();

            // The social path checks no password. The request reuses the token, sign-in mode and
            // picture from the decoded reply, with client fixed to "android".
            if (isSocialLogin) {
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email)) {
                    showMessage(
                            activity,
                            getString(R.string.err_fields_empty));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showMessage(
                            activity,
                            getString(R.string.err_invalid_email));
                } else {
                    showLoading();
                    UpdateDetails updateDetails = new UpdateDetails();
                    updateDetails.setName(name);
                    updateDetails.setEmail(email);
                    updateDetails.setToken(loginResponse.getData().getToken());
                    updateDetails.setSigninMode(loginResponse.getData().getSigninMode());
                    updateDetails.setProfilepics(loginResponse.getData().getProfilePics());
                    updateDetails.setClient("android");
                    // GoogleLoginCallback receives the email and name just typed, while
                    // LoginResponseCallback2 adapts the Retrofit reply to it.
                    GoogleLoginCallback callback = new GoogleLoginCallback(this, email, name);
                    PhApplication.instance.getApiRepository().updateDetails(updateDetails)
                            .enqueue(new LoginResponseCallback2(callback));
                }
            } else {
                // Checks run in order: empty fields, then length, then email format. With password
                // "abc" and email "x", the length error is shown first. The password is not
                // trimmed, so spaces count toward the 8 characters.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                    showMessage(activity,
                            getString(R.string.err_fields_empty));
                } else if (password.length() < 8) {
                    showMessage(activity,
                            getString(R.string.err_password_length));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showMessage(activity,
                            getString(R.string.err_invalid_email));
                } else {
                    showLoading();
                    ModelSignUpEmail modelSignUpEmail = new ModelSignUpEmail();
                    modelSignUpEmail.setName(name);
                    modelSignUpEmail.setEmail(email);
                    modelSignUpEmail.setPassword(password);
                    // Every language the repository returns is sent as a course id, in the
                    // repository's order.
                    ArrayList<Integer> langKeys = new ArrayList<>();
                    for (ModelLanguage language : viewModel.repository.getLanguages()) {
                        langKeys.add(language.getLanguageId());
                    }
                    modelSignUpEmail.setCourses(langKeys);
                    // The password is also passed to the callback, along with email and name.
                    EmailSignUpCallback callback = new EmailSignUpCallback(this, password, email, name);
                    PhApplication.instance.getApiRepository().signUpViaEmail(modelSignUpEmail)
                            .enqueue(new LoginResponseCallback2(callback));
                }
            }
        } else if (view == binding.btnBack) {
            // Back pops this fragment off the activity's back stack.
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_sign_up_email, container, false);
        return binding.getRoot();
    }

    /**
     * Re-enables both buttons that showLoading disabled and hides the progress bar.
     */
    public final void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnSignUp.setEnabled(true);
        binding.btnBack.setEnabled(true);
    }

    /**
     * Disabling sign-up and back while a request runs keeps a second request from being sent and
     * the screen from being left mid-request.
     */
    public final void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.btnSignUp.setEnabled(false);
        binding.btnBack.setEnabled(false);
    }

    /**
     * Only the focused field shows its floating hint. When etName loses focus (hasFocus false),
     * the name hint is turned off and the email and password hints are turned on.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (v == binding.etName) {
            binding.tilName.setHintEnabled(hasFocus);
            binding.tilEmail.setHintEnabled(!hasFocus);
            binding.tilPassword.setHintEnabled(!hasFocus);
        } else if (v == binding.etEmail) {
            binding.tilName.setHintEnabled(!hasFocus);
            binding.tilEmail.setHintEnabled(hasFocus);
            binding.tilPassword.setHintEnabled(!hasFocus);
        } else if (v == binding.passwordInput) {
            binding.tilName.setHintEnabled(!hasFocus);
            binding.tilEmail.setHintEnabled(!hasFocus);
            binding.tilPassword.setHintEnabled(hasFocus);
        }
    }

    /**
     * Does nothing when activity is null, as when the fragment is not attached. Otherwise it shows
     * a long snackbar with white text on colorGrayBlue.
     */
    private static void showMessage(AppCompatActivity activity, String message) {
        if (activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message,
                    Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
            snackbar.show();
        }
    }
}
