/*
 * Drives the e-mail login screen. initData reads the skip flag and analytics source from the
 * arguments set by newInstance, takes a snapshot of the stored languages from Realm, and prepares
 * a blur overlay. onClick then routes taps to skip, password recovery, login or going back. Login
 * validates the fields locally, attaches the IDs of the courses being learned, disables the
 * controls and sends the request through LoginResponseCallback to EmailLoginCallback, which calls
 * hideLoading to re-enable them. The recovery sheets, including the one ShowResetPasswordCallback
 * opens later, switch on the blur while they are shown.
 */
package app.signup;

import eightbitlab.com.blurview.RenderScriptBlur;
import eightbitlab.com.blurview.BlurViewFacade;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.databinding.SignInFormBinding;
import events.SignUpEvent;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.signup.ModelLogin;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class LoginFragment extends BaseFragment implements View.OnFocusChangeListener {

    public static final int INITIAL_FLAG = 0;
    public static final int DEFAULT_STATE = INITIAL_FLAG;
    /**
     * Assigned in onCreateView. initData, onClick, hideLoading, onFocusChange and the sign-in
     * callbacks all dereference it, so none of them may run before the view is created.
     */
    public SignInFormBinding binding;

    public boolean skipRequested = false;

    /**
     * Analytics source attached to the sign-in event. It stays empty when the arguments carry no
     * "source" key.
     */
    public String source = "";

    public LoginViewModel viewModel;

    /**
     * Raw list of detached ModelLanguage copies taken in initData. onClick casts it back to find
     * which courses are being learned.
     */
    public ArrayList languages;

    /**
     * The argument keys "skip.status" and "source" are read back in initData. A fragment built
     * without this factory keeps the layout's skip button visibility and an empty source.
     */
    public static LoginFragment newInstance(boolean skipRequested, String source) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("skip.status", skipRequested);
        bundle.putString("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void initViews() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initData() {
        binding.setClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("skip.status")) {
            // The skip button is hidden with INVISIBLE rather than GONE, so the layout keeps its
            // space.
            binding.skipButton.setVisibility(bundle.getBoolean("skip.status") ? View.VISIBLE : View.INVISIBLE);
        }

        if (bundle != null && bundle.containsKey("source")) {
            source = bundle.getString("source");
        }
        viewModel = new ViewModelProvider(LoginFragment.this).get(LoginViewModel.class);

        binding.passwordInput.setOnTouchListener(new PasswordVisibilityTouchListener(this));
        // Both inputs share onFocusChange, which turns on only the focused field's hint.
        binding.emailInput.setOnFocusChangeListener(this);
        binding.passwordInput.setOnFocusChangeListener(this);

        // Copy the stored languages out of Realm so the learned courses go along with the login
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        List list;
        // copyFromRealm detaches the objects, so they remain readable after try-with-resources
        // closes the Realm instance.
        try (Realm realm = Realm.getInstance(builder.build())) {
            list = realm.copyFromRealm(realm.where(
                ModelLanguage.class
            ).findAll());
        }
        languages = (ArrayList) list;

        // The blur view samples the activity's content view and clears each frame with the window
        // background. It is built here but stays disabled until a recovery sheet is shown.
        BlurViewFacade blurBuilder = binding.blurView.setupWith((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
        Drawable windowBackground = activity.getWindow().getDecorView().getBackground();
        blurBuilder.setFrameClearDrawable(windowBackground);
        blurBuilder.setBlurAlgorithm(new RenderScriptBlur(activity));
        blurBuilder.setBlurRadius(10.0F);
        binding.blurView.setBlurEnabled(false);
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);

        if (v == binding.skipButton) {
            EventBus.getDefault().post(new SignUpEvent(12));
        } else if (v == binding.recoverPasswordText) {
            // Both listeners receive 0 here. ShowResetPasswordCallback reuses the same listener
            // classes with 1 for the password sheet.
            View sheetView = getLayoutInflater().inflate(R.layout.bs_recover_password, null);
            if (sheetView != null) {
                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.StyleBottomSheetDialog);
                // With cancelable off, back presses and taps outside the sheet do not close it.
                // Only the wired buttons and the flow's callbacks can.
                dialog.setCancelable(false);
                dialog.setContentView(sheetView);
                // The peek height is set on the sheet's parent, the container that
                // BottomSheetDialog wraps around the content, so the sheet opens at the dimen_460
                // height.
                BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

                EditText edtEmail = sheetView.findViewById(R.id.edt_email);
                ProgressBar progressBar = sheetView.findViewById(R.id.progress_sync);
                View btnSendCode = sheetView.findViewById(R.id.btn_send_code);
                View imgCross = sheetView.findViewById(R.id.img_cross);

                btnSendCode.setOnClickListener(
                    new RecoverPasswordClickListener(this, edtEmail, sheetView, progressBar, dialog, 0)
                );
                imgCross.setOnClickListener(
                    new DismissClickListener(this, dialog, 0)
                );

                binding.blurView.setBlurEnabled(true);
                dialog.show();
            }
        } else if (v == binding.loginButton) {
            // The e-mail is trimmed but the password is not, so spaces count toward the password's
            // length.
            String email = Objects.requireNonNull(binding.emailInput.getText()).toString().trim();
            String password = Objects.requireNonNull(binding.passwordInput.getText()).toString();

            ModelLogin modelLogin = new ModelLogin();
            modelLogin.setEmail(email);
            modelLogin.setPassword(password);
            modelLogin.setClient("android");
            modelLogin.setVersion("123");

            // The checks run in this order and stop at the first failure. For example, e-mail
            // "abc" with password "12345" passes the empty check, fails the length check (5 < 8),
            // and gets the length message rather than the invalid-email one.
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                String message = getString(R.string.err_fields_empty);
                if (activity != null) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                    snackbar.show();
                }
                return;
            }

            if (password.length() < 8) {
                String message = getString(R.string.err_password_length);
                if (activity != null) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                    snackbar.show();
                }
                return;
            }

            if (!(email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                String message = getString(R.string.err_invalid_email);
                if (activity != null) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.getView();
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                    snackbar.show();
                }
                return;
            }

            // Example: stored languages with isLearning true for IDs 3 and 7 and false for 5
            // produce the course list [3, 7]. Without the Realm snapshot, no course list is set.
            if (languages != null) {
                ArrayList<Integer> courseList = new ArrayList<>();
                for (ModelLanguage model : (ArrayList<ModelLanguage>) languages) {
                    if (model.isLearning()) courseList.add(model.getLanguageId());
                }
                modelLogin.setCourses(courseList);
            }
            binding.progressBar.setVisibility(View.VISIBLE);

            // All four controls are disabled so the request cannot be sent twice and the screen
            // cannot be left mid-login. hideLoading re-enables them.
            binding.loginButton.setEnabled(false);
            binding.skipButton.setEnabled(false);
            binding.recoverPasswordText.setEnabled(false);
            binding.signUpButton.setEnabled(false);

            EmailLoginCallback callback = new EmailLoginCallback(this, email, password);
            // LoginResponseCallback maps the HTTP result. On "SUCCESS" it passes the login data
            // and EmailLoginCallback to the session's saveLoginData.
            PhApplication.instance.getApiRepository().login(modelLogin).enqueue(new LoginResponseCallback(callback));

        } else if (v == binding.logoView || v == binding.signUpButton) {
            // Both the logo and the sign-up button pop the back stack, returning to the screen
            // this one was pushed over.
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Counterpart of the disabling in onClick. The login callbacks call it on both success and
     * error.
     */
    public final void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);

        binding.loginButton.setEnabled(true);
        binding.skipButton.setEnabled(true);
        binding.recoverPasswordText.setEnabled(true);
        binding.signUpButton.setEnabled(true);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only the focused field's hint is enabled, and losing focus flips both. Example: the
        // email field gaining focus enables its hint and disables the password hint; the email
        // field losing focus does the reverse.
        if (v == binding.emailInput) {
            binding.emailLayout.setHintEnabled(hasFocus);
            binding.passwordLayout.setHintEnabled(!hasFocus);
        } else if (v == binding.passwordInput) {
            binding.emailLayout.setHintEnabled(!hasFocus);
            binding.passwordLayout.setHintEnabled(hasFocus);
        }
    }
}
