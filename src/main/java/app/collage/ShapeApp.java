/*
 * Holds the lookup data for collage shapes: eleven shape drawables in a fixed order, a list of
 * texture drawables, and for each shape a group of polygons plus one anchor point per polygon.
 * getShapePolygons and getShapeAnchors map a shape drawable id to its position in these tables.
 * Index i of shapeIds, shapePolygons and shapeAnchors therefore all describe the same shape. The
 * polygon table and its lookup are static, while the anchor table and its lookup are instance
 * members, so reading anchors needs a ShapeApp object.
 */
package app.collage;

import android.app.Application;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Extends Application but overrides nothing; it serves as the holder of the tables and lookups
 * below.
 */
public final class ShapeApp extends Application {
    /**
     * Eleven shape drawables in the order both switches use: big_shape_type8_k sits at index k-1.
     * A new shape needs its id appended here, a polygon group and an anchor group at the same
     * index, and a case in each switch. Without these, a lookup returns null or the wrong
     * geometry.
     */
    public static final int[] shapeIds = new int[]{R.drawable.big_shape_type8_1, R.drawable.big_shape_type8_2, R.drawable.big_shape_type8_3, R.drawable.big_shape_type8_4, R.drawable.big_shape_type8_5, R.drawable.big_shape_type8_6, R.drawable.big_shape_type8_7, R.drawable.big_shape_type8_8, R.drawable.big_shape_type8_9, R.drawable.big_shape_type8_10, R.drawable.big_shape_type8_11};

