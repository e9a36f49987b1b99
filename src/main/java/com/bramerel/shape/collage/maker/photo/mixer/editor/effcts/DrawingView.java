/*
 * Draws a collage and routes touches on it. A draw stacks these layers in order: a fitted
 * background, the shapes and unlocked stickers, the frame image with background and overlay
 * clipped over it, tappable placeholder points taken from frame anchors, the shapes again with
 * locked stickers, and freehand strokes. In drawMode touches record strokes. Otherwise a press on
 * a placeholder point opens the gallery, and any other touch goes to TouchHandler, which calls
 * back findItemAt, selectItem, getGeometry, setGeometry and onItemTap. The items list is the draw
 * order. imageRect is rewritten during each draw and later read by mapPointToImage. Both listeners
 * are cast to Act_Collage6 when used.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import app.collage.CollageApplication;
import app.collage.PathPaint;
import app.collage.StickerItem;

import java.util.ArrayList;

public class DrawingView extends View implements TouchHandler.TouchCallback {

	/**
	 * Finished strokes, each kept with its own copy of the paint that was active when it ended.
	 */
	public ArrayList<PathPaint> paths;
	public ArrayList<PathPaint> undonePaths;
	/**
	 * The stroke being drawn now; it is replaced by a new Path on ACTION_UP, so the stored stroke
	 * is not reset by the next press.
	 */
	public Path currentPath;
    /**
     * Read by mapPointToImage as the size of the displayed area, x as width and y as height.
     */
    public Point origin;
	public Paint drawPaint;
	/**
	 * When true, every touch draws a stroke and none reaches items or points.
	 */
	public boolean drawMode;
	public int color = Color.RED;
	public int strokeWidth = 10;
	/**
	 * The previous touch position, used as the control point of the next curve segment.
	 */
	public float lastX, lastY;

	/**
	 * Holds ShapeItem and BitmapSticker objects in draw order, so later entries paint on top; hit
	 * testing walks it from the end.
	 */
	public ArrayList<Object> items = new ArrayList<Object>();
	public Bitmap image, background;
	public Bitmap overlayBitmap;
	public int count = 0;
	public TouchHandler gestureHelper = new TouchHandler(this);
	/**
	 * A copy of the last state handed over by TouchHandler, used to draw the touch guides.
	 */
	public TouchHandler.TouchState touchState = new TouchHandler.TouchState();
	public boolean showTouchPoints = true;
	/**
	 * Bit 1 turns on rotation; bit 2 turns on separate x/y scaling in place of uniform scaling. The
	 * default 1 gives uniform scaling and rotation.
	 */
	public int itemFlags = 1;
	public Paint guidePaint = new Paint();
	/**
	 * Every fitting step in onDraw overwrites this; later code reads only its left and top.
	 */
	public android.graphics.RectF imageRect = new android.graphics.RectF();
    /**
     * Selects which anchor set pointSource returns for the placeholder points.
     */
    public int frameIndex;
    public OnButtonClickListener buttonListener;

    /**
     * Placeholder markers built once from the frame anchors; a marker's mode is its 1-based anchor
     * index.
     */
    public ArrayList<StickerItem> points = new ArrayList<StickerItem>();

    public interface OnButtonClickListener {
    }

    public OnTapListener tapListener;

    public interface OnTapListener {
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonListener = listener;
    }

    public boolean pointsInitialized = false; // Flag to track if the points are initialized

    public void setOnTapListener(OnTapListener listener) {
	      this.tapListener = listener;
	  }
	/**
	 * Tests three groups in order: shapes, then locked stickers (which onDraw paints above the
	 * frame image), then unlocked ones (painted beneath it). Each pass runs from the last item to
	 * the first, so the topmost match in a group wins. Returns null when nothing contains the
	 * point.
	 */
	@Override
	public final Object findItemAt(TouchHandler.TouchState state) {
		float x = state.touchX;
		float y = state.touchY;
		// search for overlapping sticker in reversed drawing order
		for (int i = items.size() - 1; i >= 0; --i) {
			Object item = items.get(i);
			if (item instanceof ShapeItem) {
				if (((ShapeItem) item).contains(x, y))
					return item;
			}
		}
		for (int i = items.size() - 1; i >= 0; --i) {
			Object item = items.get(i);
			if (item instanceof BitmapSticker) {
				if (((BitmapSticker) item).locked) {
					if (((BitmapSticker) item).contains(x, y))
						return item;
				}
			}
		}
        for (int i = items.size() - 1; i >= 0; --i) {
            Object item = items.get(i);
            if (item instanceof BitmapSticker) {
                if (((BitmapSticker) item).locked != true) {
                    if (((BitmapSticker) item).contains(x, y))
                        return item;
                }
            }
        }




		return null;
	}

	/**
	 * tapListener must be an Act_Collage6, or the cast throws. A null item does nothing. An
	 * unlocked sticker gets an options dialog, and the sticker and touch state are stored on the
	 * collage for later use. Every other item gets a yes/no dialog whose "yes" deletes it.
	 */
	@Override
	public final void onItemTap(Object item, TouchHandler.TouchState state) {
		Act_Collage6 collage = (Act_Collage6) tapListener;
		if (item != null) {
			if (item instanceof BitmapSticker) {
				BitmapSticker sticker = (BitmapSticker) item;
				if (!sticker.locked) {
					// Options dialog for an editable sticker
					collage.selectedSticker = sticker;
					collage.selectedTouchState = state;
					Dialog dialog = new Dialog(collage);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog.setContentView(R.layout.d1725);
					// Not cancelable, so only the cancel button or an action closes it.
					dialog.setCancelable(false);
					dialog.show();
					LinearLayout filter = (LinearLayout) dialog.findViewById(R.id.double_filter);
					LinearLayout replaceImage = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
					((LinearLayout) dialog.findViewById(R.id.double_btn_cancel))
							.setOnClickListener(new DismissDialogClickListener(dialog));
					((LinearLayout) dialog.findViewById(R.id.double_flip_image))
							.setOnClickListener(collage.new FlipClickListener(dialog, item));
					filter.setOnClickListener(collage.new FilterClickListener(dialog, item));
					replaceImage.setOnClickListener(collage.new ReplaceImageClickListener(dialog));
					return;
				}
			}
			// Yes/no dialog for any other item
			Dialog dialog = new Dialog(collage);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.d1724);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);
			Button yes = (Button) dialog.findViewById(R.id.dialogYes);
			Button no = (Button) dialog.findViewById(R.id.dialogNo);
			yes.setOnClickListener(new Collage6DeleteItemClickListener(collage, item, dialog));
			no.setOnClickListener(new DismissDialogClickListener(dialog));
			dialog.show();
		}
	}


	/**
	 * Passes the geometry of an item to the listener
	 *
	 * @param item shape or sticker
	 * @param listener client geometry change listener
	 */
	@Override
	public final void getGeometry(Object item,
									 BitmapSticker.GeometryListener listener) {
		float x, y, scaleX, scaleY, scale;
		boolean uniformScale, separateScale, rotate;
		float angle;

		if (item instanceof ShapeItem) {
			ShapeItem sticker = (ShapeItem) item;
			x = sticker.posX;
			y = sticker.posY;

			uniformScale = ((itemFlags & 2) == 0);
			scaleX = ((ShapeItem) item).scaleX;
			scaleY = ((ShapeItem) item).scaleY;
			angle = ((ShapeItem) item).angle;

		} else if (item instanceof BitmapSticker) {
			BitmapSticker sticker = (BitmapSticker) item;
			x = sticker.posX;
			y = sticker.posY;

			uniformScale = ((itemFlags & 2) == 0);
			scaleX = ((BitmapSticker) item).scaleX;
			scaleY = ((BitmapSticker) item).scaleY;
			angle = ((BitmapSticker) item).angle;

		} else {
			BitmapSticker sticker = (BitmapSticker) item;
			x = sticker.posX;
			y = sticker.posY;

			uniformScale = ((itemFlags & 2) == 0);
			scaleX = ((BitmapSticker) item).scaleX;
			scaleY = ((BitmapSticker) item).scaleY;
			angle = ((BitmapSticker) item).angle;

		}

		// scale is the mean of scaleX and scaleY.
		scale = (scaleX + scaleY) / 2;
		separateScale = ((itemFlags & 2) != 0);
		rotate = ((itemFlags & 1) != 0);
		listener.onGeometryChanged(x, y, uniformScale, scale, separateScale, scaleX, scaleY,
				rotate, angle);
	}

    public DrawingView(Context context, AttributeSet attrs) {
        // Passes a default style of 0, then prepares the stroke paint and path lists.
        super(context, attrs, 0);
        setupDrawing();
    }

    // Setup drawing parameters
    private void setupDrawing() {
        // The strokeWidth and color fields are copied into the paint only here, so changing those
        // fields later does not alter drawPaint by itself.
        drawPaint = new Paint();
        drawPaint.setStrokeWidth(strokeWidth);
        drawPaint.setAntiAlias(true);
        drawPaint.setDither(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setColor(color);
        currentPath = new Path();
        paths = new ArrayList<>();
        undonePaths = new ArrayList<>();

    }

    /**
     * Used only to look up placeholder anchors by frameIndex.
     */
    public CollageApplication pointSource = new CollageApplication();

    @SuppressLint("DrawAllocation")

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fits the background to the view width and centres it vertically. For example, a 1000x500
        // bitmap in a 1080x1920 view gives aspect 2.0, a fitted height of 540 and a top of 690, so
        // the rect is (0,690,1080,1230). If the fitted height exceeds the view, the bitmap is
        // fitted to the height instead: 500x1000 gives 2160 > 1920, so height 1920, width 960,
        // left 60.
        if (image == null && background != null) {
            background.getWidth();
            float aspectRatio =
                    background.getWidth() * 1.0f
                            / background.getHeight() * 1.0f;
            float newWidth = getWidth() * 1.0f / aspectRatio;
            float newHeight = getWidth() * 1.0f;
            imageRect.top = (getHeight() - newWidth) / 2;
            imageRect.bottom = (getHeight() - newWidth) / 2;
            imageRect.left = 0;

            if (newWidth > getHeight() * 1.0f) {
                newWidth = getHeight();
                newHeight = getHeight() * 1.0f * aspectRatio;
                imageRect.left = (getWidth() - newHeight) / 2;
                imageRect.right = (getWidth() - newHeight) / 2;
                imageRect.top = 0;
                imageRect.bottom = 0;

            }
            Rect r = new Rect((int) imageRect.left, (int) imageRect.top,
                    (int) (imageRect.left + newHeight),
                    (int) (imageRect.top + newWidth));

            canvas.drawBitmap(background, null, r, null);

        }

        // Shapes draw against this rect: the whole view, or the fitted background rect when a
        // background exists.
        Rect m = new Rect(0, 0, getWidth(), getHeight());
        if (background != null) {
            background.getWidth();
            float aspectRatio =
                    background.getWidth() * 1.0f
                            / background.getHeight() * 1.0f;
            float newWidth = getWidth() * 1.0f / aspectRatio;
            float newHeight = getWidth() * 1.0f;
            imageRect.top = (getHeight() - newWidth) / 2;
            imageRect.bottom = (getHeight() - newWidth) / 2;
            imageRect.left = 0;

            if (newWidth > getHeight() * 1.0f) {
                newWidth = getHeight();
                newHeight = getHeight() * 1.0f * aspectRatio;
                imageRect.left = (getWidth() - newHeight) / 2;
                imageRect.right = (getWidth() - newHeight) / 2;
                imageRect.top = 0;
                imageRect.bottom = 0;

            }

            m = new Rect((int) imageRect.left, (int) imageRect.top,
                    (int) (imageRect.left + newHeight),
                    (int) (imageRect.top + newWidth));
        }
        int itemCount = items.size();

        // First pass: shapes and the unlocked stickers, which end up under the frame image.
        for (int i = 0; i < itemCount; i++) {
            if (items.get(i) instanceof ShapeItem) {
                ((ShapeItem) (items.get(i))).draw(canvas, m);
            } else {
                if (items.get(i) instanceof BitmapSticker) {
                    if (((BitmapSticker) items.get(i)).locked != true) {
                        ((BitmapSticker) (items.get(i))).draw(canvas);
                    }
                }
            }
        }

        // Same fitting as for the background, but based on the frame image size; the result
        // becomes the clip for the image, background, overlay and points.
        if (image != null) {


            image.getWidth();
            float aspectRatio1 = image.getWidth() * 1.0f
                    / image.getHeight() * 1.0f;
            float newWidth1 = getWidth() * 1.0f / aspectRatio1;
            float newHeight1 = getWidth() * 1.0f;
            imageRect.top = (getHeight() - newWidth1) / 2;
            imageRect.bottom = (getHeight() - newWidth1) / 2;
            imageRect.left = 0;

            if (newWidth1 > getHeight() * 1.0f) {
                newWidth1 = getHeight();
                newHeight1 = getHeight() * 1.0f * aspectRatio1;
                imageRect.left = (getWidth() - newHeight1) / 2;
                imageRect.right = (getWidth() - newHeight1) / 2;
                imageRect.top = 0;
                imageRect.bottom = 0;

            }

            Rect r2 = new Rect((int) imageRect.left, (int) imageRect.top,
                    (int) (imageRect.left + newHeight1),
                    (int) (imageRect.top + newWidth1));
            // Keeps the frame rectangle for code that needs the image bounds after drawing.
            clipRect = r2;

            canvas.clipRect(r2); // Set the clipping region

            // Draw the image (inside the bounds)
            canvas.drawBitmap(image, null, r2, null);

            // Draw the background (inside the bounds)
            // Draw other elements (overlay, points, etc.) on top of the background
            if (background != null) {
                canvas.drawBitmap(background, null, r2, null);
            }
            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, null, r2, null);
            }
            // Initialize points only once
            if (!pointsInitialized) {
                // Anchors are [x, y] pairs in frame-image pixels. If none are returned, the flag
                // stays false and the lookup is retried on the next draw.
                float[][] anchors = pointSource.getAnchors(frameIndex);

                if (anchors != null) {
                    for (int i = 0; i < anchors.length; i++) {
                        float x = anchors[i][0];
                        float y = anchors[i][1];

                        // Map the point to the canvas coordinates
                        PointF mappedPoint = mapPointToImage(origin, x, y);

                        // Create a new StickerItem at the mapped point
                        StickerItem item = new StickerItem(pointBitmap, mappedPoint.x, mappedPoint.y);
                        // The mode is copied into the collage as selectedPointMode when this point
                        // is tapped.
                        item.mode = i + 1; // Set the mode based on the index
                        points.add(item); // Add the item to the points list
                    }

                    // Mark points as initialized
                    pointsInitialized = true;
                }
            }

            // Draw all points in the list
            for (int i = 0; i < points.size(); i++) {
                // Locked points stay in the list but are no longer drawn.
                if (points.get(i).locked != true) {
                    points.get(i).draw(canvas);
                }
            }


        }

        // Second pass: shapes again and the locked stickers, so these appear above the frame
        // image.
        for (int i = 0; i < itemCount; ++i) {
            if (items.get(i) instanceof ShapeItem) {
                ((ShapeItem) (items.get(i))).draw(canvas, m);
            } else {
                if (items.get(i) instanceof BitmapSticker) {
                    if (((BitmapSticker) items.get(i)).locked) {
                        ((BitmapSticker) (items.get(i))).draw(canvas);

                    }
                }
            }
        }
        for (PathPaint pathPaint : paths) {
            canvas.drawPath(pathPaint.path, pathPaint.paint);
        }

        // Draw the current path
        canvas.drawPath(currentPath, drawPaint);

        // Mark the active touch points
        if (showTouchPoints && touchState.active) {
            guidePaint.setColor(Color.BLUE);
            guidePaint.setStrokeWidth(1);
            guidePaint.setStyle(Paint.Style.STROKE);
            guidePaint.setAntiAlias(true);

            float[] xs = touchState.xs;
            float[] ys = touchState.ys;
            float[] rs = touchState.radii;
            // At most two touch points are marked, each with a circle of radius times 40, and a
            // line joins them when there are two.
            int n = Math.min(touchState.count, 2);
            for (int j = 0; j < n; j++) {
                canvas.drawCircle(xs[j], ys[j], rs[j] * 20 * 2, guidePaint);
            }
            if (n == 2) {
                guidePaint.setStrokeWidth(2);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], guidePaint);
            }
        }
	}

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Each move adds a quadratic segment that uses the previous point as control and ends at
        // the midpoint. For example, last (100,100) and move to (120,110) curve toward (110,105).
        // On release the stroke is finished with a line to the last point and stored with a copy
        // of the paint, so later paint changes leave stored strokes unchanged.
        if (drawMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentPath.reset();
                    currentPath.moveTo(event.getX(), event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    currentPath.lineTo(lastX, lastY);
                    paths.add(new PathPaint(currentPath, new Paint(drawPaint)));
                    currentPath = new Path();
                    break;
            }
            invalidate();
            return true;  // Consume the touch event when drawing
        } else {

            // Intercept touch event to check if any point is clicked
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Uses raw screen coordinates, with y shifted up by StickerItem.sizeScale, to
                // compare with the point positions.
                float touchStartX = event.getRawX();
                float touchStartY = event.getRawY() - StickerItem.sizeScale;

                // Check if any point is clicked
                for (int i = 0; i < points.size(); i++) {
                    StickerItem point = points.get(i);
                    if (point != null && point.contains(touchStartX, touchStartY)) {
                        if (point.locked != true) {
                            // Pick an image from the gallery for the tapped point
                            Act_Collage6 collage = (Act_Collage6) buttonListener;
                            collage.selectedPointMode = point.mode;
                            collage.editTextPanel.setVisibility(View.GONE);
                            collage.drawHandView.setVisibility(View.GONE);
                            collage.drawView.drawMode = false;
                            collage.startActivityForResult(new Intent(collage, Act_GAllerys.class), 100);

                            return true; // Consume the event
                        }
                    }
                }
            }

            // If no point was clicked, pass the event to gestureHelper
            return gestureHelper.onTouchEvent(event);
        }
    }

	@Override
	public final boolean setGeometry(Object item,
			BitmapSticker.GeometryListener listener, TouchHandler.TouchState state) {
		// Keeps the touch state for the guide circles. Anything that is not a BitmapSticker is
		// treated as a ShapeItem. The view redraws only when the transform reports a change, and
		// that result is returned.
		touchState.set(state);
		boolean needInvalidate = false;
		if (item instanceof BitmapSticker) {
			needInvalidate = ((BitmapSticker) item).transform(listener);
		} else {
			needInvalidate = ((ShapeItem) item).transform(listener);

		}

		if (needInvalidate)
			invalidate();
		return needInvalidate;
	}

	@Override
	public final void selectItem(Object item, TouchHandler.TouchState state) {
		// Moving the item to the end of the list paints it last and makes it the first match
		// within its findItemAt group. A null item only updates the touch state and redraws.
		touchState.set(state);
		if (item != null) {
			items.remove(item);
			items.add(item);
		}
		invalidate();
	}

    public Bitmap pointBitmap;
    public Rect clipRect; // Clip rectangle for image

    public final void addItem(Object item) {
        // Does not redraw; the item appears on the next invalidate.
        items.add(item);
    }

    /**
     * Maps a point from frame-image pixels to view coordinates, using the last imageRect from
     * onDraw. The image and the point must be non-null. For example, a 1080x1920 area with top 690
     * and a 1000x500 image gives scale 1.08 on both axes, so the anchor (500,250) maps to
     * (540,960).
     */
    public final PointF mapPointToImage(Point point, float x, float y) {
        PointF mappedPoint = new PointF();

        // Use the exact dimensions of the displayed image
        Bitmap displayedImage = getImage(); // Get the displayed image
        float displayedWidth = point.x; // Displayed area width
        float displayedHeight = point.y; // Displayed area height
        int actualImageHeight = displayedImage.getHeight() / 1;
        int actualImageWidth = displayedImage.getWidth() / 1;


        // Calculate the offset of the displayed image within the view
        float offsetX = imageRect.left;
        float offsetY = imageRect.top;

        // Scale factors from image coordinates to the displayed area
        float scaleX = (int) (displayedWidth - (2 * offsetX)) * 1.0f / actualImageWidth * 1.0f; // Scale X
        float scaleY = (int) (displayedHeight - (offsetY * 2)) * 1.0f / actualImageHeight * 1.0f; // Scale Y

        // Convert image coordinates (x, y) to displayed coordinates
        float mappedX = scaleX * x;
        float mappedY = y * scaleY;

        // Adjust for the offset of the displayed image within its layout
        mappedPoint.x = mappedX + offsetX;
        mappedPoint.y = mappedY + offsetY;

        return mappedPoint;
    }

    public Bitmap getOverlayBitmap() {
        return overlayBitmap;
    }

	public ArrayList<Object> getLayers() {
		return items;
	}

	public Bitmap getBackgroundBitmap() {
		return background;
	}

	public int getCount() {
		return count;
	}

	public Bitmap getImage() {
		return image;
	}

	/**
	 * The list must not be empty, or the index n - 1 throws. Only a sticker at the end is
	 * refreshed.
	 */
	public final void refreshLastItem(Context context) {
		Resources res = context.getResources();
		int n = items.size();
		if (items.get(n - 1) instanceof BitmapSticker) {
			((BitmapSticker) items.get(n - 1)).refresh(res);
		}
	}

	/**
	 * With a path, a sticker at the end gets the path applied, while a shape is always rebuilt
	 * from the bounds. Without a path, both kinds are rebuilt. The list must not be empty.
	 */
	public final void applyPathToLastItem(Context context, RectF collageBounds,
			Path collagePath) {
		Resources res = context.getResources();
		int n = items.size();
		if (collagePath != null) {
			if (items.get(n - 1) instanceof BitmapSticker) {
				((BitmapSticker) items.get(n - 1)).applyPath(res,
						collageBounds, collagePath);
			} else {
				((ShapeItem) items.get(n - 1)).rebuild(res, collageBounds);
			}

		} else {
			if (items.get(n - 1) instanceof BitmapSticker) {
				((BitmapSticker) items.get(n - 1)).rebuild(res, collageBounds);
			} else {
				((ShapeItem) items.get(n - 1)).rebuild(res, collageBounds);
			}
		}
	}

    /**
     * Unlike setBackgroundBitmap, this does not invalidate, so the new overlay appears only on the next redraw.
     */
    public void setOverlayBitmap(Bitmap overlayBitmap) {
	    this.overlayBitmap = overlayBitmap;
	}

	public void setBackgroundBitmap(Bitmap background) {
		// Triggers a redraw, so the new background is fitted and shown at once.
		this.background = background;
		invalidate();
	}
}
