/*
 * A broadcast receiver that ignores every intent; SplashAct registers it for ACTION_UPDATE_DATA
 * while it is resumed.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EmptyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
