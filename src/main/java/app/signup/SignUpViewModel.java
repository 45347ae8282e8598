package app.signup;

import androidx.lifecycle.ViewModel;

import app.data.LanguageRepository;

import io.realm.l0_2;

public final class SignUpViewModel extends ViewModel {

    public final LanguageRepository repository;

    public SignUpViewModel() {
        // l0_2.M() runs before the repository is constructed; keep this order.
        l0_2.M();
        repository = new LanguageRepository();
    }
}
