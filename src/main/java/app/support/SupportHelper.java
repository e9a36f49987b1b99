/*
 * Gathers unrelated static helpers and interface callbacks in one class: coroutine resumption and
 * exception reporting, color and elevation math for Material drawables, collection shortcuts, a
 * byte-rate table, AES-GCM key template serialization, APK signer checking and a blocking JSON
 * download. The static helpers share no state except the two cached JSON fields, which fetchJson
 * overwrites on every call from any instance. resumeCancellableWith builds its state through
 * toState and fails a cancelled call through createFailure, and throwOnFailure reverses
 * createFailure by way of sneakyThrow. The interface overrides are thin adapters that forward to
 * one constructor, factory or listener call, or do nothing.
 */
package app.support;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;


import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.material.shape.CornerTreatment;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.core.view.ViewCompat;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdAction;
import app.ads.AdDebugState;
import app.ads.AdFactory;
import app.ads.AdFlags;
import app.ads.AdLog;
import app.ads.AdProvider;
import app.ads.AdSupplier;
import app.ads.AeadKey;
import app.ads.AeadPrimitive;
import app.ads.ApkVerifier;
import app.ads.ByteSequence;
import app.ads.EngineFactory;
import app.ads.FutureLogger;
import app.ads.GcmKeyFormat;
import app.ads.GcmParameters;
import app.ads.GcmSerialization;
import app.ads.GcmVariant;
import app.ads.KeyParameters;
import app.ads.KeySerializer;
import app.ads.KeyTemplateBuilder;
import app.ads.KeyTemplateProto;
import app.ads.LifecycleHook;
import app.ads.NamedMarker;
import app.ads.ParametersEncoding;
import app.ads.ParametersSerializer;
import app.ads.PrefixType;
import app.ads.PrimitiveFactory;
import app.ads.ProtoBuilder;
import app.ads.ResultConsumer;
import app.ads.SerializedParameters;
import app.ads.SignatureNotFoundException;
import app.ads.SplitIterator;
import app.ads.SplitStrategy;

import debug.DebugLogUpdater;

import app.coroutines.CompletedWithCancellation;
import app.coroutines.ContextUtils;
import app.coroutines.CoroutineDispatcher;
import app.coroutines.CoroutineExceptionHandler;
import app.coroutines.DiagnosticCoroutineContextException;
import app.coroutines.EmptyState;
import app.coroutines.EventLoop;
import app.coroutines.Job;
import app.coroutines.ThreadLocalEventLoop;
import app.coroutines.UndispatchedCoroutine;
import app.coroutines.internal.DispatchedContinuation;
import app.coroutines.internal.ExceptionHandlers;
import app.coroutines.internal.ThreadContextUtils;

