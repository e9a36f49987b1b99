/*
 * Returns the package under which the app's string resources are compiled, found by looking up a
 * known library string. If that lookup throws NotFoundException, it falls back to
 * context.getPackageName().
 */
package resources;

import android.content.Context;
import android.content.res.Resources;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class PackageNameResolver {

    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }
}
