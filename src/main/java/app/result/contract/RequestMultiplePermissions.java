/*
 * Asks for several runtime permissions at once and reports a map from permission name to granted
 * flag. createIntent packs the name array under the request-permissions action. parseResult
 * rebuilds the map from the names and grant codes in the returned Intent. getSynchronousResult
 * checks the current grants first and answers at once when nothing is left to ask.
 */
package app.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RequestMultiplePermissions extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // Input must be a String array; any other type throws ClassCastException here.
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        String[] permissions;
        int[] grantResults;
        // Any code but RESULT_OK, a null intent or a missing array falls through to an empty map.
        if (resultCode == Activity.RESULT_OK && intent != null && (permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")) != null && (grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")) != null) {
            // Grant codes become booleans in the same order as the returned code array.
            ArrayList granted = new ArrayList(grantResults.length);
            for (int result : grantResults) {
                // Any other value, such as PERMISSION_DENIED (-1), maps to false.
                granted.add(result == PackageManager.PERMISSION_GRANTED);
            }
            // Null names are skipped, so this list can be shorter than the grant list.
            ArrayList nonNullPermissions = new ArrayList();
            for (String permission : permissions) {
                if (permission != null) {
                    nonNullPermissions.add(permission);
                }
            }
            // Pair each requested permission with its grant state
            Iterator permissionIterator = nonNullPermissions.iterator();
            Iterator grantIterator = granted.iterator();
            // Pairing stops at the shorter list: three names and two codes give two entries.
            ArrayList pairs = new ArrayList(Math.min(nonNullPermissions.size(), granted.size()));
            while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                pairs.add(new Pair(permissionIterator.next(), grantIterator.next()));
            }
            // If a name repeats, toMap keeps the value from its last pair.
            return MapsKt.toMap(pairs);
        }
        return MapsKt.emptyMap();
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        boolean allGranted = true;
        // An empty request is answered at once with an empty map.
        if (permissions.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        }
        int count = permissions.length;
        int index = 0;
        // Scans in order and stops at the first name not currently granted; for names A and B with
        // only B denied, allGranted ends false after two checks.
        while (true) {
            if (index >= count) {
                break;
            } else if (ContextCompat.checkSelfPermission(context, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            } else {
                index++;
            }
        }
        if (allGranted) {
            int capacity = MapsKt.mapCapacity(permissions.length);
            // Whatever mapCapacity returns, the map starts with a capacity of at least 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // Repeated names collapse to one key, and the iteration order follows the input array.
            LinkedHashMap grantedMap = new LinkedHashMap(initialCapacity);
            for (String permission : permissions) {
                grantedMap.put(permission, Boolean.TRUE);
            }
            return new SynchronousResult(grantedMap);
        }
        // Null signals that at least one permission is not yet granted and must go through
        // createIntent.
        return null;
    }
}
