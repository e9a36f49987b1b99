/*
 * Builds the rows of a RecyclerView list from the lists in ExitFeed. For each bound position,
 * onBindViewHolder does three things: it loads the icon URL through Glide into the row's
 * ImageView, it sets the title text, and it attaches a StoreLinkClickListener holding this adapter
 * and the position. Scale options for the icon come from the ImageView's scale type, and the load
 * goes into an ImageViewTarget picked by the request's transcode class. The activity field is
 * shared with StoreLinkClickListener, which reads it at click time to start the intent and show
 * its toast.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.ExitFeed;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Objects;

/**
 * Lists entries from ExitFeed. The count and titles come from ExitFeed.names, icons from
 * ExitFeed.iconUrls, and links from ExitFeed.storeLinks.
 */
public final class AdsAdapter extends RecyclerView.Adapter {
    /**
     * ExitFeed.iconUrls and ExitFeed.storeLinks must be at least as long as ExitFeed.names, or
     * binding and clicks go out of range.
     */
    public Activity activity;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates item_ads against the parent for layout params but with attachToRoot false,
        // because RecyclerView attaches the row itself.
        return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ads, viewGroup, false));
    }

    public AdsAdapter(Activity activity) {
        // This activity serves as the Glide context for icon loads and as the context
        // StoreLinkClickListener starts activities from.
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count is read from ExitFeed.names on every call, and this adapter sends no change
        // notifications of its own.
        return ExitFeed.names.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        AdViewHolder adViewHolder = (AdViewHolder) holder;
        Activity context = this.activity;
        // A null activity stops the bind here with a NullPointerException carrying this message,
        // before any Glide call.
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The request manager comes from Glide's retriever keyed on this activity.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.get(context).requestManagerRetriever.get(context);
        String iconUrl = (String) ExitFeed.iconUrls.get(i);
        Objects.requireNonNull(requestManager);
        // Builds a Drawable request for the icon URL string; selfOrThrowIfLocked hands the same
        // builder back.
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) new com.bumptech.glide.RequestBuilder<>(requestManager.glide, requestManager, Drawable.class,
                requestManager.context).load(iconUrl).selfOrThrowIfLocked();
        ImageView iconView = adViewHolder.iconView;
        Objects.requireNonNull(request);
        // The load below must run on the main thread, and assertMainThread throws otherwise.
        // RecyclerView binds on that thread.
        Util.assertMainThread();
        Objects.requireNonNull(iconView, "Argument must not be null");
        // Pick a scale transform matching the icon view's scale type, unless one was already set
        BaseRequestOptions options;
        chosen: {
            defaultOptions: {
                // A scale transform is chosen only when bit 2048 is not set in request.fields,
                // transformations are allowed and the view has a scale type. Every case works on
                // request.clone(), so the builder itself keeps its options.
                if (!BaseRequestOptions.isSet(request.fields, 2048) && request.isTransformationAllowed && iconView.getScaleType() != null) {
                    BaseRequestOptions copy;
                    DownsampleStrategy strategy;
                    CenterInside insideTransform;
                    switch (iconView.getScaleType()) {
                        // CENTER_CROP is the only case that gets a crop transform without setting
                        // isScaleOnlyOrNoTransform.
                        case CENTER_CROP:
                            options = request.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                            break chosen;
                        case CENTER_INSIDE:
                            copy = request.clone();
                            strategy = DownsampleStrategy.CENTER_INSIDE;
                            insideTransform = new CenterInside();
                            // CENTER_INSIDE and FIT_XY both end up with a center-inside transform
                            // and isScaleOnlyOrNoTransform set.
                            break;
                        // FIT_START and FIT_END get the same FIT_CENTER downsampling and FitCenter
                        // transform as FIT_CENTER.
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            options = request.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                            options.isScaleOnlyOrNoTransform = true;
                            break chosen;
                        case FIT_XY:
                            copy = request.clone();
                            strategy = DownsampleStrategy.CENTER_INSIDE;
                            insideTransform = new CenterInside();
                            break;
                        // Scale types with no case here, such as CENTER or MATRIX, leave options
                        // as the unmodified request.
                        default:
                            break defaultOptions;
                    }
                    // Only CENTER_INSIDE and FIT_XY reach this point, and both have set copy,
                    // strategy and insideTransform above.
                    options = copy.optionalTransform(strategy, insideTransform);
                    options.isScaleOnlyOrNoTransform = true;
                    break chosen;
                }
            }
            options = request;
        }
        com.bumptech.glide.GlideContext requestContext = request.glideContext;
        Class resourceClass = request.transcodeClass;
        Objects.requireNonNull(requestContext.imageViewTargetFactory);
        ImageViewTarget target;
        // The target depends on the transcode class. This builder was created with Drawable.class,
        // so the DrawableImageViewTarget branch runs. A Bitmap transcode class would get a
        // BitmapImageViewTarget, and any other class throws.
        if (Bitmap.class.equals(resourceClass)) {
            target = new BitmapImageViewTarget(iconView);
        } else {
            if (!Drawable.class.isAssignableFrom(resourceClass)) {
                throw new IllegalArgumentException("Unhandled class: " + resourceClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(iconView);
        }
        request.into(target, options);
        adViewHolder.titleView.setText((CharSequence) ExitFeed.names.get(i));
        // A new listener is made on every bind with the position fixed at bind time. Its store
        // link is looked up only when the row is tapped.
        adViewHolder.cardLayout.setOnClickListener(new StoreLinkClickListener(this, i));
    }

    /**
     * Looks up the card, icon and title views once per inflated row, so each bind reuses them. If
     * an id is missing from item_ads, the field is null, and a null iconView fails the
     * requireNonNull check during binding.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cardLayout;
        public ImageView iconView;
        public TextView titleView;

        public AdViewHolder(View view) {
            super(view);
            this.cardLayout = (RelativeLayout) view.findViewById(R.id.cardview123);
            this.iconView = (ImageView) view.findViewById(R.id.imgIco1s);
            this.titleView = (TextView) view.findViewById(R.id.textview1s);
        }
    }
}
