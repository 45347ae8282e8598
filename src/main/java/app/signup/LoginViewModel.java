/*
 * Empty ViewModel that LoginFragment obtains in initData. It holds no state.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {
}
