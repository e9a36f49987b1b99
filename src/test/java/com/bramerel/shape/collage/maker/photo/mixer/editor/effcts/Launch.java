package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The app's start, with Robolectric as its host: not a test (its name keeps it out of {@code mvn test}).
 * Run it with {@code mvn -B -q test -Dtest=Launch}. It opens the manifest's launcher activity as a home
 * screen does, follows each screen the app itself starts with startActivity, printing the chain, and
 * saves the last screen's window to target/launch.png. It grants, sets and fakes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Activity screen = null;
        String arrow = "";
        while (intent != null && intent.getComponent() != null) {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.print(arrow + screen.getClass().getSimpleName());
            arrow = " -> ";
            IntentForResult next = null;
            for (int wait = 0; wait < 100 && next == null; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                next = shadowOf(screen).getNextStartedActivityForResult();
            }
            intent = next != null && next.requestCode < 0 ? next.intent : null;
        }
        System.out.println();
        Bitmap window = EditorTests.render(screen.getWindow().getDecorView());
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            window.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(png.getPath());
    }
}
