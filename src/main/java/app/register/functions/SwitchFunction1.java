/*
 * Gathers many single-argument handlers and conversions behind one class, selected only by kind
 * and holding no other state. Kinds 0–6 forward text to registration and unlock handlers or test
 * for null. Kinds 7–9 handle animation and seek bookkeeping or run a callback. Kinds 10–27 convert
 * between floats, ints, dimensions, packed offsets and sizes, four-sided offsets and the
 * FloatVector1/2/4 types, mostly in to-vector and from-vector pairs. Kind 28 wraps a Map.
 */
package app.register.functions;

import app.shared.AnimationHandle;
import app.shared.FloatVector1;
import app.shared.FloatVector2;
import app.shared.FloatVector4;
import app.shared.SeekAnimation;
import app.shared.SeekObservers;
import app.shared.SeekableState;

import app.text.Dimension;
import app.text.PackedDpOffset;
import app.text.PackedIntOffset;
import app.text.PackedIntSize;

import app.saveable.MapRegistry;

import app.snapshots.ReadObserver;

import app.geometry.LayoutBox;
import app.geometry.OffsetValue;
import app.geometry.PackedSize;

import app.math.Rounding;

import com.quaremex.mood.components.register.handlers.CompleteRegistrationHandler;
import com.quaremex.mood.components.register.handlers.StartRegistrationHandler;
import com.quaremex.mood.components.unlock.handlers.UnlockHandler;

import app.core.LazyValue;
import app.core.Unit;

import java.util.Map;

import app.functions.Function0;
import app.functions.Function1;

