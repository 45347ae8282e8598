/*
 * Holds the views of a phone verification form: send button, country code picker, email, message
 * and phone inputs, close icon and progress bar. The constructor stores each view in a final field
 * and passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

public abstract class PhoneVerificationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final AppCompatEditText messageInput;
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ProgressBar progressBar;

    public PhoneVerificationBinding(Object _bindingComponent, View _root
        , Button sendButton, CountryCodePicker countryCodePicker
        , AppCompatEditText emailInput, AppCompatEditText messageInput, AppCompatEditText phoneInput
        , AppCompatImageView closeIcon, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        // Parameter names differ from the fields: sendButton fills btnSend and closeIcon fills
        // ivClose. The argument order is send button, picker, email, message, phone, close icon,
        // progress bar.
        this.btnSend = sendButton;
        this.countryCodePicker = countryCodePicker;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
        this.phoneInput = phoneInput;
        this.ivClose = closeIcon;
        this.progressBar = progressBar;
    }
}
