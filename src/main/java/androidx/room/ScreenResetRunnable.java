package androidx.room;

import com.torlania.java.modules.settings.profile.ProfileActivity;
import com.torlania.java.modules.signup.SignUpActivity;

/**
 * The app's delayed and posted steps, one per kind; target is the screen the kind names.
 * Kind 5: the profile's lists were filled; the page goes back to its top, which the lists'
 * layout would otherwise scroll away from. Kind 6: the sign-up exit hint timed out, so the next
 * back press shows it again instead of leaving.
 */
public final class ScreenResetRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScreenResetRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((ProfileActivity) target).binding.scrollView.scrollTo(0, 0);
        } else {
            ((SignUpActivity) target).backPressedOnce = false;
        }
    }
}
