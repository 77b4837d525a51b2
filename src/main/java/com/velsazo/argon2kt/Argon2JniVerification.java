/*
 * Declares a single native int method whose body lives in native code.
 */
package com.velsazo.argon2kt;

import androidx.annotation.Keep;

public final class Argon2JniVerification {
    @Keep
    private final native int verifyJniByAddingOne(int value);
}
