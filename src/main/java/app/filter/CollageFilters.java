/*
 * Holds static bitmap filters that read a bitmap's pixels into an int array, transform each ARGB
 * pixel and write the result into a new ARGB_8888 bitmap, plus chained filters built from
 * BitmapEffects and pixel filters. The same class implements the ad, JSON, key-parsing, engine and
 * track-output interfaces it declares, mostly by passing values through, doing nothing or
 * returning fresh default objects. parseKey and openAdOverlay carry the real checks and branching.
 * startCoroutine builds and starts a standalone coroutine from a scope and a block. folderName and
 * version are public mutable statics, while the handlers and instances are created once at class
 * load.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Objects;

import javax.crypto.Mac;

import org.json.JSONObject;

import app.ads.AdEventDispatcher;
import app.ads.AdLaunchListener;
import app.ads.EngineFactory;
import app.ads.ExtensionRegistry;
import app.ads.ImmutableBytes;
import app.ads.InternalCallbacks;
import app.ads.InvalidProtoException;
import app.ads.JsonAdapter;
import app.ads.JsonMapper;
import app.ads.KeyParsingFunction;
import app.ads.KeySerialization;
import app.ads.KmsAeadKeyProto;
import app.ads.KmsAeadKeySerialization;
import app.ads.LegacyKmsAeadKey;
import app.ads.ListenerAction;
import app.ads.MediaEventHandler;
import app.ads.NoOpTrackOutput;
import app.ads.OutputPrefixType;
import app.ads.ProtoKeySerialization;
import app.ads.RenderEventHandler;
import app.ads.RequestEventHandler;
import app.ads.ResponseEventHandler;
import app.ads.SeekMap;
import app.ads.SignalEventHandler;
import app.ads.TrackOutput;
import app.ads.TrackOutputProvider;
import app.ads.client.AdClickListener;
import app.ads.internal.AdServices;
import app.ads.overlay.AdLaunchIntentInfo;
import app.ads.overlay.OverlayCallback;
import app.ads.util.AdUtils;

import app.coroutines.ContextFoldCheck;
import app.coroutines.ContextFoldCopy;
import app.coroutines.ContextFoldMerge;
import app.coroutines.CoroutineHelpers;
import app.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import app.coroutines.Job;
import app.coroutines.StandaloneCoroutine;
import app.coroutines.StartModes;
import app.coroutines.internal.DispatchedContinuation;
import app.coroutines.internal.ThreadContextUtils;
import app.coroutines.scheduling.DefaultScheduler;

import app.crypto.CryptoKey;

import app.lang.ResultUtils;

import app.provider.DefaultInstance;
import app.provider.InstanceFactory;

import filters.BitmapEffects;
import filters.BrightnessContrastFilter;
import filters.GainFilter;
import filters.PixelUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;

public class CollageFilters implements InternalCallbacks, TrackOutputProvider, JsonAdapter, JsonMapper, EngineFactory ,InstanceFactory,ListenerAction, KeyParsingFunction
{
 /**
  * sharedInstance and defaultInstance are two separate objects; the class has no instance fields,
  * so either behaves the same.
  */
 public static final CollageFilters sharedInstance = new CollageFilters();
 public static String folderName = "Photo_Collage_Images";
 public static int version = 1; 

 public static final AdEventDispatcher adEventDispatcher = new AdEventDispatcher(0);
 public static final CollageFilters defaultInstance = new CollageFilters();

 public static final MediaEventHandler mediaEventHandler = new MediaEventHandler(0);
 public static final RequestEventHandler requestEventHandler = new RequestEventHandler(1);
 public static final RenderEventHandler renderEventHandler = new RenderEventHandler(3);
 public static final SignalEventHandler signalEventHandler = new SignalEventHandler(2);
 public static final ResponseEventHandler responseEventHandler = new ResponseEventHandler(5);

  /**
   * Math.hypot avoids overflow in the intermediate squares; for example (0,0) to (3,4) gives 5.
   */
  public static float distance(float x0, float y0, float x1, float y1) {
        float dx = x1 - x0;
        float dy = y1 - y0;
        return (float) Math.hypot(dx, dy);
    }

 @Override
 public String generate(String imageUri)
 {
  // Equal URIs always map to the same key, different URIs may share one when their hash codes
  // match, and a null URI throws NullPointerException.
  return String.valueOf(imageUri.hashCode()); 
 }

 @Override
 public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException
 {
  // A null provider uses the default provider lookup; an unknown algorithm raises
  // NoSuchAlgorithmException either way.
  return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
 }

 @Override
 public void setSeekMap(SeekMap seekMap)
 {

 }

 /**
  * A non-null value passes silently; null throws with the canonical type name, for example
  * "java.lang.String must be set".
  */
 public static void requireSet(Object value, Class type)
 {
  if (value == null) {
   throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
  }
 }

 @Override
 public Object create()
 { 
  return new DefaultInstance();  
 }

 /**
  * The callback must be an OverlayCallback, or the cast throws ClassCastException.
  */
 @Override
 public void call(Object callback)
 {
  ((OverlayCallback)callback).dispatchEvent();
 }

 @Override
 public void endTracks() 
 {

 }

 /**
  * Each call builds a fresh NoOpTrackOutput for any id and type; nothing is cached per track.
  */
 @Override
 public TrackOutput track(int id, int type) 
 {
  return new NoOpTrackOutput();
 }

 /**
  * parse and serialize hand the same object back, so a round trip keeps identity; serialize throws
  * ClassCastException for anything that is not a JSONObject.
  */
 @Override
 public Object parse(JSONObject json) 
 {
  return json;
 }
 @Override
 public JSONObject serialize(Object value)
 {
  return (JSONObject)value;
 }

 /**
  * Accepts only a proto serialization with the expected type URL, the RAW output prefix and a
  * version-0 proto, and returns a key built from the key URI in its params. A wrong type URL
  * raises IllegalArgumentException, while the prefix, version and parse failures raise
  * GeneralSecurityException.
  */
 @Override
 public CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException
 {
  ImmutableBytes typeUrlBytes = KmsAeadKeySerialization.typeUrlBytes;
  
  // Any other serialization type fails here with ClassCastException before any check runs.
  ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
  if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
   throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
  }
  if (protoSerialization.outputPrefixType != OutputPrefixType.RAW) {
   throw new GeneralSecurityException("KmsAeadKey are only accepted with RAW, got ".concat(String.valueOf(protoSerialization.outputPrefixType)));
  }
  try {
   // Parsing uses the empty extension registry; an InvalidProtoException is wrapped in the catch
   // below.
   KmsAeadKeyProto keyProto = KmsAeadKeyProto.parseFrom(protoSerialization.value, ExtensionRegistry.empty);
   if (keyProto.getVersion() != 0) {
    throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + keyProto.toString());
   }
   return new LegacyKmsAeadKey(keyProto.getParams().getKeyUri());
  } catch (InvalidProtoException e) {
   throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
  }
 }

 /**
  * Returns the value unchanged, or throws NullPointerException with the given message when it is
  * null.
  */
 public static Object requireProvided(Object value) {
  Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
  return value;
 }

 /**
  * When parcel.overlayType is 4 and parcel.overlayContent is null, the listeners fire before the
  * launch goes through the ad launcher. Every other parcel is sent to AdActivity inside an intent.
  */
 public static final void openAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean callOverlayOpened) {
  // Each listener is optional and is skipped when null.
  if (parcel.overlayType == 4 && parcel.overlayContent == null) {
   AdClickListener clickListener = parcel.clickListener;
   if (clickListener != null) {
    clickListener.onAdClicked();
   }
   AdLaunchListener launchListener = parcel.launchListener;
   if (launchListener != null) {
    launchListener.onLaunch();
   }
   // parcel.host must be non-null on this path. The activity replaces the context only when launch
   // info exists, prefers an activity, and an activity is available.
   Activity activity = parcel.host.getActivity();
   AdLaunchIntentInfo launchInfo = parcel.launchIntentInfo;
   if (launchInfo != null && launchInfo.preferActivity && activity != null) {
    context = activity;
   }
   // With no launch info, both the info and the launch callback are passed as null.
   AdServices.instance.adLauncher.launch(context, launchInfo, parcel.launchExtra, launchInfo != null ? launchInfo.launchCallback : null);
   return;
  }
  Intent intent = new Intent();
  intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
  // parcel.versionInfo must be non-null on this path, or this line throws NullPointerException.
  intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.versionInfo.isClientJar);
  intent.putExtra("shouldCallOnOverlayOpened", callOverlayOpened);
  // The parcel is put in a one-entry Bundle that is stored in the intent under the same key it
  // uses inside the bundle.
  Bundle bundle = new Bundle(1);
  bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
  intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
  // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that is not an
  // Activity.
  if (!(context instanceof Activity)) {
   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }
  AdUtils utils = AdServices.instance.utils;
  AdUtils.startActivity(context, intent);
 }

 /**
  * Shifts colour per pixel and keeps alpha. For example, a pixel with green 20 and blue 40 ends
  * with green and blue both at 0 after the subtraction and clamping.
  */
 public static Bitmap adjustBrightness(Bitmap bitmap) {

  int brightness = PixelUtils.clampToRange(50, 0, 100);

  //Red is raised by the brightness amount, green and blue are lowered
  //by fixed offsets, then every channel is clamped.
  double value = brightness;

  int width = bitmap.getWidth(); //Get the width of the image
  int height = bitmap.getHeight(); //Get the height of the image

  int[] pix = new int[width * height]; //Get pixel array from bitmap
  // Pixels are read row-major with stride equal to width, so y * width + x addresses each pixel
  // exactly once.
  bitmap.getPixels(pix, 0, width, 0, 0, width, height);

  int[] outPix = new int[width * height];

  //Loop through the pixels by the width and height
  for (int y = 0; y < height; y++) {
   for (int x = 0; x < width; x++) {

    //Get the current pixel color (RGB)
    int index = y * width + x;
    int r = Color.red(pix[index]);
    int g = Color.green(pix[index]);
    int b = Color.blue(pix[index]);

    //Increase/decrease each pixel by the offset
    r = (int)(r + value);
    g = (int)(g - 30);
    b = (int)(b - 50);

    //Clamp values at 255 / 0
    r = PixelUtils.clamp(r);
    g = PixelUtils.clamp(g);
    b = PixelUtils.clamp(b);

    //Save the new RGB value to the pixel array
    outPix[index] = Color.argb(Color.alpha(pix[index]), r, g, b);

   }
  }

  //Output the new pixel data to the resulting bitmap and return it
  Bitmap res = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
  res.setPixels(outPix, 0, width, 0, 0, width, height);
  return res;

 }

 /**
  * Keeps each pixel's RGB and gives every pixel the same alpha taken from the single tint value,
  * so the output's opacity does not depend on the input's alpha.
  */
 public static Bitmap tintByValue(Bitmap source ){

  //Alpha value applied to every pixel (0 - 255)
  double tint = PixelUtils.limitToRange(10, 0, 255);

  int width = source.getWidth(); //Get the width of the image
  int height = source.getHeight(); //Get the height of the image

  int[] pix = new int[width * height]; //Get pixel array from bitmap
  source.getPixels(pix, 0, width, 0, 0, width, height);

  int[] outPix = new int[width * height];

  for (int y = 0; y < height; y++) {
   for (int x = 0; x < width; x++) {

    //Get the current pixel color (RGB)
    int index = y * width + x;
    int r = Color.red(pix[index]);
    int g = Color.green(pix[index]);
    int b = Color.blue(pix[index]);

    int alpha = Color.alpha(pix[index]);

    int tintAlpha = (int)tint;
    r = PixelUtils.clamp(r);
    g = PixelUtils.clamp(g);
    b = PixelUtils.clamp(b);

    //Save the new pixel with the tint as its alpha
    outPix[index] = Color.argb(PixelUtils.clamp(tintAlpha), r, g, b);

   }
  }


  //Output the new pixel data to the resulting bitmap and return it
  Bitmap res = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
  res.setPixels(outPix, 0, width, 0, 0, width, height);
  return res;

 }
 /**
  * Each channel c becomes 255 - c with alpha kept, so (10, 200, 255) becomes (245, 55, 0), and
  * applying it twice restores the image.
  */
 public static Bitmap invert(Bitmap original) {

  int width = original.getWidth();
  int height = original.getHeight();

  int[] pixels = new int[width * height];
  original.getPixels(pixels, 0, width, 0, 0, width, height);

  int[] res = new int[width * height];

  for (int i = 0; i < height; i++) {
   for (int j = 0; j < width; j++) {

    //Get the current index and check it's RGB value
    int index = i * width + j;
    int red = Color.red(pixels[index]);
    int green = Color.green(pixels[index]);
    int blue = Color.blue(pixels[index]);

    //Invert by subtracting the RGB value from 255
    //We use PixelUtils.clamp to cover the outside chance we get a negative value.
    red = PixelUtils.clamp(255 - red);
    green = PixelUtils.clamp(255 - green);
    blue = PixelUtils.clamp(255 - blue);

    //Get the new pixel color
    int pixel = Color.argb(Color.alpha(pixels[index]), red, green, blue);
    res[index] = pixel;

   }
  }

  //We'll save the changed data in the res array.
  Bitmap resBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
  resBitmap.setPixels(res, 0, width, 0, 0, width, height);

  return resBitmap;

 }

 public static Bitmap posterize(Bitmap bitmap) {

  //Value of levels for the image
  //Lower: Less colors used, more muted and faded
  //Higher: More colors used, possibly more vibrant
  int requestedLevels = 8;
  // The lower bound of 1 keeps the division below from being by zero. With 8 levels, step =
  // floor(255 / 8) = 31, because the integer division happens before floor. Each channel then
  // snaps down to a multiple of 31: 100 becomes floor(100 / 31) * 31 = 93, and 255 becomes 248.
  int levels = PixelUtils.clampToRange(requestedLevels, 1, 255);

  //Calculate number of steps
  double step = Math.floor(255 / levels);

  int width = bitmap.getWidth();
  int height = bitmap.getHeight();

  //Variables for storing the closest factor
  double closestFactor;
  int closestR;
  int closestG;
  int closestB;

  //Pixel length size (w * h)
  int[] pixels = new int[width * height];
  //OK now we want the actual values from those pixels
  bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

  int[] outPixels = new int[width * height];

  for (int i = 0; i < height; i++) {
   //Across the columns
   for (int j = 0; j < width; j++) {

    //Current index of the pixel in the array
    int index = i * width + j;

    //Red, green and blue values of the pixel at index
    int r = Color.red(pixels[index]);
    int g = Color.green(pixels[index]);
    int b = Color.blue(pixels[index]);

    //Calculate the closest step in that color range
    closestFactor = Math.floor(r / step);
    closestR = (int)(closestFactor * step);

    //Now do the same for g and b
    closestFactor = Math.floor(g / step);
    closestG = (int)(closestFactor * step);

    closestFactor = Math.floor(b / step);
    closestB = (int)(closestFactor * step);

    //Clamp values at [0-255] just in case. Making sure it slides in the correct range.
    closestR = PixelUtils.clamp(closestR);
    closestG = PixelUtils.clamp(closestG);
    closestB = PixelUtils.clamp(closestB);

    //Add the values to the outPixels array
    outPixels[index] = Color.argb(Color.alpha(pixels[index]), closestR, closestG, closestB);

   }
  }

  //Create a result bitmap from the outPixels array and return it.
  Bitmap res = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
  res.setPixels(outPixels, 0, width, 0, 0, width, height);
  return res;

 }

 /**
  * Applies gamma 1.13, then a per-channel shift of (-6, 14, 7), then applyBlur with 7.0 and 0.0,
  * each step working on the previous result.
  */
 public static Bitmap applySketch(Bitmap bitmap) {
  Bitmap gamma = BitmapEffects.adjustGamma(bitmap, 1.13f);
  Bitmap inverted = BitmapEffects.shiftColors(gamma, -6, 14, 7);
  return BitmapEffects.applyBlur(inverted, 7.0f, 0.0f);
 }

 /**
  * Builds one layer with contrast raised and brightness lowered, and a second with saturation
  * lowered. It adds them channel by channel with clamping, so 200 + 100 yields 255. The sum is
  * written back into layer1, and Color.rgb makes every written pixel fully opaque.
  */
 public static Bitmap blendLayers(Bitmap bitmap) {
  Bitmap layer1 = BitmapEffects.adjustBrightness(BitmapEffects.adjustContrast(bitmap, 60), -20);
  Bitmap layer2 = BitmapEffects.adjustSaturation(bitmap, -50);
  int[] srcData = PixelUtils.getPixels(layer1);
  int[] overlayData = PixelUtils.getPixels(layer2);
  int[] blendData = new int[srcData.length];
  int height = Math.min(layer1.getHeight(), layer2.getHeight());
  int width = Math.min(layer1.getWidth(), layer2.getWidth());
  for (int y = 0; y < height; y++) {
   for (int x = 0; x < width; x++) {
    int index = width * y + x;
    int srcRed = Color.red(overlayData[index]);
    int srcGreen = Color.green(overlayData[index]);
    int srcBlue = Color.blue(overlayData[index]);
    int srcAlpha = Color.alpha(overlayData[index]);
    int dstRed = Color.red(srcData[index]);
    int dstGreen = Color.green(srcData[index]);
    int dstBlue = Color.blue(srcData[index]);
    int dstAlpha = Color.alpha(srcData[index]);
    int r = PixelUtils.clamp(srcRed + dstRed);
    int g = PixelUtils.clamp(srcGreen + dstGreen);
    int b = PixelUtils.clamp(srcBlue + dstBlue);
    blendData[index] = Color.rgb(r, g, b);
   }
  }
  layer1.setPixels(blendData, 0, width, 0, 0, width, height);

  return layer1;

 }

 /**
  * Convolves with a kernel whose weights sum to 1, so flat areas keep their value: a centre of 100
  * with neighbours of 100 gives 500 - 400 = 100, while a centre of 120 gives 600 - 400 = 200.
  * Alpha is filtered like the colour channels.
  */
 public static  Bitmap sharpen(Bitmap original) {
  float[][] MatrixKernel = {
   {0, -1, 0},
   {-1, 5, -1},
   {0, -1, 0}
  };

  Bitmap sharpenImg = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());

  int width = original.getWidth(), height = original.getHeight();
  int size_w_minus_2 = width - 2;
  int size_h_minus_2 = height - 2;
  int[] result_rgb = new int[width * height];
  int[] img_pix = new int[width * height];

  original.getPixels(img_pix, 0, width, 0, 0, width, height);

  Bitmap img_result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

  int m = MatrixKernel[0].length;

  // Only interior pixels are written, so the one-pixel border keeps the array's 0, which is
  // transparent black. An image under 3 pixels wide or high comes out entirely 0.
  for (int x = 1; x <= size_w_minus_2; x++) {

   for (int y = 1; y <= size_h_minus_2; y++) {
    int sumr = 0, sumg = 0, sumb = 0, suma = 0;
    int pix[][] = new int[3][m];

    //3x3 neighbourhood around (x, y)
    for (int dy = 0; dy < 3; dy++) {
     for (int dx = 0; dx < m; dx++) {
      pix[dy][dx] = img_pix[(y + dy - 1) * width + (x + dx - 1)];
     }
    }

    for (int dy = 0; dy < 3; dy++) {
     for (int dx = 0; dx < m; dx++) {
      // Each += truncates the float product back to int through the compound assignment's implicit
      // cast.
      suma += (Color.alpha(pix[dy][dx]) * MatrixKernel[dy][dx]);
      sumr += (Color.red(pix[dy][dx]) * MatrixKernel[dy][dx]);
      sumg += (Color.green(pix[dy][dx]) * MatrixKernel[dy][dx]);
      sumb += (Color.blue(pix[dy][dx]) * MatrixKernel[dy][dx]);
     }
    }

    // Negative weights can push a sum below 0 and the centre weight can push it above 255, hence
    // the clamp to 0..255.
    suma = (suma < 0) ? 0 : ((suma > 255) ? 255 : suma);
    sumr = (sumr < 0) ? 0 : ((sumr > 255) ? 255 : sumr);
    sumg = (sumg < 0) ? 0 : ((sumg > 255) ? 255 : sumg);
    sumb = (sumb < 0) ? 0 : ((sumb > 255) ? 255 :sumb);

    result_rgb[y * width + x] = Color.argb(suma, sumr, sumg, sumb);

   }
  }

  img_result.setPixels(result_rgb, 0, width, 0, 0, width, height);
  return img_result;
 }


 /**
  * Multiplies the image by a flat-colour layer, then runs brightness/contrast, gain/bias, gamma,
  * noise and a grey-to-black vignette in that order, each stage feeding the next.
  */
 public static Bitmap applyVintage(Bitmap original) {
  Bitmap return_var;
  Bitmap copy_img, bitmapOverlay;
  Paint paint;
  Bitmap textured_bitmap = Bitmap.createBitmap(
   original.getWidth(),
   original.getHeight(),
   Bitmap.Config.ARGB_8888
  );
  textured_bitmap.eraseColor(-199722);
  copy_img = original.copy(Bitmap.Config.ARGB_8888, true);
  paint = new Paint();
  paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
  paint.setShader(new BitmapShader(textured_bitmap,Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
  Canvas canvas = new Canvas();
  // The canvas draws onto the mutable copy; the rect painted with MULTIPLY then scales each pixel
  // by the texture colour, which can only darken it.
  canvas.setBitmap(copy_img);
  canvas.drawBitmap(original, 0, 0, null);
  canvas.drawRect(0, 0, original.getWidth(), original.getHeight(), paint);
  bitmapOverlay = copy_img;
  int width = bitmapOverlay.getWidth();
  int height = bitmapOverlay.getHeight();
  int[] pix = PixelUtils.getPixels(bitmapOverlay);
  BrightnessContrastFilter toneFilter = new BrightnessContrastFilter();
  toneFilter.brightness = -0.03f;
  toneFilter.contrast = 0.01f;
  int[] out = toneFilter.filter(pix, width, height);
  // The filtered array is read from offset 0 with stride width into a new bitmap of the same size.
  Bitmap tonedBitmap = Bitmap.createBitmap(out, 0, width, width, height, Bitmap.Config.ARGB_8888);
  int[] pix2 = PixelUtils.getPixels(tonedBitmap);
  GainFilter gainFilter = new GainFilter();
  gainFilter.gain = 1.2f;
  gainFilter.bias = 1.1f;
  gainFilter.perChannel = false;
  int[] out2 = gainFilter.filter(pix2, width, height);
  return_var = Bitmap.createBitmap(out2, 0, width, width, height, Bitmap.Config.ARGB_8888);
  return_var = BitmapEffects.adjustGamma(return_var, 0.086f);
  return_var = BitmapEffects.addNoise(return_var);
  return_var = BitmapEffects.applyVignette(return_var, Color.GRAY, Color.BLACK, 100);
  return return_var;
 }

 /**
  * Runs block as a StandaloneCoroutine whose context is the receiver scope's context merged with
  * an empty one, and returns that coroutine as its Job.
  */
 public static Job startCoroutine(CoroutineScope receiver, Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
  CoroutineContext context = EmptyCoroutineContext.INSTANCE;
  CoroutineContext receiverContext = receiver.getCoroutineContext();
  Boolean noCopyable = Boolean.FALSE;
  // receiverCopyable comes from folding the receiver's context with ContextFoldCheck starting from
  // false. contextCopyable is set to false directly, so the branch below depends only on the
  // receiver.
  boolean receiverCopyable = receiverContext.fold(noCopyable, ContextFoldCheck.INSTANCE);
  Objects.requireNonNull(context);
  boolean contextCopyable = noCopyable;
  if (receiverCopyable || contextCopyable) {
   Ref.ObjectRef<CoroutineContext> copiedContext = new Ref.ObjectRef<>();
   copiedContext.element = context;
   // ContextFoldMerge updates copiedContext through the shared Ref while the receiver's context is
   // rebuilt, and the final Ref value becomes the context to add.
   receiverContext = receiverContext.fold(context, new ContextFoldMerge(copiedContext));
   if (contextCopyable) {
    copiedContext.element = copiedContext.element.fold(context, ContextFoldCopy.INSTANCE);
   }
   context = copiedContext.element;
  }
  CoroutineContext mergedContext = receiverContext.plus(context);
  DefaultScheduler defaultDispatcher = Dispatchers.Default;
  // The default dispatcher is added only when no interceptor is present, so a dispatcher already
  // in the scope wins.
  if (mergedContext != defaultDispatcher && mergedContext.get(ContinuationInterceptor.Key) == null) {
   mergedContext = mergedContext.plus(defaultDispatcher);
  }
  StandaloneCoroutine completion = new StandaloneCoroutine(mergedContext, true);
  // The start path depends on StartModes.ordinal(1). Case 0 starts through cancellable resumption,
  // case 1 starts nothing, case 2 resumes the intercepted coroutine directly, and case 3 runs the
  // block on the current thread.
  switch (StartModes.ordinal(1)) {
   case 0:
    try {
     // completion is passed as both the receiver and the completion continuation. If starting
     // throws, the coroutine is first completed with that failure and then the error is rethrown.
     CoroutineHelpers.resumeCancellable(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion, completion)), null);
    } catch (Throwable th) {
     completion.resumeWith(ResultKt.createFailure(th));
     throw th;
    }
    break;
   case 1:
    break;
   case 2:
    IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion, completion)).resumeWith(Unit.INSTANCE);
    break;
   case 3: {
    Object result;
    try {
     CoroutineContext coroutineContext = completion.getContext();
     // The coroutine's thread context is installed for the call and restored in finally, even when
     // block throws.
     Object oldValue = ThreadContextUtils.updateThreadContext(coroutineContext, null);
     try {
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
      result = block.invoke(completion, completion);
     } finally {
      ThreadContextUtils.restoreThreadContext(coroutineContext, oldValue);
     }
    } catch (Throwable th) {
     result = ResultKt.createFailure(th);
    }
    // A suspended block resumes completion itself later, so it is returned untouched. Any other
    // result, including a captured failure, completes it now.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
     return completion;
    }
    completion.resumeWith(result);
    break;
   }
   default:
    throw new NoWhenBranchMatchedException();
  }
  return completion;
 }

 /**
  * Linear interpolation: amt 0 gives start and 1 gives stop, while 0.25 between 0 and 8 gives 2.
  * Values outside 0..1 extrapolate.
  */
 public static float lerp(float start, float stop, float amt) {
  return amt * stop + (1.0F - amt) * start;
 }

 public static final String simpleClassName(Object value) {
  return value.getClass().getSimpleName();
 }

 /**
  * Uses the identity hash rather than hashCode, so an overridden hashCode does not change the
  * text; two objects can still share a value.
  */
 public static final String hexAddress(Object value) {
  return Integer.toHexString(System.identityHashCode(value));
 }

 /**
  * A DispatchedContinuation uses its own toString, and any other continuation gets toString plus
  * the identity hash. If building that string throws, the class name is used instead.
  */
 public static final String describeContinuation(Continuation<?> continuation) {
  Object description;
  if (continuation instanceof DispatchedContinuation) {
   description = continuation.toString();
  } else {
   try {
    description = continuation + "@" + hexAddress(continuation);
   } catch (Throwable th) {
    // createFailure boxes the throwable so that exceptionOrNull below can tell the failed case
    // apart.
    description = ResultKt.createFailure(th);
   }
   if (ResultUtils.exceptionOrNull(description) != null) {
    description = continuation.getClass().getName() + "@" + hexAddress(continuation);
   }
  }
  return (String) description;
 }

}
