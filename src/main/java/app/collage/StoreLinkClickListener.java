/*
 * Each listener holds one position, fixed when it is constructed. On a click it reads
 * ExitFeed.storeLinks at that position, does nothing if the entry is null, and otherwise opens it
 * through the adapter's current activity.
 */
package app.collage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.support.ExitFeed;

/**
 * Opens the string at this position in ExitFeed.storeLinks as a VIEW intent URI.
 */
public final class StoreLinkClickListener implements View.OnClickListener {
    public final AdsAdapter adapter;
    public final int position;

    public StoreLinkClickListener(AdsAdapter adsAdapter, int i) {
        this.adapter = adsAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // A row whose link entry is null ignores the tap.
        if (ExitFeed.storeLinks.get(this.position) != null) {
            Uri parse = Uri.parse((String) ExitFeed.storeLinks.get(this.position));
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            try {
                this.adapter.activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(this.adapter.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
