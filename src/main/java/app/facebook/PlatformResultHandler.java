/*
 * Handles an activity result returning through the platform SDK's native protocol for one request
 * code. The handler claims the tracker's current pending call only when both its call id and its
 * request code match, then deletes that call's attachment directory. It turns the intent into a
 * cancel, an error or a success with a result bundle and hands that to a new
 * PlatformResultProcessor. Most SDK reads go through CrashGuard, which can skip them and leave
 * default values.
 */
package app.facebook;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import files.FileUtils;

import platform.AttachmentStore;
import platform.CallbackRegistry;
import platform.PendingCall;
import platform.PlatformProtocol;

import shield.CrashGuard;

public final class PlatformResultHandler implements CallbackRegistry.Callback {

    /**
     * Compared with the pending call's request code, so results meant for another request are not
     * claimed.
     */
    public final int requestCode;
    public PlatformResultHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final boolean onResult(Intent intent) {
        int requestCode = this.requestCode;
        PlatformResultProcessor processor = new PlatformResultProcessor();
        UUID callId = PlatformProtocol.getCallId(intent);
        PendingCall pendingCall = null;

        // Claim the pending call only if it matches this result's call id and request code.
        if (callId != null) {
            // The check and the clear happen under the tracker lock, so two handlers cannot both
            // claim the same call here.
            PendingCall.Tracker tracker = PendingCall.tracker;
            synchronized (tracker) {
                PendingCall current = null;
                if (!CrashGuard.isDisabled(PendingCall.class)) {
                    try {
                        current = PendingCall.current;
                    } catch (Throwable throwable) {
                        CrashGuard.handle(PendingCall.class, throwable);
                        current = null;
                    }
                }
                if (current != null && Objects.equals(current.getCallId(), callId)) {
                    // A disabled or failing guard yields 0, which matches only a handler built
                    // with request code 0.
                    int currentRequestCode = 0;
                    if (!CrashGuard.isDisabled(current)) {
                        try {
                            currentRequestCode = current.requestCode;
                        } catch (Throwable throwable) {
                            CrashGuard.handle(current, throwable);
                            currentRequestCode = 0;
                        }
                    }
                    if (currentRequestCode == requestCode) {
                        // Clearing the tracker consumes the call, so a repeated result with the
                        // same id finds no current call and returns false.
                        tracker.setCurrent(null);
                        pendingCall = current;
                    }
                }
            }
        }

        if (pendingCall != null) {
            // The call's attachment directory is removed before the result is processed, whatever
            // the outcome.
            File callDirectory = AttachmentStore.getCallDirectory(pendingCall.getCallId(), false);
            if (callDirectory != null) {
                FileUtils.deleteRecursively(callDirectory);
            }
            FacebookException facebookException = null;
            if (intent != null) {
                Bundle errorData = null;
                if (!CrashGuard.isDisabled(PlatformProtocol.class)) {
                    try {
                        // An error is flagged when the bridge arguments hold an "error" key or,
                        // when there are no bridge arguments, when the intent carries the
                        // error-type extra.
                        boolean isError = false;
                        if (!CrashGuard.isDisabled(PlatformProtocol.class)) {
                            try {
                                Bundle bridgeArgs = PlatformProtocol.getBridgeArguments(intent);
                                Boolean hasError = bridgeArgs == null ? null : bridgeArgs.containsKey("error");
                                isError = hasError == null
                                        ? intent.hasExtra("com.facebook.platform.status.ERROR_TYPE") : hasError;
                            } catch (Throwable throwable) {
                                CrashGuard.handle(PlatformProtocol.class, throwable);
                            }
                        }
                        if (isError) {
                            Bundle bridgeArgs = PlatformProtocol.getBridgeArguments(intent);
                            // Error details come from the bridge's error bundle, or else from all
                            // of the intent's extras.
                            errorData = bridgeArgs != null ? bridgeArgs.getBundle("error") : intent.getExtras();
                        }
                    } catch (Throwable throwable) {
                        CrashGuard.handle(PlatformProtocol.class, throwable);
                    }
                }
                facebookException = PlatformProtocol.getException(errorData);
            }
            // A cancel exception goes to onCancel and any other exception to onError; with no
            // exception, the call is treated as a success.
            if (facebookException != null) {
                if (facebookException instanceof FacebookOperationCanceledException) {
                    processor.onCancel(pendingCall);
                } else {
                    processor.onError(pendingCall, facebookException);
                }
            } else {
                Bundle results = null;
                if (intent != null && !CrashGuard.isDisabled(PlatformProtocol.class)) {
                    try {
                        // Protocol versions that use result arguments keep the payload in a nested
                        // bundle, while other versions use the extras directly.
                        int version = PlatformProtocol.getProtocolVersion(intent);
                        Bundle extras = intent.getExtras();
                        results = PlatformProtocol.usesResultArgs(version) && extras != null
                                ? extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS") : extras;
                    } catch (Throwable throwable) {
                        CrashGuard.handle(PlatformProtocol.class, throwable);
                    }
                }
                // The results bundle may be null, for example for a null intent or a skipped read,
                // and onSuccess is still called.
                processor.onSuccess(pendingCall, results);
            }
            // Returning true reports the result as handled; false means no matching pending call
            // was claimed.
            return true;
        }
        return false;
    }
}