import com.google.android.material.resources.MaterialAttributes;
import androidx.core.graphics.ColorUtils;
import core.BaseKey;
import com.google.android.material.elevation.ElevationOverlayProvider;
import split.TextSplitter;
import task.PendingTask;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class SupportHelper implements SupportHelperOverrides, Lifecycle, ParametersSerializer, EngineFactory, PrimitiveFactory, ResultConsumer, LifecycleHook, SplitStrategy, KeySerializer {
    /**
     * Shared across all instances and written only by fetchJson. cachedJson is null until a
     * successful parse, and again after a fetch whose text does not parse.
     */
    public static String cachedJsonText = "";
    public static JSONObject cachedJson = null;
    /**
     * Each attribute array pairs framework attributes with the app's own attributes of the same
     * name. An id's position is the index used to read it back from a TypedArray obtained with the
     * array, so inserting or reordering entries shifts every later index.
     */
    public static final int[] switchPreferenceAttrs = {android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.disableDependentsState, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.summaryOff, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.summaryOn};
    public static final int[] dialogPreferenceAttrs = {android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon, android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.dialogIcon, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.dialogLayout, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.dialogMessage, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.dialogTitle, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.negativeButtonText, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.positiveButtonText};
    public static final int[] simpleSummaryAttrs = {com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.useSimpleSummaryProvider};
    public static final int[] listPreferenceAttrs = {android.R.attr.entries, android.R.attr.entryValues, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.entries, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.entryValues, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.useSimpleSummaryProvider};
    public static final int[] listPreferenceValueAttrs = {android.R.attr.entries, android.R.attr.entryValues, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.entries, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.entryValues};
    public static final int[] preferenceAttrs = {android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled, android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key, android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency, android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment, android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.allowDividerAbove, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.allowDividerBelow, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.defaultValue, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.dependency, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.enableCopying, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.enabled, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.fragment, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.icon, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.iconSpaceReserved, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.isPreferenceVisible, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.key, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.layout, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.order, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.persistent, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.selectable, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.shouldDisableView, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.singleLineTitle, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.summary, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.title, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.widgetLayout};
    public static final int[] preferenceGroupAttrs = {android.R.attr.orderingFromXml, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.initialExpandedChildrenCount, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.orderingFromXml};
    public static final int[] sizeAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.maxHeight, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.maxWidth};
    public static final int[] seekBarAttrs = {android.R.attr.layout, android.R.attr.max, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.adjustable, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.min, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.seekBarIncrement, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.showSeekBarValue, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.updatesContinuously};
    public static final int[] twoStatePreferenceAttrs = {android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.disableDependentsState, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.summaryOff, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.summaryOn, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.switchTextOff, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.switchTextOn};
    public static final int[] switchPreferenceCompatAttrs = {android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.disableDependentsState, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.summaryOff, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.summaryOn, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.switchTextOff, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.attr.switchTextOn};
    /**
     * Shared marker objects: keep them as single static instances, because a new NamedMarker with
     * the same label is still a different object.
     */
    public static final NamedMarker UNDEFINED_MARKER = new NamedMarker("UNDEFINED", 16);
    public static final NamedMarker REUSABLE_CLAIMED_MARKER = new NamedMarker("REUSABLE_CLAIMED", 16);
    /**
     * Drawable ids listed in numbered order from 1 to 33, so a zero-based position p refers to the
     * resource numbered p + 1, and the valid positions are 0 to 32.
     */
    public static final int[] shapeDrawableIds = {com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_1, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_2, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_3, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_4, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_5, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_6, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_7, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_8, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_9, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_10, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_11, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_12, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_13, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_14, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_15, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_16, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_17, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_18, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_19, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_20, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_21, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_22, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_23, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_24, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_25, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_26, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_27, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_28, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_29, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_30, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_31, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_32, com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R.drawable.small_shape_type5_33};
    /**
     * Built eagerly at class load. SupportHelper has no instance fields, so INSTANCE,
     * secondaryInstance and tertiaryInstance behave identically.
     */
    public static final SupportHelper INSTANCE = new SupportHelper();
    public static final AdFactory adFactory = new AdFactory(1);
    public static final AdProvider adProvider1 = new AdProvider(1);
    public static final AdSupplier adSupplier3 = new AdSupplier(3);
    public static final AdProvider adProvider2 = new AdProvider(2);
    public static final AdSupplier adSupplier6 = new AdSupplier(6);
    public static final AdSupplier adSupplier0 = new AdSupplier(0);
    /**
     * SHA-256 digests of signing certificates, 32 bytes each, which verifySignature compares with
     * the digest of an APK's signer.
     */
    public static final byte[] debugSignatureDigest = {61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
    public static final byte[] releaseSignatureDigest = {-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};
    public static final SupportHelper secondaryInstance = new SupportHelper();
    public static final SupportHelper tertiaryInstance = new SupportHelper();
    public static final NamedMarker COMPLETING_ALREADY_MARKER = new NamedMarker("COMPLETING_ALREADY", 16);
    public static final NamedMarker COMPLETING_WAITING_CHILDREN_MARKER = new NamedMarker("COMPLETING_WAITING_CHILDREN", 16);
    public static final NamedMarker COMPLETING_RETRY_MARKER = new NamedMarker("COMPLETING_RETRY", 16);
    public static final NamedMarker TOO_LATE_TO_CANCEL_MARKER = new NamedMarker("TOO_LATE_TO_CANCEL", 16);
    public static final NamedMarker SEALED_MARKER = new NamedMarker("SEALED", 16);
    /**
     * Two shared EmptyState values that differ only in the boolean given to the constructor; reuse
     * them instead of allocating new ones.
     */
    public static final EmptyState EMPTY_NEW = new EmptyState(false);
    public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);
    public static final int[] nameIdTagAttrs = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] nameTagAttrs = {android.R.attr.name, android.R.attr.tag};

    public SupportHelper() {
    }

    /**
     * The constructors that take an argument ignore it, so all three constructors build the same
     * empty object.
     */
    public SupportHelper(int value) {
    }

    public SupportHelper(ShapeAppearanceModel shapeModel) {
    }

    /**
     * Accepts 1 and above. For example, 0 throws IllegalArgumentException with a message ending in
     * 0, while 1 returns normally.
     */
    public static final void checkParallelism(int parallelism) {
        if (!(parallelism >= 1)) {
            throw new IllegalArgumentException(new StringBuilder("Expected positive parallelism level, but got ").append(parallelism).toString());
        }
    }

    /**
     * Only corner family 1 gives a cut corner. Family 0 and every other value, including unknown
     * ones, fall back to a rounded corner.
     */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        if (cornerFamily == 0) {
            return new RoundedCornerTreatment();
        }
        return cornerFamily != 1 ? new RoundedCornerTreatment() : new CutCornerTreatment();
    }

    /**
     * Lets every handler in ExceptionHandlers.handlers see the exception, then always reports it
     * to the current thread's uncaught handler as well, so a handler cannot swallow it. The
     * context is used only to attach a DiagnosticCoroutineContextException as a suppressed
     * exception.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : ExceptionHandlers.handlers) {
            try {
                handler.handleException(exception);
            } catch (Throwable handlerException) {
                Throwable reported;
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ExceptionsKt.addSuppressed(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        // Any failure while attaching the context diagnostic is ignored, so the final report below
        // still happens.
        try {
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }
        // Reported even when every handler succeeded. When the thread has no handler of its own,
        // Java returns its thread group, which handles the report.
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

    // Converts the color to CIE XYZ and treats it as light when its luminance exceeds 50%.
    public static boolean isLightColor(int color) {
        boolean light = false;
        // Color 0 returns dark at once, without touching the thread-local buffer.
        if (color == 0) {
            return false;
        }
        // Reuses ColorUtils' per-thread scratch array and creates it on first use, so later calls
        // on the same thread allocate nothing; the values computed here are left in that shared
        // buffer.
        ThreadLocal threadLocal = ColorUtils.TEMP_ARRAY;
        double[] xyz = (double[]) threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        // Only the RGB channels are read and alpha is ignored, so a half-transparent white still
        // counts as light.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Removes the sRGB gamma per channel: below 0.04045 the curve is linear, otherwise it is a
        // 2.4 power. Example: channel 128 gives 0.502, then (0.502 + 0.055) / 1.055 = 0.528, and
        // 0.528^2.4 is about 0.216.
        double linearRed = red / 255.0;
        linearRed = linearRed < 0.04045 ? linearRed / 12.92 : Math.pow((linearRed + 0.055) / 1.055, 2.4);
        double linearGreen = green / 255.0;
        linearGreen = linearGreen < 0.04045 ? linearGreen / 12.92 : Math.pow((linearGreen + 0.055) / 1.055, 2.4);
        double linearBlue = blue / 255.0;
        linearBlue = linearBlue < 0.04045 ? linearBlue / 12.92 : Math.pow((linearBlue + 0.055) / 1.055, 2.4);
        xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
        // Only this Y row, the luminance, decides the result. Its weights sum to 1, so gray 128
        // gives Y of about 21.6; 0.216 is not above 0.5, so the color is dark. White gives Y = 100
        // and is light.
        xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
        xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
        if (xyz[1] / 100.0d > 0.5d) {
            light = true;
        }
        return light;
    }

    /**
     * 0 maps to 1, 1 to 2 and 1000 to 1001. Every other input returns 0, so 0 also stands for
     * unrecognised input.
     */
    public static int mapTypeCode(int type) {
        if (type == 0) {
            return 1;
        }
        if (type == 1) {
            return 2;
        }
        if (type != 1000) {
            return 0;
        }
        return 1001;
    }

    /**
     * A fixed table from encoding constant to byte rate. Constants 6 and 18 share a rate.
     * Constants 13 and 19 and any unlisted value throw IllegalArgumentException with no message;
     * the default label sits among the cases, but Java reaches it only for unmatched values.
     */
    public static int maxEncodedBytesPerSecond(int encoding) {
        switch (encoding) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 13:
            case 19:
            default:
                throw new IllegalArgumentException();
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 20:
                return 63750;
        }
    }

    /**
     * Gives -1 for an empty list, so a loop up to and including lastIndex runs zero times. A null
     * list fails the Kotlin not-null check first.
     */
    public static final int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Scales the overlay's own alpha by the factor before compositing it over the background. For
     * example, alpha 200 with factor 0.5 gives 100; alpha 255 with factor 0.25 is 63.75, which
     * Math.round turns into 64.
     */
    public static int blendWithAlpha(int background, int overlay, float alpha) {
        int overlayAlpha = Math.round(Color.alpha(overlay) * alpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, overlayAlpha), background);
    }

    /**
     * Initial HashMap capacity that holds expectedSize entries at the default 0.75 load factor.
     * Negative sizes pass through unchanged and sizes 0 to 2 get one extra slot. For example, 6
     * gives (int)(6 / 0.75 + 1) = 9, and sizes from 2^30 up clamp to Integer.MAX_VALUE.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < 1073741824) return (int) ((float) expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    /**
     * Wraps the throwable in Kotlin Result's failure box; throwOnFailure detects that box and
     * throws the exception inside it.
     */
    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /** A resumed value as dispatch state: with a cancellation handler it travels together with it. */
    public static Object toState(Object value, Function1<Throwable, Unit> onCancellation) {
        return onCancellation == null ? value : new CompletedWithCancellation(value, onCancellation);
    }

    /**
     * Resumes with Unit along one of three paths. If the dispatcher needs dispatching, the call is
     * handed to it. If an unconfined loop is already running, the call is queued on that loop.
     * Otherwise the call runs right here, on the current thread. Any continuation that is not a
     * DispatchedContinuation is simply resumed directly.
     */
    public static final void resumeCancellableWith(Continuation<? super Unit> continuation, Function1<Throwable, Unit> onCancellation) {
        Unit unit = Unit.INSTANCE;
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation call = (DispatchedContinuation) continuation;
            Object state = toState(unit, onCancellation);
            CoroutineDispatcher dispatcher = call.dispatcher;
            call.getContext();
            // Starts true and is cleared only when the context has no Job or its Job is still
            // active; only the inline path reads it.
            boolean cancelled = true;
            if (dispatcher.isDispatchNeeded()) {
                // The state and resume mode 1 are stored on the call before handing it over,
                // because the dispatcher runs the call later and reads both from it.
                call.state = state;
                call.resumeMode = 1;
                call.dispatcher.dispatch(call.getContext(), call);
            } else {
                EventLoop loop = ThreadLocalEventLoop.currentLoop();
                // While an unconfined loop is already running, the call is queued on that loop
                // instead of resumed here, so the resumption does not run nested inside the event
                // being processed.
                if (loop.isUnconfinedLoopActive()) {
                    call.state = state;
                    call.resumeMode = 1;
                    loop.dispatchUnconfined(call);
                } else {
                    // Marks the loop as in use for unconfined work during the whole inline resume;
                    // the decrement in the finally block pairs with it even when the resume
                    // throws.
                    loop.incrementUseCount(true);
                    try {
                        // A Job that exists but is no longer active means the coroutine was
                        // cancelled. The cancellation handler carried in the state receives the
                        // exception, and the call is resumed with a failure instead of Unit.
                        Job job = call.getContext().get(Job.Key.INSTANCE);
                        if (job == null || job.isActive()) {
                            cancelled = false;
                        } else {
                            CancellationException exception = job.getCancellationException();
                            if (state instanceof CompletedWithCancellation) {
                                ((CompletedWithCancellation) state).onCancellation.invoke(exception);
                            }
                            call.resumeWith(createFailure(exception));
                        }
                        if (!cancelled) {
                            Continuation<Object> inner = call.continuation;
                            Object countOrElement = call.countOrElement;
                            CoroutineContext context = inner.getContext();
                            // The continuation's thread context elements are installed only for
                            // the duration of the resume, then restored to their old values, unless
                            // an undispatched completion still holds them and restores them later.
                            Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine undispatched = oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS ? ContextUtils.updateUndispatchedCompletion(inner, context, oldValue) : null;
                            try {
                                call.continuation.resumeWith(unit);
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContextUtils.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Drain events queued on the unconfined loop.
                        while (loop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable exception) {
                        // Any throwable from the resume or the drain goes to the call's
                        // fatal-exception handling rather than escaping to the caller.
                        call.handleFatalException(exception, null);
                    } finally {
                        loop.decrementUseCount();
                    }
                }
            }
            return;
        }
        continuation.resumeWith(unit);
    }

    /**
     * Success values pass through silently. Only a Result.Failure box throws, and it rethrows the
     * stored exception unchanged, even when that exception is checked.
     */
    public static final void throwOnFailure(Object value) {
        if (value instanceof Result.Failure) {
            throw SupportHelper.<RuntimeException>sneakyThrow(((Result.Failure) value).exception);
        }
    }

    /**
     * Falls back to defaultColor only when the attribute does not resolve in the context's theme.
     * A resolved attribute returns its raw data word, which is a color only for color-typed
     * attributes.
     */
    public static int getColorOrDefault(Context context, int attribute, int defaultColor) {
        TypedValue value = MaterialAttributes.resolve(context, attribute);
        if (value != null) {
            return value.data;
        }
        return defaultColor;
    }

    /**
     * Resolves through the view's own context so that its theme applies. The view's canonical
     * class name is passed to resolveOrThrow for its failure report.
     */
    public static int getColorOrThrow(View view, int attribute) {
        return MaterialAttributes.resolveOrThrow(view.getContext(), attribute, view.getClass().getCanonicalName());
    }

    /**
     * Copies the first entry into an immutable singleton map, so it suits maps of size one: any
     * further entries are dropped, and an empty map makes iterator().next() throw
     * NoSuchElementException.
     */
    public static final Map toSingletonMap(Map map) {
        Map.Entry next = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Size 0 becomes the shared EmptyList and size 1 an immutable singleton copy. Larger lists
     * come back as the same object, uncopied.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        List singletonList = Collections.singletonList(list.get(0));
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    // Sums the elevation of all ancestor views and pushes it into the drawable when overlays are enabled.
    public static void setParentAbsoluteElevation(View view, MaterialShapeDrawable drawable) {
        // Nothing happens when the drawable has no overlay provider or its overlay is off, so the
        // stored parent elevation keeps its previous value.
        ElevationOverlayProvider overlay = drawable.drawableState.elevationOverlayProvider;
        if (overlay != null && overlay.elevationOverlayEnabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            // Walks up while the parent is a View and stops at the first parent that is not. A
            // detached view has no parent, so the sum stays 0.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                elevation += ViewCompat.getElevation(parentView);
            }
            MaterialShapeDrawable.MaterialShapeDrawableState state = drawable.drawableState;
            // updateZ runs only when the sum differs from the stored value, so repeated calls on
            // an unchanged hierarchy do no further work.
            if (state.parentAbsoluteElevation != elevation) {
                state.parentAbsoluteElevation = elevation;
                drawable.updateZ();
            }
        }
    }

    /**
     * Acts only when the debug-logging flag is set and the device's development-settings value is
     * non-zero. If reading that setting throws, the error is logged and the method returns.
     */
    public static void updateAdDebugLogging(Context context) {
        Object lock = AdDebugState.lock;
        if (AdFlags.debugLogging.get()) {
            int developmentSettings;
            try {
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception exception) {
                AdLog.error("Fail to determine debug setting.", exception);
                return;
            }
            if (developmentSettings != 0) {
                boolean enabled;
                // The enabled flag is read under AdDebugState.lock. A DebugLogUpdater starts only
                // while logging is not yet enabled, and a failure of that task is logged by
                // FutureLogger rather than thrown here.
                synchronized (AdDebugState.lock) {
                    enabled = AdDebugState.enabled;
                }
                if (!enabled) {
                    PendingTask task = new DebugLogUpdater(context).start();
                    AdLog.info("Updating ad debug logging enablement.");
                    FutureLogger.logOnFailure(task, "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }

    @Override
    public SerializedParameters serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        // Throws ClassCastException for parameters of any class other than GcmParameters.
        GcmParameters gcmParameters = (GcmParameters) parameters;
        ByteSequence typeUrl = GcmSerialization.typeUrl;
        KeyTemplateBuilder template = KeyTemplateProto.newBuilder();
        template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
        ProtoBuilder format = GcmKeyFormat.newBuilder();
        int keySize = gcmParameters.keySizeBytes;
        // copyOnWrite runs before setKeySize writes to format.instance, so the builder owns a
        // private message before it is changed.
        format.copyOnWrite();
        GcmKeyFormat.setKeySize((GcmKeyFormat) format.instance, keySize);
        template.setValue(((GcmKeyFormat) format.build()).toByteString());
        GcmVariant variant = gcmParameters.variant;
        PrefixType prefixType;
        // TINK maps to TINK, CRUNCHY to CRUNCHY and NO_PREFIX to RAW. Any other variant, null
        // included, fails every equals check and throws GeneralSecurityException.
        if (GcmVariant.TINK.equals(variant)) {
            prefixType = PrefixType.TINK;
        } else if (GcmVariant.CRUNCHY.equals(variant)) {
            prefixType = PrefixType.CRUNCHY;
        } else {
            if (!GcmVariant.NO_PREFIX.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            prefixType = PrefixType.RAW;
        }
        template.setOutputPrefixType(prefixType);
        return ParametersEncoding.create((KeyTemplateProto) template.build());
    }

    /**
     * Blocking download on the calling thread. readLine strips line endings, so the lines are
     * joined with no separator between them.
     */
    public JSONObject fetchJson(String url) {
        StringBuilder builder = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            BufferedInputStream stream = new BufferedInputStream(connection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // Disconnects after success and failure alike. connection stays null when creating the
            // URL or opening the connection threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Both static cache fields are overwritten on every call, whatever the outcome, so the
        // last call to finish decides what they hold.
        cachedJsonText = builder.toString();
        try {
            cachedJson = new JSONObject(cachedJsonText);
        } catch (JSONException exception) {
            cachedJson = null;
            Log.e("JsonParser.java", new StringBuilder("Error parsing data ").append(exception.toString()).toString());
        }
        // Returns the freshly parsed object or null; a null result carries no separate sign of
        // whether the download or the parse failed.
        return cachedJson;
    }

    // Accepts the APK when its single signing certificate matches a known digest; the second digest is only accepted on non-user builds.
    public boolean verifySignature(File file) throws GeneralSecurityException {
        // Throws GeneralSecurityException when the package is unsigned or cannot be read or
        // verified, and returns true or false only after a certificate has been hashed.
        String absolutePath = file.getAbsolutePath();
        X509Certificate[][] certificates;
        try {
            certificates = ApkVerifier.verify(absolutePath);
        } catch (SignatureNotFoundException exception) {
            throw new GeneralSecurityException("Package is not signed", exception);
        } catch (IOException | RuntimeException exception) {
            throw new GeneralSecurityException("Failed to verify signatures", exception);
        }
        boolean trusted = true;
        // The outer array must hold exactly one signer entry, and only the first certificate in
        // that signer's chain is hashed.
        if (certificates.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }
        Certificate certificate = certificates[0][0];
        // SHA-256 of the certificate's encoded form, compared byte for byte with the stored
        // digests by Arrays.equals.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
        if (!Arrays.equals(debugSignatureDigest, digest)) {
            // On Android, Build.TYPE is "user" for production builds.
            if (!"user".equals(Build.TYPE)) {
                if (!Arrays.equals(releaseSignatureDigest, digest)) {
                    return false;
                }
            } else {
                trusted = false;
            }
        }
        return trusted;
    }

    @Override
    public void a() {
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void accept(Object value) {
        ((AdAction) value).perform();
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public Object constructPrimitive(BaseKey key) throws GeneralSecurityException {
        AeadKey aeadKey = (AeadKey) key;
        return new AeadPrimitive(aeadKey);
    }

    @Override
    public Iterator iterator(TextSplitter splitter, CharSequence sequence) {
        return new SplitIterator(splitter, sequence);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