    /**
     * Thirty-five texture drawables: image_text_4 first, then image_texture_1 to image_texture_34,
     * so image_texture_n sits at index n. Unlike shapeIds this field is not final, so the static
     * reference can be replaced at run time.
     */
    public static int[] textureIds = new int[]{R.drawable.image_text_4, R.drawable.image_texture_1, R.drawable.image_texture_2, R.drawable.image_texture_3, R.drawable.image_texture_4, R.drawable.image_texture_5, R.drawable.image_texture_6, R.drawable.image_texture_7, R.drawable.image_texture_8, R.drawable.image_texture_9, R.drawable.image_texture_10, R.drawable.image_texture_11, R.drawable.image_texture_12, R.drawable.image_texture_13, R.drawable.image_texture_14, R.drawable.image_texture_15, R.drawable.image_texture_16, R.drawable.image_texture_17, R.drawable.image_texture_18, R.drawable.image_texture_19, R.drawable.image_texture_20, R.drawable.image_texture_21, R.drawable.image_texture_22, R.drawable.image_texture_23, R.drawable.image_texture_24, R.drawable.image_texture_25, R.drawable.image_texture_26, R.drawable.image_texture_27, R.drawable.image_texture_28, R.drawable.image_texture_29, R.drawable.image_texture_30, R.drawable.image_texture_31, R.drawable.image_texture_32, R.drawable.image_texture_33, R.drawable.image_texture_34};
    // Polygon outlines of each shape's pieces, in a 600x600 frame, in the order of shapeIds
    public static final float[][][][] shapePolygons = new float[][][][]{
            {
                    {
                            {0.0f, 0.0f},
                            {262.0f, 0.0f},
                            {287.0f, 136.0f},
                            {0.0f, 155.0f},
                            {0.0f, 0.0f}},
                    {
                            {262.0f, 0.0f},
                            {287.0f, 136.0f},
                            {600.0f, 115.0f},
                            {600.0f, 0.0f},
                            {262.0f, 0.0f}},
                    {
                            {0.0f, 156.0f},
                            {288.0f, 136.0f},
                            {315.0f, 300.0f},
                            {0.0f, 271.0f},
                            {0.0f, 156.0f}},
                    {
                            {288.0f, 136.0f},
                            {315.0f, 300.0f},
                            {600.0f, 324.0f},
                            {600.0f, 115.0f},
                            {288.0f, 136.0f}},
                    {
                            {0.0f, 269.0f},
                            {315.0f, 300.0f},
                            {343.0f, 458.0f},
                            {0.0f, 474.0f},
                            {0.0f, 259.0f}},
                    {
                            {315.0f, 300.0f},
                            {343.0f, 458.0f},
                            {600.0f, 442.0f},
                            {600.0f, 323.0f},
                            {315.0f, 300.0f}},
                    {
                            {0.0f, 475.0f},
                            {341.0f, 457.0f},
                            {364.0f, 600.0f},
                            {0.0f, 600.0f},
                            {0.0f, 475.0f}},
                    {
                            {341.0f, 457.0f},
                            {367.0f, 600.0f},
                            {600.0f, 600.0f},
                            {600.0f, 440.0f},
                            {341.0f, 457.0f}}},
            {
                    {
                            {143.0f, 0.0f},
                            {145.0f, 176.0f},
                            {246.0f, 174.0f},
                            {246.0f, 0.0f},
                            {143.0f, 0.0f}},
                    {
                            {0.0f, 135.0f},
                            {148.0f, 133.0f},
                            {135.0f, 317.0f},
                            {0.0f, 311.0f},
                            {0.0f, 135.0f}},
                    {
                            {145.0f, 198.0f},
                            {129.0f, 394.0f},
                            {369.0f, 383.0f},
                            {263.0f, 183.0f},
                            {145.0f, 198.0f}},
                    {
                            {251.0f, 157.0f},
                            {370.0f, 360.0f},
                            {483.0f, 154.0f},
                            {251.0f, 157.0f}},
                    {
                            {445.0f, 214.0f},
                            {443.0f, 393.0f},
                            {592.0f, 393.0f},
                            {594.0f, 206.0f},
                            {445.0f, 214.0f}},
                    {
                            {0.0f, 407.0f},
                            {236.0f, 407.0f},
                            {150.0f, 598.0f},
                            {0.0f, 600.0f},
                            {0.0f, 407.0f}},
                    {
                            {150.0f, 598.0f},
                            {237.0f, 395.0f},
                            {381.0f, 448.0f},
                            {386.0f, 600.0f},
                            {150.0f, 598.0f}},
                    {
                            {386.0f, 596.0f},
                            {379.0f, 393.0f},
                            {594.0f, 403.0f},
                            {600.0f, 600.0f},
                            {386.0f, 596.0f}}},
            {
                    {
                            {300.0f, 300.0f},
                            {234.0f, 103.0f},
                            {119.0f, 32.0f},
                            {38.0f, 197.0f},
                            {173.0f, 232.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {234.0f, 103.0f},
                            {167.0f, 1.0f},
                            {409.0f, 9.0f},
                            {372.0f, 176.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {395.0f, 114.0f},
                            {393.0f, 1.0f},
                            {594.0f, 130.0f},
                            {465.0f, 255.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {499.0f, 233.0f},
                            {575.0f, 144.0f},
                            {598.0f, 408.0f},
                            {427.0f, 372.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {483.0f, 392.0f},
                            {587.0f, 398.0f},
                            {450.0f, 594.0f},
                            {344.0f, 453.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {365.0f, 499.0f},
                            {457.0f, 595.0f},
                            {135.0f, 590.0f},
                            {248.0f, 472.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {237.0f, 494.0f},
                            {118.0f, 582.0f},
                            {17.0f, 429.0f},
                            {163.0f, 341.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {110.0f, 205.0f},
                            {1.0f, 240.0f},
                            {23.0f, 432.0f},
                            {156.0f, 342.0f},
                            {300.0f, 300.0f}}},
            {
                    {
                            {300.0f, 300.0f},
                            {0.0f, 298.0f},
                            {0.0f, 0.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {0.0f, 0.0f},
                            {296.0f, 0.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {296.0f, 1.0f},
                            {600.0f, 0.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {600.0f, 0.0f},
                            {600.0f, 293.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {600.0f, 293.0f},
                            {600.0f, 600.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {600.0f, 600.0f},
                            {300.0f, 600.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {300.0f, 600.0f},
                            {0.0f, 600.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {0.0f, 600.0f},
                            {0.0f, 298.0f},
                            {300.0f, 300.0f}}},
            {
                    {
                            {0.0f, 0.0f},
                            {149.0f, 0.0f},
                            {149.0f, 298.0f},
                            {0.0f, 302.0f},
                            {0.0f, 0.0f}},
                    {
                            {149.0f, 0.0f},
                            {149.0f, 298.0f},
                            {310.0f, 297.0f},
                            {306.0f, 0.0f},
                            {149.0f, 0.0f}},
                    {
                            {306.0f, 0.0f},
                            {307.0f, 140.0f},
                            {600.0f, 137.0f},
                            {600.0f, 0.0f},
                            {306.0f, 0.0f}},
                    {
                            {309.0f, 139.0f},
                            {310.0f, 298.0f},
                            {600.0f, 292.0f},
                            {578.0f, 137.0f},
                            {309.0f, 139.0f}},
                    {
                            {0.0f, 302.0f},
                            {311.0f, 297.0f},
                            {312.0f, 455.0f},
                            {0.0f, 460.0f},
                            {0.0f, 302.0f}},
                    {
                            {0.0f, 460.0f},
                            {311.0f, 454.0f},
                            {314.0f, 600.0f},
                            {0.0f, 600.0f},
                            {0.0f, 460.0f}},
                    {
                            {310.0f, 296.0f},
                            {314.0f, 600.0f},
                            {470.0f, 600.0f},
                            {468.0f, 294.0f},
                            {310.0f, 296.0f}},
                    {
                            {468.0f, 295.0f},
                            {470.0f, 600.0f},
                            {600.0f, 600.0f},
                            {600.0f, 292.0f},
                            {468.0f, 295.0f}}},
            {
                    {
                            {0.0f, 0.0f},
                            {149.0f, 0.0f},
                            {137.0f, 283.0f},
                            {0.0f, 279.0f},
                            {0.0f, 0.0f}},
                    {
                            {149.0f, 0.0f},
                            {137.0f, 283.0f},
                            {292.0f, 293.0f},
                            {305.0f, 0.0f},
                            {149.0f, 0.0f}},
                    {
                            {305.0f, 0.0f},
                            {300.0f, 139.0f},
                            {598.0f, 152.0f},
                            {600.0f, 0.0f},
                            {305.0f, 0.0f}},
                    {
                            {300.0f, 139.0f},
                            {598.0f, 152.0f},
                            {589.0f, 309.0f},
                            {571.0f, 304.0f},
                            {291.0f, 293.0f},
                            {300.0f, 139.0f}},
                    {
                            {0.0f, 279.0f},
                            {293.0f, 292.0f},
                            {284.0f, 448.0f},
                            {8.0f, 433.0f},
                            {0.0f, 279.0f}},
                    {
                            {8.0f, 433.0f},
                            {284.0f, 448.0f},
                            {277.0f, 600.0f},
                            {8.0f, 433.0f}},
                    {
                            {293.0f, 291.0f},
                            {277.0f, 597.0f},
                            {440.0f, 587.0f},
                            {437.0f, 505.0f},
                            {445.0f, 299.0f},
                            {293.0f, 291.0f}},
                    {
                            {445.0f, 299.0f},
                            {437.0f, 505.0f},
                            {600.0f, 494.0f},
                            {576.0f, 304.0f},
                            {445.0f, 299.0f}}},
            {
                    {
                            {0.0f, 0.0f},
                            {156.0f, 52.0f},
                            {155.0f, 314.0f},
                            {0.0f, 313.0f},
                            {0.0f, 0.0f}},
                    {
                            {156.0f, 52.0f},
                            {155.0f, 314.0f},
                            {308.0f, 314.0f},
                            {309.0f, 5.0f},
                            {156.0f, 52.0f}},
                    {
                            {309.0f, 5.0f},
                            {308.0f, 161.0f},
                            {600.0f, 160.0f},
                            {600.0f, 0.0f},
                            {309.0f, 5.0f}},
                    {
                            {309.0f, 159.0f},
                            {600.0f, 163.0f},
                            {598.0f, 315.0f},
                            {307.0f, 315.0f},
                            {309.0f, 159.0f}},
                    {
                            {0.0f, 314.0f},
                            {310.0f, 314.0f},
                            {307.0f, 468.0f},
                            {0.0f, 467.0f},
                            {0.0f, 314.0f}},
                    {
                            {0.0f, 467.0f},
                            {307.0f, 468.0f},
                            {308.0f, 600.0f},
                            {0.0f, 600.0f},
                            {0.0f, 467.0f}},
                    {
                            {308.0f, 313.0f},
                            {307.0f, 600.0f},
                            {462.0f, 540.0f},
                            {462.0f, 313.0f},
                            {308.0f, 313.0f}},
                    {
                            {462.0f, 313.0f},
                            {462.0f, 594.0f},
                            {600.0f, 454.0f},
                            {578.0f, 314.0f},
                            {462.0f, 313.0f}}},
            {
                    {
                            {0.0f, 0.0f},
                            {144.0f, 0.0f},
                            {101.0f, 256.0f},
                            {0.0f, 238.0f},
                            {0.0f, 0.0f}},
                    {
                            {144.0f, 0.0f},
                            {101.0f, 256.0f},
                            {274.0f, 293.0f},
                            {325.0f, 0.0f},
                            {144.0f, 0.0f}},
                    {
                            {325.0f, 0.0f},
                            {307.0f, 105.0f},
                            {600.0f, 162.0f},
                            {600.0f, 0.0f},
                            {325.0f, 0.0f}},
                    {
                            {306.0f, 105.0f},
                            {600.0f, 161.0f},
                            {600.0f, 352.0f},
                            {273.0f, 289.0f},
                            {306.0f, 105.0f}},
                    {
                            {0.0f, 239.0f},
                            {276.0f, 290.0f},
                            {243.0f, 477.0f},
                            {0.0f, 429.0f},
                            {0.0f, 239.0f}},
                    {
                            {0.0f, 429.0f},
                            {242.0f, 476.0f},
                            {223.0f, 598.0f},
                            {0.0f, 600.0f},
                            {0.0f, 429.0f}},
                    {
                            {276.0f, 290.0f},
                            {223.0f, 600.0f},
                            {404.0f, 598.0f},
                            {450.0f, 325.0f},
                            {276.0f, 290.0f}},
                    {
                            {450.0f, 325.0f},
                            {403.0f, 598.0f},
                            {600.0f, 600.0f},
                            {598.0f, 350.0f},
                            {450.0f, 325.0f}}},
            {
                    {
                            {0.0f, 0.0f},
                            {154.0f, 65.0f},
                            {155.0f, 290.0f},
                            {0.0f, 294.0f},
                            {0.0f, 0.0f}},
                    {
                            {157.0f, 1.0f},
                            {155.0f, 289.0f},
                            {306.0f, 291.0f},
                            {306.0f, 0.0f},
                            {157.0f, 1.0f}},
                    {
                            {306.0f, 0.0f},
                            {305.0f, 141.0f},
                            {596.0f, 140.0f},
                            {600.0f, 0.0f},
                            {306.0f, 0.0f}},
                    {
                            {306.0f, 141.0f},
                            {598.0f, 141.0f},
                            {599.0f, 291.0f},
                            {304.0f, 291.0f},
                            {306.0f, 141.0f}},
                    {
                            {0.0f, 292.0f},
                            {306.0f, 290.0f},
                            {304.0f, 441.0f},
                            {0.0f, 441.0f},
                            {0.0f, 292.0f}},
                    {
                            {0.0f, 441.0f},
                            {304.0f, 441.0f},
                            {306.0f, 598.0f},
                            {0.0f, 600.0f},
                            {0.0f, 441.0f}},
                    {
                            {305.0f, 292.0f},
                            {305.0f, 598.0f},
                            {456.0f, 598.0f},
                            {456.0f, 290.0f},
                            {305.0f, 290.0f}},
                    {
                            {456.0f, 290.0f},
                            {456.0f, 598.0f},
                            {600.0f, 600.0f},
                            {600.0f, 290.0f},
                            {456.0f, 290.0f}}},
            {
                    {
                            {16.0f, 50.0f},
                            {178.0f, 222.0f},
                            {367.0f, 26.0f},
                            {16.0f, 50.0f}},
                    {
                            {222.0f, 24.0f},
                            {429.0f, 220.0f},
                            {597.0f, 44.0f},
                            {222.0f, 24.0f}},
                    {
                            {1.0f, 37.0f},
                            {178.0f, 218.0f},
                            {1.0f, 399.0f},
                            {1.0f, 37.0f}},
                    {
                            {178.0f, 218.0f},
                            {303.0f, 94.0f},
                            {425.0f, 218.0f},
                            {303.0f, 345.0f},
                            {178.0f, 218.0f}},
                    {
                            {599.0f, 52.0f},
                            {427.0f, 219.0f},
                            {600.0f, 394.0f},
                            {599.0f, 52.0f}},
                    {
                            {60.0f, 336.0f},
                            {177.0f, 219.0f},
                            {302.0f, 343.0f},
                            {173.0f, 475.0f},
                            {60.0f, 336.0f}},
                    {
                            {304.0f, 341.0f},
                            {427.0f, 219.0f},
                            {546.0f, 339.0f},
                            {430.0f, 469.0f},
                            {304.0f, 341.0f}},
                    {
                            {301.0f, 343.0f},
                            {429.0f, 470.0f},
                            {300.0f, 555.0f},
                            {176.0f, 466.0f},
                            {301.0f, 343.0f}}},
            {
                    {
                            {300.0f, 300.0f},
                            {0.0f, 298.0f},
                            {0.0f, 0.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {0.0f, 0.0f},
                            {296.0f, 0.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {296.0f, 1.0f},
                            {600.0f, 0.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {600.0f, 0.0f},
                            {600.0f, 293.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {600.0f, 293.0f},
                            {600.0f, 600.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {600.0f, 600.0f},
                            {300.0f, 600.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {300.0f, 600.0f},
                            {0.0f, 600.0f},
                            {300.0f, 300.0f}},
                    {
                            {300.0f, 300.0f},
                            {0.0f, 600.0f},
                            {0.0f, 298.0f},
                            {300.0f, 300.0f}}}};
    // One point per piece of each shape, in the order of shapeIds
    public final float[][][] shapeAnchors = new float[][][]{
            {
                    {147.0f, 68.0f},
                    {425.0f, 55.0f},
                    {151.0f, 204.0f},
                    {458.0f, 212.0f},
                    {164.0f, 368.0f},
                    {463.0f, 379.0f},
                    {187.0f, 528.0f},
                    {486.0f, 523.0f}},
            {
                    {196.0f, 79.0f},
                    {52.0f, 241.0f},
                    {228.0f, 295.0f},
                    {367.0f, 226.0f},
                    {500.0f, 297.0f},
                    {114.0f, 492.0f},
                    {286.0f, 510.0f},
                    {472.0f, 507.0f}},
            {
                    {152.0f, 144.0f},
                    {304.0f, 79.0f},
                    {456.0f, 147.0f},
                    {522.0f, 309.0f},
                    {437.0f, 458.0f},
                    {295.0f, 519.0f},
                    {150.0f, 445.0f},
                    {97.0f, 285.0f}},
            {
                    {105.0f, 220.0f},
                    {220.0f, 114.0f},
                    {366.0f, 117.0f},
                    {476.0f, 220.0f},
                    {451.0f, 358.0f},
                    {364.0f, 474.0f},
                    {219.0f, 475.0f},
                    {110.0f, 362.0f}},
            {
                    {89.0f, 193.0f},
                    {236.0f, 145.0f},
                    {386.0f, 82.0f},
                    {450.0f, 208.0f},
                    {171.0f, 367.0f},
                    {224.0f, 516.0f},
                    {390.0f, 411.0f},
                    {532.0f, 356.0f}},
            {
                    {86.0f, 146.0f},
                    {220.0f, 161.0f},
                    {451.0f, 64.0f},
                    {457.0f, 219.0f},
                    {169.0f, 354.0f},
                    {233.0f, 497.0f},
                    {363.0f, 420.0f},
                    {494.0f, 354.0f}},
            {
                    {106.0f, 201.0f},
                    {233.0f, 172.0f},
                    {382.0f, 81.0f},
                    {449.0f, 238.0f},
                    {176.0f, 382.0f},
                    {223.0f, 524.0f},
                    {387.0f, 437.0f},
                    {510.0f, 395.0f}},
            {
                    {61.0f, 113.0f},
                    {209.0f, 130.0f},
                    {446.0f, 61.0f},
                    {454.0f, 220.0f},
                    {125.0f, 353.0f},
                    {131.0f, 509.0f},
                    {338.0f, 462.0f},
                    {518.0f, 475.0f}},
            {
                    {99.0f, 220.0f},
                    {231.0f, 162.0f},
                    {379.0f, 79.0f},
                    {435.0f, 222.0f},
                    {158.0f, 369.0f},
                    {211.0f, 494.0f},
                    {384.0f, 434.0f},
                    {527.0f, 424.0f}},
            {
                    {179.0f, 116.0f},
                    {428.0f, 114.0f},
                    {75.0f, 219.0f},
                    {309.0f, 219.0f},
                    {526.0f, 212.0f},
                    {178.0f, 340.0f},
                    {433.0f, 332.0f},
                    {301.0f, 448.0f}},
            {
                    {105.0f, 220.0f},
                    {220.0f, 114.0f},
                    {366.0f, 117.0f},
                    {476.0f, 220.0f},
                    {451.0f, 358.0f},
                    {364.0f, 474.0f},
                    {219.0f, 475.0f},
                    {110.0f, 362.0f}}
    };

    /**
     * Returns the polygon group for a shape drawable id, or null for any id outside shapeIds (a
     * texture id, for example), so callers must check for null. The result is the array held in
     * the static table, not a copy, and writing into it changes the geometry for every later call.
     * Each group holds eight polygons, each an array of {x, y} pairs in the 600 frame. Most
     * polygons repeat their first point as the last, but a few end on a nearby point: the fifth
     * piece of index 0 starts at (0, 269) and ends at (0, 259).
     */
    public static float[][][] getShapePolygons(int shapeId) {
        // Switching on resource ids needs them to be constants. Each case maps one id straight to
        // an index, so the order of the cases does not matter, only that each id points at the
        // index it has in shapeIds.
        switch (shapeId) {
            // Index 0 is two columns by four rows of four-sided pieces. The column split runs from
            // (262, 0) through (287, 136), (315, 300) and (343, 458) down to the bottom edge. The
            // row splits slope between about y 115 and 155, 270 and 324, and 440 and 475. Pieces
            // 0, 2, 4 and 6 form the left column and pieces 1, 3, 5 and 7 the right one, top to
            // bottom.
            case R.drawable.big_shape_type8_1:
                return shapePolygons[0];
            // Index 1 is eight separate pieces that do not cover the whole frame; the point (50,
            // 50), for example, lies in none of them. Piece 3 is a triangle, (251, 157), (370,
            // 360), (483, 154), written with four points because its first point is repeated. The
            // other seven pieces have four corners each.
            case R.drawable.big_shape_type8_2:
                return shapePolygons[1];
            // Index 2 is eight wedges around the centre (300, 300). Every piece starts and ends at
            // the centre and has four points in between. Piece 0 reaches out to (119, 32) and (38,
            // 197) in the upper left, and piece 2 to (393, 1) and (594, 130) in the upper right.
            // Stepping through the pieces goes round the frame clockwise on screen, starting at
            // the upper left.
            case R.drawable.big_shape_type8_3:
                return shapePolygons[2];
            // Index 3 is eight triangles sharing the apex (300, 300), each with its base on the
            // border. The bases are: the left edge from (0, 298) up to (0, 0); the top edge from
            // (0, 0) to (296, 0), then from (296, 1) to (600, 0); the right edge, split at y 293;
            // the bottom edge, split at x 300; and the lower left edge from (0, 600) to (0, 298).
            case R.drawable.big_shape_type8_4:
                return shapePolygons[3];
            // Index 4 uses mostly straight splits. The upper half has two tall strips, x 0 to
            // about 149 and 149 to about 310, with two wide pieces to their right split near y
            // 139. The lower half has two wide pieces on the left, split near y 455 to 460, with
            // two tall strips to their right split near x 468.
            case R.drawable.big_shape_type8_5:
                return shapePolygons[4];
            // Index 5 follows the index 4 layout with slanted edges and extra corners. Piece 3 has
            // five corners, ending at (571, 304) and (291, 293), and piece 6 has five corners
            // including (437, 505). Piece 5 is a triangle: (8, 433), (284, 448), (277, 600).
            case R.drawable.big_shape_type8_6:
                return shapePolygons[5];
            // Index 6 uses the same strips and bands. Piece 0 runs from (0, 0) to (156, 52) rather
            // than along the top edge, and piece 7 cuts the lower right corner from (462, 594) to
            // (600, 454).
            case R.drawable.big_shape_type8_7:
                return shapePolygons[6];
            // Index 7 uses the same layout with every split tilted. The left strip boundary runs
            // from (144, 0) down to (101, 256), and the upper right band slopes from (325, 0) down
            // to (307, 105) and across to (600, 162).
            case R.drawable.big_shape_type8_8:
                return shapePolygons[7];
            // Index 8 is a nearly axis-aligned version of the same layout, with splits near x 155,
            // 305 and 456 and near y 141, 291 and 441. Piece 0 slants, running from (0, 0) to
            // (154, 65) along its top.
            case R.drawable.big_shape_type8_9:
                return shapePolygons[8];
            // Index 9 is four triangles and four diamonds. Pieces 0 and 1 are triangles near the
            // top, and pieces 2 and 4 are triangles against the left and right edges. Piece 3 is a
            // diamond with corners (178, 218), (303, 94), (425, 218) and (303, 345). Pieces 5 to 7
            // are the diamonds below it, the last reaching down to (300, 555).
            case R.drawable.big_shape_type8_10:
                return shapePolygons[9];
            // Index 10 holds the same values as index 3, element for element, so these two shape
            // ids yield the same pieces.
            case R.drawable.big_shape_type8_11:
                return shapePolygons[10];
            // Any id not listed above ends up here, and null is the only sign of it.
            default:
                return null;
        }
    }

    /**
     * Returns the anchor row for a shape id, mapping ids to indexes the same way getShapePolygons
     * does; any other id gives null. Each row holds eight {x, y} points in the 600 frame, one per
     * polygon and in the same order, so anchor j goes with polygon j. The row is the instance's
     * own array, not a copy. Because the method and its table are instance members, it must be
     * called on a ShapeApp object, unlike the static polygon lookup.
     */
    public final float[][] getShapeAnchors(int shapeId) {
        switch (shapeId) {
            // At index 0, (147, 68) lies inside piece 0, bounded by (0, 0), (262, 0), (287, 136)
            // and (0, 155). (425, 55) lies inside piece 1, to its right.
            case R.drawable.big_shape_type8_1:
                return shapeAnchors[0];
            // At index 1, (367, 226) lies inside the triangle of piece 3, and (52, 241) inside
            // piece 1, which spans x 0 to 148.
            case R.drawable.big_shape_type8_2:
                return shapeAnchors[1];
            // At index 2 there is one point per wedge, each about 200 to 225 units from the centre
            // (300, 300); for example (304, 79) is in the top wedge and (522, 309) in the right
            // one.
            case R.drawable.big_shape_type8_3:
                return shapeAnchors[2];
            // At index 3 there is one point per triangle; for example (105, 220) is in the left
            // triangle, whose base runs from (0, 298) to (0, 0). The same eight points appear
            // again at index 10, matching the repeated polygons.
            case R.drawable.big_shape_type8_4:
                return shapeAnchors[3];
            // At index 4, (386, 82) lies in the upper right band, piece 2, and (171, 367) in the
            // wide lower piece 4.
            case R.drawable.big_shape_type8_5:
                return shapeAnchors[4];
            // At index 5, (224, 516) lies inside the triangle of piece 5, and (457, 219) inside
            // the five-cornered piece 3.
            case R.drawable.big_shape_type8_6:
                return shapeAnchors[5];
            // At index 6, (451, 64) lies in the top right band, piece 2, and (494, 354) in piece
            // 7, above its cut corner.
            case R.drawable.big_shape_type8_7:
                return shapeAnchors[6];
            // At index 7, (382, 81) lies above the sloped lower edge of piece 2, which is at about
            // y 120 for that x. (510, 395) lies in piece 7.
            case R.drawable.big_shape_type8_8:
                return shapeAnchors[7];
            // At index 8, (446, 61) lies in the top right band, (131, 509) in the lower left band,
            // and (518, 475) in the rightmost strip.
            case R.drawable.big_shape_type8_9:
                return shapeAnchors[8];
            // At index 9, (309, 219) lies close to the centre of the diamond, piece 3, and (301,
            // 448) inside the lowest diamond, piece 7. (75, 219) lies in the left triangle, piece
            // 2.
            case R.drawable.big_shape_type8_10:
                return shapeAnchors[9];
            // Index 10 has the same eight points as index 3, as its polygons do.
            case R.drawable.big_shape_type8_11:
                return shapeAnchors[10];
            // As in getShapePolygons, an id outside shapeIds gives null.
            default:
                return null;
        }
    }
}
