/*
 * Walks the app's entry and navigation screens. It covers the splash screen's choice between the
 * permission screen and the start screen, permission results, the start screen's more-apps, rate
 * and exit flows, every shape-to-grid-to-editor path, and the empty-creations screen. Navigation
 * is checked through the intents Robolectric records as started. The next screen is built only
 * when its behaviour is also under test. online() and the MEDIA grant change the app's state
 * through shadow objects, so each is applied before the screens that read it are built.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;

import app.collage.CollageApp;
import app.collage.CollageApp3;
import app.collage.CollageApplication;
import app.collage.CollageApplication2;
import app.collage.CollageShapeApp;
import app.collage.FrameData;
import app.collage.ShapeApp;
import app.collage.ShapeApplication;
import app.collage.ShapeApplication2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Gives the active network the VALIDATED capability, the state the screens treat as online.
     */
    private void online() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
    }

    /**
     * Idles the main looper first so posted or delayed navigation runs. It then returns the class
     * of the next recorded intent, and throws if nothing was started.
     */
    private static String next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchPassesConsentThenOpensStartOrPermissionScreen() {
        // With no media permission granted, the splash screen goes to the permission screen and
        // finishes itself.
        SplashAct first = Robolectric.buildActivity(SplashAct.class).setup().get();
        assertEquals(Activity_permission.class.getName(), next(first));
        assertTrue(first.isFinishing());

        shadowOf(app).grantPermissions(MEDIA);
        online();
        // With permission, a network and this flag set, the splash screen takes its online path.
        app.getSharedPreferences("LoadAdShared", 0).edit().putBoolean("getLoadAdShared", true).apply();
        // Online the splash interstitial is requested; its failed load goes on to the start screen.
        assertEquals(Act_SLash.class.getName(), next(Robolectric.buildActivity(SplashAct.class).setup().get()));
    }

    @Test
    public void permissionGrantedOpensStartScreenRefusedShowsDialog() {
        Activity_permission activity = Robolectric.buildActivity(Activity_permission.class).setup().get();
        activity.findViewById(R.id.go_to_app).performClick();
        // -1 is PackageManager.PERMISSION_DENIED; a refusal must show the permission dialog.
        activity.onRequestPermissionsResult(123, new String[]{MEDIA}, new int[]{-1});
        Button later = ShadowDialog.getLatestDialog().findViewById(R.id.btn_permition_later);
        later.performClick();
        // Tapping "later" must dismiss the dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        shadowOf(app).grantPermissions(MEDIA);
        // 0 is PERMISSION_GRANTED; together with the real grant above, the screen moves on to the
        // start screen.
        activity.onRequestPermissionsResult(123, new String[]{MEDIA}, new int[]{0});
        assertEquals(Act_SLash.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startScreenRatesSearchesAndExits() {
        Act_SLash start = Robolectric.buildActivity(Act_SLash.class).setup().get();
        start.findViewById(R.id.img_more).performClick();
        // Offline, more-apps only shows a toast.
        assertEquals("Please check your data connection...", ShadowToast.getTextOfLatestToast());
        start.findViewById(R.id.img_rateus).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Offline, back shows an exit confirmation; its positive button finishes the screen once
        // the looper runs.
        start.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());

        online();
        // A fresh start screen built after online() takes the online branches: more-apps opens the
        // store search and back opens Activity_Exit instead of a dialog.
        Act_SLash again = Robolectric.buildActivity(Act_SLash.class).setup().get();
        again.findViewById(R.id.img_more).performClick();
        assertEquals("market://search?q=pub:Example+Studio", shadowOf(again).getNextStartedActivity().getDataString());
        again.onBackPressed();
        Intent toExit = shadowOf(again).getNextStartedActivity();
        assertEquals(Activity_Exit.class.getName(), toExit.getComponent().getClassName());
        Activity_Exit exitScreen = Robolectric.buildActivity(Activity_Exit.class, toExit).setup().get();
        exitScreen.findViewById(R.id.textSkip1).performClick();
        assertEquals(Act_SLash.class.getName(), shadowOf(exitScreen).getNextStartedActivity().getComponent().getClassName());
        // A second exit screen is built from the same intent, so the close button is tested on a
        // screen that has not already navigated away.
        Activity_Exit closing = Robolectric.buildActivity(Activity_Exit.class, toExit).setup().get();
        closing.findViewById(R.id.textClose1).performClick();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void eachShapeOpensItsGridAndEachGridItsEditorWithTheTappedFrame() {
        // The four arrays are parallel by index: shape button n opens grid n, whose items come
        // from frame array n and lead to editor n.
        Class<?>[] grids = {ACt_Grid_Style1.class, ACt_Grid_Style2.class, ACt_Grid_Style3.class, ACt_Grid_Style4.class,
                ACt_Grid_Style5.class, ACt_Grid_Style6.class, ACt_Grid_Style7.class, ACt_Grid_Style8.class, ACt_Grid_Style9.class};
        Class<?>[] editors = {Act_Collage1.class, Act_Collage2.class, Act_Collage3.class, Act_Collage4.class,
                Act_Collage5.class, Act_Collage6.class, Act_Collage7.class, Act_Collage8.class, Act_Collage9.class};
        int[][] frames = {CollageApp.bigShapeIds, ShapeApplication2.bigShapeIds, ShapeApplication.bigShapeIds,
                CollageShapeApp.bigShapeIds, CollageApp3.bigShapeIds, CollageApplication.shapeIds, FrameData.frameIds,
                ShapeApp.shapeIds, CollageApplication2.shapeResIds};
        int[] shapes = {R.id.shape_1, R.id.shape_2, R.id.shape_3, R.id.shape_4, R.id.shape_5, R.id.shape_6,
                R.id.shape_7, R.id.shape_8, R.id.shape_9};
        ACt_Grid_OPtion option = Robolectric.buildActivity(ACt_Grid_OPtion.class).setup().get();
        for (int n = 0; n < 9; n++) {
            option.findViewById(shapes[n]).performClick();
            Intent toGrid = shadowOf(option).getNextStartedActivity();
            assertEquals(grids[n].getName(), toGrid.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity grid = Robolectric.buildActivity((Class<Activity>) grids[n], toGrid).setup().get();
            GridView gridView = grid.findViewById(R.id.gridViewFrames);
            int last = frames[n].length - 1;
            assertEquals(frames[n].length, gridView.getAdapter().getCount());
            // Clicking the last position tests the upper end of the adapter; position and id are
            // both passed as that index.
            gridView.performItemClick(null, last, last);
            Intent toEditor = shadowOf(grid).getNextStartedActivity();
            assertEquals(editors[n].getName(), toEditor.getComponent().getClassName());
            // The "frame" extra must be the id at the tapped position, and the "type" extra must
            // carry the whole frame array.
            assertEquals(frames[n][last], toEditor.getIntExtra("frame", 0));
            assertEquals(frames[n].length, toEditor.getIntArrayExtra("type").length);
        }
    }

    @Test
    public void noCreationsLeadsToTheEmptyScreenWhoseStartOpensTheShapes() {
        Act_SLash start = Robolectric.buildActivity(Act_SLash.class).setup().get();
        // In a fresh test no creations are saved, so this opens the empty-creations screen.
        start.findViewById(R.id.my_craetion).performClick();
        Intent empty = shadowOf(start).getNextStartedActivity();
        assertEquals(Act_Creation_Null.class.getName(), empty.getComponent().getClassName());
        Act_Creation_Null none = Robolectric.buildActivity(Act_Creation_Null.class, empty).setup().get();
        none.findViewById(R.id.imageview_start).performClick();
        assertEquals(ACt_Grid_OPtion.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        // Start opens the shape chooser and closes the empty screen.
        assertTrue(none.isFinishing());
    }
}
