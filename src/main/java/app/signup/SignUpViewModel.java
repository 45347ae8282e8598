/*
 * Holds one LanguageRepository per view model, kept across configuration changes.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import repository.LanguageRepository;

public final class SignUpViewModel extends ViewModel {

    public final LanguageRepository repository;

    public SignUpViewModel() {
        repository = new LanguageRepository();
    }
}
