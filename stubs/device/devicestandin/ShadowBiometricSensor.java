// Stand-in for the device's biometric sensor under Robolectric (a test-side shadow, not app code): Robolectric's own
// ShadowBiometricPrompt ends a successful session with an AuthenticationResult that has no CryptoObject, while a
// device hands back the CryptoObject (the keystore Cipher) the prompt was started with; the app's biometric unlock
// and setup need that Cipher. This shadow keeps Robolectric's session handling and adds touch(), the user's
// successful touch, which returns the prompt's CryptoObject.
// The host registers it (@Config(shadows = ShadowBiometricSensor.class), or robolectric.properties
// "shadows=devicestandin.ShadowBiometricSensor") and enables the sensor through ShadowBiometricManager
// (setCanAuthenticate(true), setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)).
package devicestandin;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = BiometricPrompt.class, minSdk = Build.VERSION_CODES.P)
public class ShadowBiometricSensor extends ShadowBiometricPrompt {
    /** BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC */
    private static final int RESULT_TYPE_BIOMETRIC = 2;

    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    @Override
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        super.authenticate(crypto, cancel, executor, callback);
        ShadowBiometricSensor.crypto = crypto;
        ShadowBiometricSensor.executor = executor;
        ShadowBiometricSensor.callback = callback;
    }

    @Implementation
    @Override
    protected void authenticate(CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        super.authenticate(cancel, executor, callback);
        ShadowBiometricSensor.crypto = null;
        ShadowBiometricSensor.executor = executor;
        ShadowBiometricSensor.callback = callback;
    }

    /** The user touches the sensor: the open prompt succeeds with the CryptoObject it was started with. */
    public static void touch() {
        BiometricPrompt.AuthenticationCallback cb = callback;
        if (cb == null) throw new IllegalStateException("no biometric prompt is showing");
        BiometricPrompt.CryptoObject co = crypto;
        Executor ex = executor;
        callback = null;
        crypto = null;
        executor = null;
        ShadowBiometricPrompt.reset();
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(
                BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, co),
                ClassParameter.from(int.class, RESULT_TYPE_BIOMETRIC));
        // The success callback runs on the executor the prompt was given, as on a device; only a
        // successful touch is modelled here, with no failed touch or error path.
        ex.execute(() -> cb.onAuthenticationSucceeded(result));
    }

    /** Whether a prompt is waiting for the sensor. */
    public static boolean isShowing() {
        return callback != null;
    }
}