// Single-argument function whose behaviour is selected by kind.
public final class SwitchFunction1
implements Function1 {
    public final int kind;

    public SwitchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                return CompleteRegistrationHandler.onPassphraseChanged((String)value);
            }
            case 1: {
                return CompleteRegistrationHandler.onConfirmPassphraseChanged((String)value);
            }
            case 2: {
                return CompleteRegistrationHandler.onDeviceNameChanged((String)value);
            }
            case 3: {
                return StartRegistrationHandler.onEmailChanged((String)value);
            }
            case 4: {
                return StartRegistrationHandler.onNameChanged((String)value);
            }
            case 5: {
                // Returns Boolean true only for a null argument and false for anything else.
                return value == null;
            }
            case 6: {
                return UnlockHandler.onPassphraseChanged((String)value);
            }
            case 7: {
                // The handle is cast but not otherwise used; this kind only returns Unit.
                AnimationHandle handle = (AnimationHandle)value;
                return Unit.INSTANCE;
            }
            case 8: {
                SeekableState state = (SeekableState)value;
                // The duration is captured before it is re-read under observation, so a change
                // made by that read can be detected.
                long previousDuration = state.totalDuration;
                ((ReadObserver)((LazyValue)SeekObservers.observer).getValue()).observeReads(state, SeekObservers.onDurationChanged, state.durationReader);
                long newDuration = state.totalDuration;
                // When the duration is unchanged, nothing else in this branch runs.
                if (previousDuration != newDuration) {
                    SeekAnimation animation = state.seekAnimation;
                    if (animation != null) {
                        // A running seek that has already played past the new length is cancelled;
                        // with playTime 500 and a new duration of 300 it is cancelled, otherwise
                        // it keeps going with the new duration.
                        if (animation.playTime > newDuration) {
                            state.cancelSeekAnimation();
                        } else {
                            animation.duration = newDuration;
                            if (animation.spec == null) {
                                // Without a spec, the remaining time is the unplayed fraction
                                // times the total. A start of 0.25 over 400 gives 300.
                                animation.remainingTime = Rounding.roundToLong((1.0 - animation.start.get(0)) * state.totalDuration);
                            }
                        }
                    } else if (newDuration != 0L) {
                        state.startSeekAnimation();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ((Function0)value).invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                return new FloatVector1(((Float)value).floatValue());
            }
            case 11: {
                return new FloatVector1(((Integer)value).intValue());
            }
            case 12: {
                float vectorValue = ((FloatVector1)value).value;
                // The int cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
                return (int)vectorValue;
            }
            case 13: {
                return new FloatVector1(((Dimension)value).value);
            }
            case 14: {
                return new Dimension(((FloatVector1)value).value);
            }
            case 15: {
                long packed = ((PackedDpOffset)value).packedValue;
                // The packed long holds the raw float bits of x in its high 32 bits and of y in
                // its low 32 bits.
                float x = Float.intBitsToFloat((int)(packed >> 32));
                float y = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
                return new FloatVector2(x, y);
            }
            case 16: {
                FloatVector2 vector = (FloatVector2)value;
                float x = vector.v1;
                float y = vector.v2;
                // The mask keeps the low word's sign bits out of the high word. Without it, y =
                // -1f would sign-extend and overwrite x.
                return new PackedDpOffset((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
            }
            case 17: {
                long packed = ((PackedSize)value).packedValue;
                float width = Float.intBitsToFloat((int)(packed >> 32));
                float height = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
                return new FloatVector2(width, height);
            }
            case 18: {
                FloatVector2 vector = (FloatVector2)value;
                float width = vector.v1;
                float height = vector.v2;
                return new PackedSize((long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
            }
            case 19: {
                long packed = ((LayoutBox)value).packedValue;
                float x = Float.intBitsToFloat((int)(packed >> 32));
                float y = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
                return new FloatVector2(x, y);
            }
            case 20: {
                FloatVector2 vector = (FloatVector2)value;
                float x = vector.v1;
                float y = vector.v2;
                return new LayoutBox((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
            }
            case 21: {
                long packed = ((PackedIntOffset)value).packedValue;
                // Both int halves become floats, with the high half as x and the low half as y.
                return new FloatVector2((int)(packed >> 32), (int)(packed & 0xFFFFFFFFL));
            }
            case 22: {
                // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
                int x = Math.round(((FloatVector2)value).v1);
                int y = Math.round(((FloatVector2)value).v2);
                // As with the float packing, the mask stops a negative y from filling the high
                // word that holds x.
                return new PackedIntOffset((long)x << 32 | y & 0xFFFFFFFFL);
            }
            case 23: {
                long packed = ((PackedIntSize)value).packedValue;
                return new FloatVector2((int)(packed >> 32), (int)(packed & 0xFFFFFFFFL));
            }
            case 24: {
                int roundedWidth = Math.round(((FloatVector2)value).v1);
                int height = 0;
                // Negative sizes are clamped to zero, and the zero-initialised height serves as
                // that zero. Input (-3.2, 4.6) packs as width 0 and height 5.
                int width = roundedWidth < 0 ? height : roundedWidth;
                int roundedHeight = Math.round(((FloatVector2)value).v2);
                if (roundedHeight >= 0) {
                    height = roundedHeight;
                }
                return new PackedIntSize((long)width << 32 | ((long)height & 0xFFFFFFFFL));
            }
            case 25: {
                OffsetValue offsetValue = (OffsetValue)value;
                float left = offsetValue.left;
                float bottom = offsetValue.bottom;
                float top = offsetValue.top;
                float right = offsetValue.right;
                // The four sides go into the vector in left, top, right, bottom order.
                return new FloatVector4(left, top, right, bottom);
            }
            case 26: {
                FloatVector4 vector = (FloatVector4)value;
                float first = vector.v1;
                float second = vector.v2;
                float third = vector.v3;
                float fourth = vector.v4;
                // The vector components are passed to the constructor in v1 to v4 order.
                return new OffsetValue(first, second, third, fourth);
            }
            case 27: {
                float vectorValue = ((FloatVector1)value).value;
                return vectorValue;
            }
            case 28: {
                return new MapRegistry((Map)value);
            }
        }
        // Any kind not matched above returns its argument unchanged.
        return value;
    }

}
