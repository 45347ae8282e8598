package app.signup;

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
import app.databinding.FragmentLoginBinding;
import app.events.BusEvent;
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
    public FragmentLoginBinding binding;

    public boolean skipRequested = false;

    public String source = "";

    public LoginViewModel viewModel;

    public ArrayList languages;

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
            binding.skipButton.setVisibility(bundle.getBoolean("skip.status") ? View.VISIBLE : View.INVISIBLE);
        }

        if (bundle != null && bundle.containsKey("source")) {
            source = bundle.getString("source");
        }
        viewModel = new ViewModelProvider(LoginFragment.this).get(LoginViewModel.class);

        binding.passwordInput.setOnTouchListener(new FragmentPasswordToggleListener(this));
        binding.emailInput.setOnFocusChangeListener(this);
        binding.passwordInput.setOnFocusChangeListener(this);

        // Copy the stored languages out of Realm so the learned courses go along with the login
        Realm.M();
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.k = true;
        List list;
        try (Realm realm = Realm.P(builder.a())) {
            realm.t();
            list = realm.B(realm.Y(
                ModelLanguage.class
            ).i());
        }
        languages = (ArrayList) list;

        fc.d_2 blurBuilder = binding.blurBuilder.c((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
        Drawable windowBackground = activity.getWindow().getDecorView().getBackground();
        ((fc.a_2) blurBuilder).H = windowBackground;
        ((fc.a_2) blurBuilder).w = new fc.f_2(activity);
        ((fc.a_2) blurBuilder).t = 10.0F;
        binding.blurBuilder.a(false);
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);

        if (v == binding.skipButton) {
            wf.b.b().f(new BusEvent(12));
        } else if (v == binding.recoverPasswordText) {
            View sheetView = getLayoutInflater().inflate(R.layout.bs_recover_password, null);
            if (sheetView != null) {
                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.StyleBottomSheetDialog);
                dialog.setCancelable(false);
                dialog.setContentView(sheetView);
                BottomSheetBehavior.from((View) sheetView.getParent()).l(getResources().getDimensionPixelSize(R.dimen.dimen_460));

                EditText edtEmail = sheetView.findViewById(R.id.edt_email);
                ProgressBar progressBar = sheetView.findViewById(R.id.progress_sync);
                View btnSendCode = sheetView.findViewById(R.id.btn_send_code);
                View imgCross = sheetView.findViewById(R.id.img_cross);

                btnSendCode.setOnClickListener(
                    new RecoverButtonListener(this, edtEmail, sheetView, progressBar, dialog, 0)
                );
                imgCross.setOnClickListener(
                    new CloseDialogListener(this, dialog, 0)
                );

                binding.blurBuilder.a(true);
                dialog.show();
            }
        } else if (v == binding.loginButton) {
            String email = Objects.requireNonNull(binding.emailInput.getText()).toString().trim();
            String password = Objects.requireNonNull(binding.passwordInput.getText()).toString();

            ModelLogin modelLogin = new ModelLogin();
            modelLogin.setEmail(email);
            modelLogin.setPassword(password);
            modelLogin.setClient("android");
            modelLogin.setVersion("123");

            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                String message = getString(R.string.err_fields_empty);
                if (activity != null) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.c;
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                    snackbar.l();
                }
                return;
            }

            if (password.length() < 8) {
                String message = getString(R.string.err_password_length);
                if (activity != null) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.c;
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                    snackbar.l();
                }
                return;
            }

            if (!(email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                String message = getString(R.string.err_invalid_email);
                if (activity != null) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                    View snackbarView = snackbar.c;
                    ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.colorGrayBlue));
                    snackbar.l();
                }
                return;
            }

            if (languages != null) {
                ArrayList<Integer> courseList = new ArrayList<>();
                for (ModelLanguage model : (ArrayList<ModelLanguage>) languages) {
                    if (model.isLearning()) courseList.add(model.getLanguageId());
                }
                modelLogin.setCourseList(courseList);
            }
            binding.progress.setVisibility(View.VISIBLE);

            binding.loginButton.setEnabled(false);
            binding.skipButton.setEnabled(false);
            binding.recoverPasswordText.setEnabled(false);
            binding.signUpButton.setEnabled(false);

            EmailLoginCallback callback = new EmailLoginCallback(this, email, password);
            PhApplication.instance.getApiService().login(modelLogin).j(new LoginResponseCallback(callback));

        } else if (v == binding.backButton || v == binding.signUpButton) {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    public final void hideLoading() {
        binding.progress.setVisibility(View.GONE);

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
        if (v == binding.emailInput) {
            binding.emailLayout.setHintEnabled(hasFocus);
            binding.passwordLayout.setHintEnabled(!hasFocus);
        } else if (v == binding.passwordInput) {
            binding.emailLayout.setHintEnabled(!hasFocus);
            binding.passwordLayout.setHintEnabled(hasFocus);
        }
    }
}
