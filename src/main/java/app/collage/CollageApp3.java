/*
 * Holds fixed geometry for 33 shapes, each cut into five cells, and turns a shape's drawable
 * resource id into that geometry. bigShapeIds lists the ids in order. The two switch lookups map
 * those same ids to rows 0 to 32 of two tables: shapePolygons holds five cell outlines per shape,
 * as vertex lists in a 600x600 space, and shapeAnchors holds five points per shape, one per cell.
 * Both lookups return the stored rows themselves, not copies, and return null for any other id, so
 * callers must test for null and should not write into the result. The outlines are reachable
 * statically, but the anchors need an instance of the class, because that table and its getter are
 * not static. textureIds is a separate list of 35 drawable ids that nothing in this class reads.
 */
package app.collage;

import android.app.Application;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Android Application subclass with no lifecycle code of its own; here it only owns the shape
 * tables and their lookups. Because it is final, the lookups cannot be overridden. The static
 * tables exist once for the loaded class and are shared by all callers. shapeAnchors, by contrast,
 * is built anew for each instance when that instance is constructed.
 */
public final class CollageApp3 extends Application {

    /**
     * Position i holds big_shape_type5_(i+1), which is exactly the id the two switch lookups map
     * to row i. For example, bigShapeIds[2] is big_shape_type5_3, and
     * getShapePolygons(bigShapeIds[2]) returns shapePolygons[2]. Keep this order, the case order
     * and the table rows in step when adding or moving a shape. final stops the field being
     * reassigned, but its elements can still be written.
     */
    public static final int[] bigShapeIds = {
            R.drawable.big_shape_type5_1,   R.drawable.big_shape_type5_2,
            R.drawable.big_shape_type5_3,   R.drawable.big_shape_type5_4,
            R.drawable.big_shape_type5_5,   R.drawable.big_shape_type5_6,
            R.drawable.big_shape_type5_7,   R.drawable.big_shape_type5_8,
            R.drawable.big_shape_type5_9,   R.drawable.big_shape_type5_10,
            R.drawable.big_shape_type5_11,  R.drawable.big_shape_type5_12,
            R.drawable.big_shape_type5_13,  R.drawable.big_shape_type5_14,
            R.drawable.big_shape_type5_15,  R.drawable.big_shape_type5_16,
            R.drawable.big_shape_type5_17,  R.drawable.big_shape_type5_18,
            R.drawable.big_shape_type5_19,  R.drawable.big_shape_type5_20,
            R.drawable.big_shape_type5_21,  R.drawable.big_shape_type5_22,
            R.drawable.big_shape_type5_23,  R.drawable.big_shape_type5_24,
            R.drawable.big_shape_type5_25,  R.drawable.big_shape_type5_26,
            R.drawable.big_shape_type5_27,  R.drawable.big_shape_type5_28,
            R.drawable.big_shape_type5_29,  R.drawable.big_shape_type5_30,
            R.drawable.big_shape_type5_31,  R.drawable.big_shape_type5_32,
            R.drawable.big_shape_type5_33
    };

    // Cell outlines of each shape, as polygons in a 600x600 coordinate space
    public static final float shapePolygons[][][][] = new float[][][][] {
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {363.0f, 0.0f},
                            new float[] {361.0f, 209.0f},
                            new float[] {342.0f, 210.0f},
                            new float[] {211.0f, 348.0f},
                            new float[] {209.0f, 358.0f},
                            new float[] {0.0f,358.0f},
                            new float[] {0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {360.0f, 0.0f},
                            new float[] {360.0f, 208.0f},
                            new float[] {381.0f, 214.0f},
                            new float[] {510.0f, 346.0f},
                            new float[] {511.0f,357.0f},
                            new float[] {600.0f,360.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {360.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {215,375.0f},
                            new float[] {212.0f,342.0f},
                            new float[] {345.0f, 209.0f},
                            new float[] {379.0f,210.0f},
                            new float[] {510.0f,349.0f},
                            new float[] {506.0f,378.0f},
                            new float[] {375.0f,502.0f},
                            new float[] {346.0f,503.0f},
                            new float[] {215,375.0f}
                    },
                    new float[][]{
                            new float[] {0.0f, 359.0f},
                            new float[] {210.0f,358.0f},
                            new float[] {232.0f,395.0f},
                            new float[] {360.0f,515.0f},
                            new float[] {360.0f,600.0f},
                            new float[] {0.0f,600.0f},
                            new float[] {0,359.0f}
                    },
                    new float[][]{
                            new float[] {360.0f, 600.0f},
                            new float[] {360.0f,506.0f},
                            new float[] {394.0f, 491.0f},
                            new float[] {511.0f,368.0f},
                            new float[] {510.0f,356.0f},
                            new float[] {600.0f,359.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {360.0f,600.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {539.0f, 3.0f},
                            new float[] {395.0f, 177.0f},
                            new float[] {176.0f, 200.0f},
                            new float[] {0, 62.0f},
                            new float[] {0, 0}
                    },
                    new float[][]{
                            new float[] {0.0f, 600.0f},
                            new float[] {68.0f, 576.0f},
                            new float[] {199.0f,415.0f},
                            new float[] {175.0f,198.0f},
                            new float[] {0.0f,61.0f},
                            new float[] {0.0f,600.0f},
                    },
                    new float[][]{
                            new float[] {176.0f, 197.0f},
                            new float[] {398.0f, 176.0f},
                            new float[] {418.0f,391.0f},
                            new float[] {197.0f,415.0f},
                            new float[] {176.0f, 197.0f}
                    },
                    new float[][]{
                            new float[] {600.0f, 0.0f},
                            new float[] {526.0f,16.0f},
                            new float[] {395.0f,178.0f},
                            new float[] {420.0f,391.0f},
                            new float[] {600.0f,534.0f},
                            new float[] {600.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {0.0f,600.0f},
                            new float[] {67.0f,576.0f},
                            new float[] {198.0f,415.0f},
                            new float[] {420.0f,393.0f},
                            new float[] {600.0f,535.0f},
                            new float[] {600.0f,600},
                            new float[] {0.0f,600.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {202.0f, 0.0f},
                            new float[] {199.0f,340.0f},
                            new float[] {0.0f,339.0f},
                            new float[] {0.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {202.0f, 0.0f},
                            new float[] {199.0f,340.0f},
                            new float[] {403.0f,341.0f},
                            new float[] {402.0f,0.0f},
                            new float[] {202.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {402.0f, 0.0f},
                            new float[] {403.0f,341.0f},
                            new float[] {600.0f,340.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {402.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 339.0f},
                            new float[] {0.0f,339.0f},
                            new float[] {0.0f,600.0f},
                            new float[] {300.0f,600.0f},
                            new float[] {300.0f,339.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 600.0f},
                            new float[] {300.0f,340.0f},
                            new float[] {600.0f,340.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {300.0f,600.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {396.0f, 0.0f},
                            new float[] {408.0f,177.0f},
                            new float[] {175.0f,194.0f},
                            new float[] {193.0f,423.0f},
                            new float[] {0.0f,435.0f},
                            new float[] {0.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {395.0f, 2.0f},
                            new float[] {407.0f,176.0f},
                            new float[] {600.0f,165.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {395.0f,2.0f}
                    },
                    new float[][]{
                            new float[] {176.0f, 191.0f},
                            new float[] {409.0f,177.0f},
                            new float[] {422.0f,409.0f},
                            new float[] {190.0f,424.0f},
                            new float[] {176.0f, 191.0f}
                    },
                    new float[][]{
                            new float[] {191.0f, 421.0f},
                            new float[] {202.0f,597.0f},
                            new float[] {4.0f,593.0f},
                            new float[] {8.0f,433.0f},
                            new float[] {191.0f,421.0f}
                    },
                    new float[][]{
                            new float[] {597.0f, 165.0f},
                            new float[] {406.0f,177.0f},
                            new float[] {422.0f,408.0f},
                            new float[] {190.0f,422.0f},
                            new float[] {202.0f,597.0f},
                            new float[] {598.0f,591.0f},
                            new float[] {597.0f,165.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {203.0f, 5.0f},
                            new float[] {201.0f,205.0f},
                            new float[] {0.0f,205.0f},
                            new float[] {0.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {402.0f, 0.0f},
                            new float[] {401.0f,203.0f},
                            new float[] {600.0f,203.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {402.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {202.0f, 202.0f},
                            new float[] {198.0f,400.0f},
                            new float[] {401.0f,401.0f},
                            new float[] {403.0f,199.0f},
                            new float[] {202.0f,202.0f}
                    },
                    new float[][]{
                            new float[] {0.0f, 400.0f},
                            new float[] {206.0f,400.0f},
                            new float[] {206.0f,600.0f},
                            new float[] {0.0f,600.0f},
                            new float[] {0.0f,400.0f}
                    },
                    new float[][]{
                            new float[] {388.0f, 401.0f},
                            new float[] {600.0f,401.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {383.0f,596.0f},
                            new float[] {388.0f,401.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {177.0f, 0.0f},
                            new float[] {175.0f,420.0f},
                            new float[] {0.0f, 423.0f},
                            new float[] {0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {176.0f, 3.0f},
                            new float[] {177.0f,176.0f},
                            new float[] {600.0f,176.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {176.0f,6.0f}
                    },
                    new float[][]{
                            new float[] {176.0f, 177.0f},
                            new float[] {422.0f, 175.0f},
                            new float[] {423.0f,423.0f},
                            new float[] {175.0f,423.0f},
                            new float[] {176.0f,177.0f}
                    },
                    new float[][]{
                            new float[] {0.0f, 422.0f},
                            new float[] {421.0f,422.0f},
                            new float[] {422.0f,600.0f},
                            new float[] {0.0f,600.0f},
                            new float[] {0.0f,422.0f}
                    },
                    new float[][]{
                            new float[] {422.0f, 177.0f},
                            new float[] {422.0f,600.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {600.0f,177.0f},
                            new float[] {422.0f,177.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {301.0f, 0.0f},
                            new float[] {300.0f,130.0f},
                            new float[] {246.0f,217.0f},
                            new float[] {134.0f,300.0f},
                            new float[] {0.0f,300.0f},
                            new float[] {0.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 0.0f},
                            new float[] {303.0f, 129.0f},
                            new float[] {369.0f, 236.0f},
                            new float[] {478.0f, 300.0f},
                            new float[] {600.0f,300.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {300.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {298.0f, 124.0f},
                            new float[] {236.0f, 231.0f},
                            new float[] {126.0f,300.0f},
                            new float[] {233.0f, 366.0f},
                            new float[] {299.0f, 467.0f},
                            new float[] {358.0f, 382.0f},
                            new float[] {384.0f, 350.0f},
                            new float[] {478.0f, 299.0f},
                            new float[] {365.0f, 233.0f},
                            new float[] {298.0f, 124.0f}
                    },
                    new float[][]{
                            new float[] {0.0f, 296.0f},
                            new float[] {135.0f, 302.0f},
                            new float[] {239.0f, 371.0f},
                            new float[] {301.0f, 478.0f},
                            new float[] {300.0f,600.0f},
                            new float[] {0.0f,600.0f},
                            new float[] {0.0f,296.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 600.0f},
                            new float[] {300.0f,466.0f},
                            new float[] {377.0f,357.0f},
                            new float[] {477.0f,298.0f},
                            new float[] {600.0f,300.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {300.0f,600.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {312.0f, 2.0f},
                            new float[] {299.0f, 149.0f},
                            new float[] {112.0f,321.0f},
                            new float[] {0.0f,251.0f},
                            new float[] {0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {295.0f, 0.0f},
                            new float[] {306.0f, 154.0f},
                            new float[] {481.0f, 328.0f},
                            new float[] {600.0f, 155.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {295.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {150.0f, 297.0f},
                            new float[] {299.0f, 445.0f},
                            new float[] {451.0f, 297.0f},
                            new float[] {299.0f, 147.0f},
                            new float[] {150.0f,297.0f}
                    },
                    new float[][]{
                            new float[] {144.0f, 292.0f},
                            new float[] {306.0f, 452.0f},
                            new float[] {152.0f,599.0f},
                            new float[] {0.0f,600.0f},
                            new float[] {0.0f,299.0f},
                            new float[] {144.0f,292.0f}
                    },
                    new float[][]{
                            new float[] {297.0f, 444.0f},
                            new float[] {454.0f, 293.0f},
                            new float[] {600.0f,424.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {305.0f,600.0f},
                            new float[] {297.0f,444.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {240.0f, 0.0f},
                            new float[] {272.0f,161.0f},
                            new float[] {209.0f,179.0f},
                            new float[] {165.0f,232.0f},
                            new float[] {143.0f,279.0f},
                            new float[] {144.0f,329.0f},
                            new float[] {0.0f,357.0f},
                            new float[] {0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {240.0f, 0.0f},
                            new float[] {271.0f, 159.0f},
                            new float[] {354.0f, 170.0f},
                            new float[] {417.0f,225.0f},
                            new float[] {436.0f,272.0f},
                            new float[] {600.0f,237.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {240.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {271.0f, 160.0f},
                            new float[] {339.0f, 165.0f},
                            new float[] {402.0f, 206.0f},
                            new float[] {436.0f,271.0f},
                            new float[] {436.0f,344.0f},
                            new float[] {394.0f,412.0f},
                            new float[] {325.0f,449.0f},
                            new float[] {237.0f,446.0f},
                            new float[] {165.0f,388.0f},
                            new float[] {141.0f,312.0f},
                            new float[] {157.0f,238.0f},
                            new float[] {210.0f,180.0f},
                            new float[] {271.0f,160.0f}
                    },
                    new float[][]{
                            new float[] {3.0f, 357.0f},
                            new float[] {145.0f, 329.0f},
                            new float[] {173.0f,396.0f},
                            new float[] {334.0f,443.0f},
                            new float[] {307.0f,453.0f},
                            new float[] {331.0f,447.0f},
                            new float[] {359.0f,600.0f},
                            new float[] {0.0f,600.0f},
                            new float[] {3.0f,357.0f}
                    },
                    new float[][]{
                            new float[] {436.0f, 270.0f},
                            new float[] {600.0f, 236.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {358.0f,600.0f},
                            new float[] {329.0f,446.0f},
                            new float[] {399.0f,410.0f},
                            new float[] {433.0f,347.0f},
                            new float[] {439.0f,304.0f},
                            new float[] {436.0f,270.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {307.0f, 0.0f},
                            new float[] {298.0f,193.0f},
                            new float[] {207.0f,217.0f},
                            new float[] {161.0f,299.0f},
                            new float[] {0.0f,301.0f},
                            new float[] {0.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 0.0f},
                            new float[] {302.0f, 192.0f},
                            new float[] {401.0f, 227.0f},
                            new float[] {440.0f,301.0f},
                            new float[] {600.0f,302.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {300.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {204.0f, 208.0f},
                            new float[] {165.0f, 307.0f},
                            new float[] {299.0f,444.0f},
                            new float[] {448.0f,299.0f},
                            new float[] {377.0f,199.0f},
                            new float[] {204.0f,208.0f}
                    },
                    new float[][]{
                            new float[] {0.0f, 300.0f},
                            new float[] {172.0f, 301.0f},
                            new float[] {300.0f, 453.0f},
                            new float[] {308.0f, 600.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 300.0f}
                    },
                    new float[][]{
                            new float[] {301.0f, 442.0f},
                            new float[] {300.0f,600.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {600.0f,300.0f},
                            new float[] {431.0f,301.0f},
                            new float[] {301.0f,442.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {304.0f, 0.0f},
                            new float[] {302.0f,139.0f},
                            new float[] {226.0f,140.0f},
                            new float[] {140.0f,232.0f},
                            new float[] {138.0f, 302.0f},
                            new float[] {0.0f,302.0f},
                            new float[] {0.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {301.0f, 0.0f},
                            new float[] {303.0f, 137.0f},
                            new float[] {369.0f, 141.0f},
                            new float[] {460.0f,233.0f},
                            new float[] {459.0f,301.0f},
                            new float[] {600.0f,301.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {301.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {226.0f, 138.0f},
                            new float[] {373.0f, 141.0f},
                            new float[] {457.0f,233.0f},
                            new float[] {458.0f,369.0f},
                            new float[] {363.0f,459.0f},
                            new float[] {230.0f,459.0f},
                            new float[] {137.0f,364.0f},
                            new float[] {139.0f,225.0f},
                            new float[] {226.0f,138.0f}
                    },
                    new float[][]{
                            new float[] {0.0f, 302.0f},
                            new float[] {137.0f,302.0f},
                            new float[] {140.0f,368.0f},
                            new float[] {234.0f,459.0f},
                            new float[] {302.0f,460.0f},
                            new float[] {302.0f,600.0f},
                            new float[] {0.0f,600.0f},
                            new float[] {0.0f,302.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 462.0f},
                            new float[] {300.0f,600.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {600.0f,297.0f},
                            new float[] {458.0f,299.0f},
                            new float[] {459.0f,368.0f},
                            new float[] {363.0f,458.0f},
                            new float[] {300.0f,462.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {174.0f, 103.0f},
                            new float[] {175.0f, 173.0f},
                            new float[] {549.0f, 176.0f},
                            new float[] {445.0f, 0.0f},
                            new float[] {161.0f, 0.0f},
                            new float[] {174.0f, 103.0f}
                    },
                    new float[][]{
                            new float[] {174.0f, 421.0f},
                            new float[] {178.0f, 35.0f},
                            new float[] {0.0f, 269.0f},
                            new float[] {0.0f, 418.0f},
                            new float[] {174.0f, 421.0f}
                    },

                    new float[][]{
                            new float[] {177.0f, 172.0f},
                            new float[] {427.0f, 174.0f},
                            new float[] {423.0f, 422.0f},
                            new float[] {173.0f, 424.0f},
                            new float[] {177.0f, 172.0f}
                    },
                    new float[][]{
                            new float[] {424.0f, 173.0f},
                            new float[] {424.0f, 561.0f},
                            new float[] {600.0f, 421.0f},
                            new float[] {600.0f, 172.0f},
                            new float[] {424.0f, 173.0f}
                    },
                    new float[][]{
                            new float[] {423.0f, 422.0f},
                            new float[] {60.0f, 425.0f},
                            new float[] {202.0f, 600.0f},
                            new float[] {421.0f, 593.0f},
                            new float[] {423.0f, 422.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {329.0f, 5.0f},
                            new float[] {0.0f, 335.0f},
                            new float[] {0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {267.0f, 2.0f},
                            new float[] {600.0f, 309.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {267.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {184.0f, 149.0f},
                            new float[] {61.0f, 287.0f},
                            new float[] {305.0f, 504.0f},
                            new float[] {547.0f, 288.0f},
                            new float[] {367.0f, 107.0f},
                            new float[] {184.0f, 149.0f}
                    },
                    new float[][]{
                            new float[] {0.0f, 289.0f},
                            new float[] {408.0f, 600.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 289.0f}
                    },
                    new float[][]{
                            new float[] {226.0f, 600.0f},
                            new float[] {600.0f, 278.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {226.0f, 600.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {306.0f, 0.0f},
                            new float[] {301.0f,153.0f},
                            new float[] {140.0f,312.0f},
                            new float[] {0.0f,195.0f},
                            new float[] {0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 0.0f},
                            new float[] {304.0f, 153.0f},
                            new float[] {460.0f, 309.0f},
                            new float[] {600.0f, 189.0f},
                            new float[] {600.0f,0.0f},
                            new float[] {300.0f,0.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 151.0f},
                            new float[] {446.0f, 296.0f},
                            new float[] {300.0f, 442.0f},
                            new float[] {154.0f, 298.0f},
                            new float[] {300.0f, 151.0f}
                    },
                    new float[][]{
                            new float[] {0.0f, 296.0f},
                            new float[] {156.0f, 298.0f},
                            new float[] {302.0f, 446.0f},
                            new float[] {243.0f, 600.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 296.0f}
                    },
                    new float[][]{
                            new float[] {298.0f, 600.0f},
                            new float[] {300.0f, 442.0f},
                            new float[] {456.0f, 292.0f},
                            new float[] {600.0f, 398.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {298.0f, 600.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {299.0f, 3.0f},
                            new float[] {305.0f, 228.0f},
                            new float[] {207.0f, 283.0f},
                            new float[] {0.0f, 155.0f},
                            new float[] {299.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {299.0f, 2.0f},
                            new float[] {305.0f, 231.0f},
                            new float[] {398.0f, 283.0f},
                            new float[] {600.0f, 170.0f},
                            new float[] {299.0f, 2.0f}
                    },
                    new float[][]{
                            new float[] {202.0f, 519.0f},
                            new float[] {206.0f, 279.0f},
                            new float[] {0.0f, 159.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {202.0f, 519.0f}
                    },
                    new float[][]{
                            new float[] {203.0f, 518.0f},
                            new float[] {206.0f, 280.0f},
                            new float[] {303.0f, 229.0f},
                            new float[] {399.0f, 284.0f},
                            new float[] {396.0f, 508.0f},
                            new float[] {203.0f, 518.0f}
                    },
                    new float[][]{
                            new float[] {396.0f, 508.0f},
                            new float[] {398.0f, 282.0f},
                            new float[] {600.0f, 169.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {396.0f, 508.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {301.0f, 2.0f},
                            new float[] {304.0f, 153.0f},
                            new float[] {152.0f, 301.0f},
                            new float[] {0.0f, 300.0f},
                            new float[] {0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 0.0f},
                            new float[] {302.0f, 152.0f},
                            new float[] {448.0f, 300.0f},
                            new float[] {600.0f, 300.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {300.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {302.0f, 153.0f},
                            new float[] {152.0f, 302.0f},
                            new float[] {299.0f, 449.0f},
                            new float[] {452.0f, 302.0f},
                            new float[] {302.0f, 153.0f}
                    },
                    new float[][]{
                            new float[] {0.0f, 300.0f},
                            new float[] {153.0f, 300.0f},
                            new float[] {301.0f, 449.0f},
                            new float[] {300.0f, 600.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 300.0f}
                    },
                    new float[][]{
                            new float[] {300.0f, 600.0f},
                            new float[] {300.0f, 445.0f},
                            new float[] {450.0f, 299.0f},
                            new float[] {600.0f, 300.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {300.0f, 600.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {203.0f, 0.0f},
                            new float[] {200.0f, 209.0f},
                            new float[] {0.0f, 209.0f},
                            new float[] {0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {200.0f, 0.0f},
                            new float[] {201.0f, 201.0f},
                            new float[] {427.0f, 201.0f},
                            new float[] {425.0f, 0.0f},
                            new float[] {200.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {201.0f, 199.0f},
                            new float[] {403.0f, 202.0f},
                            new float[] {399.0f, 391.0f},
                            new float[] {184.0f, 395.0f},
                            new float[] {201.0f, 199.0f}
                    },
                    new float[][]{
                            new float[] {194.0f, 393.0f},
                            new float[] {398.0f, 393.0f},
                            new float[] {398.0f, 600.0f},
                            new float[] {182.0f, 600.0f},
                            new float[] {194.0f, 393.0f}
                    },
                    new float[][]{
                            new float[] {396.0f, 391.0f},
                            new float[] {397.0f, 600.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {600.0f, 369.0f},
                            new float[] {396.0f, 391.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {307.0f, 3.0f},
                            new float[] {320.0f, 33.0f},
                            new float[] {313.0f, 97.0f},
                            new float[] {258.0f,124.0f},
                            new float[] {236.0f,171.0f},
                            new float[] {241.0f,215.0f},
                            new float[] {268.0f,272.0f},
                            new float[] {223.0f,295.0f},
                            new float[] {108.0f,289.0f},
                            new float[] {0.0f, 272.0f},
                            new float[] {0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {303.0f, 0.0f},
                            new float[] {321.0f, 28.0f},
                            new float[] {313.0f, 100.0f},
                            new float[] {357.0f, 121.0f},
                            new float[] {382.0f, 158.0f},
                            new float[] {415.0f, 136.0f},
                            new float[] {454.0f, 133.0f},
                            new float[] {493.0f, 156.0f},
                            new float[] {508.0f, 194.0f},
                            new float[] {496.0f, 273.0f},
                            new float[] {600.0f, 255.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {303.0f, 0.0f}
                    },
                    new float[][]{
                            new float[] {313.0f, 100.0f},
                            new float[] {357.0f, 121.0f},
                            new float[] {382.0f, 158.0f},
                            new float[] {415.0f, 136.0f},
                            new float[] {454.0f, 133.0f},
                            new float[] {493.0f, 156.0f},
                            new float[] {508.0f, 194.0f},
                            new float[] {496.0f, 273.0f},
                            new float[] {339.0f, 352.0f},
                            new float[] {264.0f, 253.0f},
                            new float[] {240.0f, 212.0f},
                            new float[] {236.0f, 160.0f},
                            new float[] {274.0f, 112.0f},
                            new float[] {313.0f, 100.0f}
                    },

                    new float[][]{
                            new float[] {0.0f, 271.0f},
                            new float[] {164.0f, 298.0f},
                            new float[] {245.0f,288.0f},
                            new float[] {276.0f,268.0f},
                            new float[] {339.0f,358.0f},
                            new float[] {295.0f,452.0f},
                            new float[] {269.0f,600.0f},
                            new float[] {0.0f,600.0f},
                            new float[] {0.0f,271.0f}
                    },

                    new float[][]{
                            new float[] {271.0f, 600.0f},
                            new float[] {289.0f,470.0f},
                            new float[] {334.0f,359.0f},
                            new float[] {432.0f,293.0f},
                            new float[] {600.0f,253.0f},
                            new float[] {600.0f,600.0f},
                            new float[] {271.0f, 600.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 51.0f},
                            new float[] {220.0f, 57.0f},
                            new float[] {208.0f, 358.0f},
                            new float[] {0.0f, 365.0f},
                            new float[] {0.0f, 51.0f}
                    },

                    new float[][]{
                            new float[] {219.0f, 18.0f},
                            new float[] {244.0f, 362.0f},
                            new float[] {600.0f, 366.0f},
                            new float[] {600.0f, 17.0f},
                            new float[] {219.0f, 18.0f}
                    },

                    new float[][]{
                            new float[] {3.0f, 356.0f},
                            new float[] {245.0f, 359.0f},
                            new float[] {178.0f, 437.0f},
                            new float[] {171.0f, 596.0f},
                            new float[] {4.0f, 583.0f},
                            new float[] {3.0f, 356.0f}
                    },

                    new float[][]{
                            new float[] {237.0f, 370.0f},
                            new float[] {176.0f, 462.0f},
                            new float[] {251.0f, 568.0f},
                            new float[] {392.0f, 516.0f},
                            new float[] {378.0f, 396.0f},
                            new float[] {285.0f, 344.0f},
                            new float[] {237.0f, 370.0f}
                    },

                    new float[][]{
                            new float[] {361.0f, 364.0f},
                            new float[] {591.0f, 365.0f},
                            new float[] {583.0f, 561.0f},
                            new float[] {372.0f, 554.0f},
                            new float[] {392.0f, 432.0f},
                            new float[] {361.0f, 364.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {168.0f, 0.0f},
                            new float[] {174.0f, 167.0f},
                            new float[] {591.0f, 159.0f},
                            new float[] {487.0f, 0.0f},
                            new float[] {168.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {172.0f, 1.0f},
                            new float[] {175.0f, 418.0f},
                            new float[] {0.0f, 420.0f},
                            new float[] {0.0f, 0.0f},
                            new float[] {172.0f, 1.0f}
                    },

                    new float[][]{
                            new float[] {174.0f, 165.0f},
                            new float[] {426.0f, 162.0f},
                            new float[] {428.0f, 415.0f},
                            new float[] {175.0f, 417.0f},
                            new float[] {174.0f, 165.0f}
                    },
                    new float[][]{
                            new float[] {426.0f, 163.0f},
                            new float[] {431.0f, 600.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {600.0f, 158.0f},
                            new float[] {426.0f, 163.0f}
                    },
                    new float[][]{
                            new float[] {427.0f, 414.0f},
                            new float[] {2.0f, 421.0f},
                            new float[] {101.0f, 600.0f},
                            new float[] {429.0f, 598.0f},
                            new float[] {427.0f, 414.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {214.0f, 0.0f},
                            new float[] {196.0f, 151.0f},
                            new float[] {600.0f, 210.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {214.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {214.0f, 0.0f},
                            new float[] {157.0f, 411.0f},
                            new float[] {0.0f, 390.0f},
                            new float[] {0.0f, 0.0f},
                            new float[] {214.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {196.0f, 148.0f},
                            new float[] {460.0f, 188.0f},
                            new float[] {420.0f, 452.0f},
                            new float[] {155.0f, 413.0f},
                            new float[] {196.0f, 148.0f}
                    },

                    new float[][]{
                            new float[] {458.0f, 188.0f},
                            new float[] {398.0f, 598.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {599.0f, 208.0f},
                            new float[] {458.0f, 188.0f}
                    },
                    new float[][]{
                            new float[] {418.0f, 449.0f},
                            new float[] {0.0f, 390.0f},
                            new float[] {27.0f, 600.0f},
                            new float[] {398.0f, 593.0f},
                            new float[] {418.0f, 449.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {138.0f, 0.0f},
                            new float[] {147.0f, 174.0f},
                            new float[] {597.0f, 144.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {138.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {138.0f, 0.0f},
                            new float[] {164.0f, 461.0f},
                            new float[] {0.0f, 473.0f},
                            new float[] {0.0f, 0.0f},
                            new float[] {138.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {147.0f, 173.0f},
                            new float[] {418.0f, 157.0f},
                            new float[] {435.0f, 443.0f},
                            new float[] {161.0f, 462.0f},
                            new float[] {147.0f, 173.0f}
                    },

                    new float[][]{
                            new float[] {417.0f, 157.0f},
                            new float[] {444.0f, 599.0f},
                            new float[] {596.0f, 597.0f},
                            new float[] {596.0f, 144.0f},
                            new float[] {417.0f, 157.0f}
                    },
                    new float[][]{
                            new float[] {432.0f, 440.0f},
                            new float[] {0.0f, 472.0f},
                            new float[] {82.0f, 596.0f},
                            new float[] {443.0f, 597.0f},
                            new float[] {432.0f, 440.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {168.0f, 0.0f},
                            new float[] {174.0f, 167.0f},
                            new float[] {591.0f, 159.0f},
                            new float[] {487.0f, 0.0f},
                            new float[] {168.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {172.0f, 1.0f},
                            new float[] {175.0f, 418.0f},
                            new float[] {0.0f, 420.0f},
                            new float[] {0.0f, 0.0f},
                            new float[] {172.0f, 1.0f}
                    },

                    new float[][]{
                            new float[] {174.0f, 165.0f},
                            new float[] {426.0f, 162.0f},
                            new float[] {428.0f, 415.0f},
                            new float[] {175.0f, 417.0f},
                            new float[] {174.0f, 165.0f}
                    },
                    new float[][]{
                            new float[] {426.0f, 163.0f},
                            new float[] {431.0f, 600.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {600.0f, 158.0f},
                            new float[] {426.0f, 163.0f}
                    },
                    new float[][]{
                            new float[] {427.0f, 414.0f},
                            new float[] {2.0f, 421.0f},
                            new float[] {101.0f, 600.0f},
                            new float[] {429.0f, 598.0f},
                            new float[] {427.0f, 414.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {88.0f, 1.0f},
                            new float[] {156.0f, 222.0f},
                            new float[] {580.0f, 90.0f},
                            new float[] {454.0f, 0.0f},
                            new float[] {88.0f, 1.0f}
                    },

                    new float[][]{
                            new float[] {88.0f, 1.0f},
                            new float[] {229.0f, 460.0f},
                            new float[] {0.0f, 536.0f},
                            new float[] {0.0f, 0.0f},
                            new float[] {88.0f, 1.0f}
                    },

                    new float[][]{
                            new float[] {155.0f, 223.0f},
                            new float[] {397.0f, 147.0f},
                            new float[] {469.0f, 388.0f},
                            new float[] {228.0f, 460.0f},
                            new float[] {155.0f, 223.0f}
                    },
                    new float[][]{
                            new float[] {394.0f, 147.0f},
                            new float[] {521.0f, 549.0f},
                            new float[] {599.0f, 330.0f},
                            new float[] {599.0f, 87.0f},
                            new float[] {394.0f, 147.0f}
                    },
                    new float[][]{
                            new float[] {469.0f, 386.0f},
                            new float[] {7.0f, 530.0f},
                            new float[] {274.0f, 600.0f},
                            new float[] {535.0f, 598.0f},
                            new float[] {469.0f, 386.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {227.0f, 1.0f},
                            new float[] {204.0f, 146.0f},
                            new float[] {598.0f, 218.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {227.0f, 1.0f}
                    },

                    new float[][]{
                            new float[] {227.0f, 1.0f},
                            new float[] {157.0f, 404.0f},
                            new float[] {0.0f, 376.0f},
                            new float[] {0.0f, 0.0f},
                            new float[] {227.0f, 1.0f}
                    },

                    new float[][]{
                            new float[] {204.0f, 146.0f},
                            new float[] {464.0f, 193.0f},
                            new float[] {416.0f, 452.0f},
                            new float[] {154.0f, 405.0f},
                            new float[] {204.0f, 146.0f}
                    },

                    new float[][]{
                            new float[] {461.0f, 193.0f},
                            new float[] {391.0f, 586.0f},
                            new float[] {597.0f, 562.0f},
                            new float[] {598.0f, 216.0f},
                            new float[] {461.0f, 193.0f}
                    },
                    new float[][]{
                            new float[] {416.0f, 451.0f},
                            new float[] {0.0f, 375.0f},
                            new float[] {14.0f, 593.0f},
                            new float[] {386.0f, 597.0f},
                            new float[] {416.0f, 451.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {182.0f, 0.0f},
                            new float[] {182.0f, 159.0f},
                            new float[] {600.0f, 159.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {182.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {182.0f, 0.0f},
                            new float[] {182.0f, 422.0f},
                            new float[] {0.0f, 424.0f},
                            new float[] {0.0f, 0.0f},
                            new float[] {182.0f, 2.0f}
                    },

                    new float[][]{
                            new float[] {184.0f, 158.0f},
                            new float[] {429.0f, 158.0f},
                            new float[] {427.0f, 422.0f},
                            new float[] {180.0f, 423.0f},
                            new float[] {184.0f, 158.0f}
                    },
                    new float[][]{
                            new float[] {427.0f, 159.0f},
                            new float[] {429.0f, 600.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {600.0f, 159.0f},
                            new float[] {427.0f, 159.0f}
                    },
                    new float[][]{
                            new float[] {426.0f, 421.0f},
                            new float[] {0.0f, 423.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {428.0f, 600.0f},
                            new float[] {426.0f, 421.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {557.0f, 176.0f},
                            new float[] {0.0f, 241.0f},
                            new float[] {0.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {0.0f, 241.0f},
                            new float[] {289.0f, 207.0f},
                            new float[] {310.0f, 389.0f},
                            new float[] {0.0f, 422.0f},
                            new float[] {0.0f, 241.0f}
                    },

                    new float[][]{
                            new float[] {289.0f, 205.0f},
                            new float[] {311.0f, 388.0f},
                            new float[] {598.0f, 354.0f},
                            new float[] {555.0f, 175.0f},
                            new float[] {289.0f, 205.0f}
                    },

                    new float[][]{
                            new float[] {0.0f, 422.0f},
                            new float[] {309.0f, 387.0f},
                            new float[] {334.0f, 600.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 422.0f}
                    },
                    new float[][]{
                            new float[] {309.0f, 387.0f},
                            new float[] {337.0f, 600.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {597.0f, 352.0f},
                            new float[] {309.0f, 387.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {182.0f, 1.0f},
                            new float[] {227.0f, 600.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {182.0f, 1.0f},
                            new float[] {199.0f, 211.0f},
                            new float[] {384.0f, 200.0f},
                            new float[] {368.0f, 0.0f},
                            new float[] {182.0f, 1.0f}
                    },

                    new float[][]{
                            new float[] {199.0f, 212.0f},
                            new float[] {382.0f, 198.0f},
                            new float[] {398.0f, 385.0f},
                            new float[] {212.0f, 398.0f},
                            new float[] {199.0f, 212.0f}
                    },

                    new float[][]{
                            new float[] {213.0f, 398.0f},
                            new float[] {397.0f, 383.0f},
                            new float[] {414.0f, 598.0f},
                            new float[] {225.0f, 575.0f},
                            new float[] {213.0f, 398.0f}
                    },
                    new float[][]{
                            new float[] {368.0f, 0.0f},
                            new float[] {414.0f, 600.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {368.0f, 0.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {253.0f, 0.0f},
                            new float[] {249.0f, 151.0f},
                            new float[] {0.0f, 152.0f},
                            new float[] {0.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {0.0f, 152.0f},
                            new float[] {302.0f, 150.0f},
                            new float[] {300.0f, 300.0f},
                            new float[] {0.0f, 301.0f},
                            new float[] {0.0f, 152.0f}
                    },

                    new float[][]{
                            new float[] {0.0f, 300.0f},
                            new float[] {272.0f, 300.0f},
                            new float[] {268.0f, 452.0f},
                            new float[] {0.0f, 453.0f},
                            new float[] {0.0f, 300.0f}
                    },

                    new float[][]{
                            new float[] {0.0f, 453.0f},
                            new float[] {301.0f, 452.0f},
                            new float[] {301.0f, 598.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 453.0f}
                    },
                    new float[][]{
                            new float[] {302.0f, 3.0f},
                            new float[] {302.0f, 598.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {302.0f, 3.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {300.0f, 0.0f},
                            new float[] {300.0f, 165.0f},
                            new float[] {134.0f, 167.0f},
                            new float[] {132.0f, 300.0f},
                            new float[] {0.0f, 300.0f},
                            new float[] {0.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {300.0f, 0.0f},
                            new float[] {300.0f, 167.0f},
                            new float[] {465.0f, 168.0f},
                            new float[] {467.0f, 300.0f},
                            new float[] {600.0f, 300.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {300.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {135.0f, 168.0f},
                            new float[] {467.0f, 167.0f},
                            new float[] {466.0f, 436.0f},
                            new float[] {134.0f, 433.0f},
                            new float[] {135.0f, 168.0f}
                    },

                    new float[][]{
                            new float[] {0.0f, 300.0f},
                            new float[] {133.0f, 299.0f},
                            new float[] {135.0f, 434.0f},
                            new float[] {301.0f, 433.0f},
                            new float[] {300.0f, 600.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 300.0f}
                    },

                    new float[][]{
                            new float[] {300.0f, 433.0f},
                            new float[] {300.0f, 600.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {600.0f, 300.0f},
                            new float[] {467.0f, 300.0f},
                            new float[] {467.0f, 431.0f},
                            new float[] {300.0f, 433.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {317.0f, 2.0f},
                            new float[] {307.0f, 173.0f},
                            new float[] {150.0f, 164.0f},
                            new float[] {141.0f, 289.0f},
                            new float[] {0.0f, 280.0f},
                            new float[] {0.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {315.0f, 1.0f},
                            new float[] {306.0f, 171.0f},
                            new float[] {461.0f, 183.0f},
                            new float[] {455.0f, 308.0f},
                            new float[] {600.0f, 316.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {315.0f, 1.0f}
                    },

                    new float[][]{
                            new float[] {149.0f, 164.0f},
                            new float[] {462.0f, 183.0f},
                            new float[] {447.0f, 432.0f},
                            new float[] {135.0f, 413.0f},
                            new float[] {149.0f, 164.0f}
                    },

                    new float[][]{
                            new float[] {2.0f, 283.0f},
                            new float[] {143.0f, 288.0f},
                            new float[] {135.0f, 414.0f},
                            new float[] {292.0f, 424.0f},
                            new float[] {280.0f, 598.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {2.0f, 283.0f}
                    },

                    new float[][]{
                            new float[] {280.0f, 598.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {597.0f, 316.0f},
                            new float[] {455.0f, 306.0f},
                            new float[] {447.0f, 433.0f},
                            new float[] {291.0f, 423.0f},
                            new float[] {280.0f, 598.0f}
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {423.0f, 177.0f},
                            new float[] {177.0f, 179.0f},
                            new float[] {0.0f, 0.0f},
                    },

                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {178.0f, 179.0f},
                            new float[] {177.0f, 424.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 0.0f},
                    },

                    new float[][]{
                            new float[] {177.0f, 177.0f},
                            new float[] {424.0f, 176.0f},
                            new float[] {424.0f, 423.0f},
                            new float[] {175.0f, 425.0f},
                            new float[] {177.0f, 177.0f},
                    },

                    new float[][]{
                            new float[] {600.0f, 0.0f},
                            new float[] {423.0f, 176.0f},
                            new float[] {425.0f, 425.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {600.0f, 0.0f},
                    },

                    new float[][]{
                            new float[] {0.0f, 600.0f},
                            new float[] {177.0f, 423.0f},
                            new float[] {426.0f, 426.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {0.0f, 600.0f},
                    }},
            new float[][][] {
                    new float[][]{
                            new float[] {0.0f, 0.0f},
                            new float[] {230.0f, 1.0f},
                            new float[] {260.0f, 171.0f},
                            new float[] {187.0f, 200.0f},
                            new float[] {147.0f, 264.0f},
                            new float[] {139.0f, 334.0f},
                            new float[] {0.0f, 358.0f},
                            new float[] {0.0f, 0.0f}
                    },

                    new float[][]{
                            new float[] {230.0f, 1.0f},
                            new float[] {260.0f, 172.0f},
                            new float[] {330.0f, 179.0f},
                            new float[] {390.0f, 229.0f},
                            new float[] {419.0f, 286.0f},
                            new float[] {599.0f, 265.0f},
                            new float[] {600.0f, 0.0f},
                            new float[] {230.0f, 1.0f}
                    },

                    new float[][]{
                            new float[] {256.0f, 170.0f},
                            new float[] {338.0f, 180.0f},
                            new float[] {397.0f, 236.0f},
                            new float[] {418.0f, 307.0f},
                            new float[] {392.0f, 391.0f},
                            new float[] {317.0f, 437.0f},
                            new float[] {232.0f, 439.0f},
                            new float[] {170.0f, 395.0f},
                            new float[] {140.0f, 327.0f},
                            new float[] {153.0f, 246.0f},
                            new float[] {199.0f, 194.0f},
                            new float[] {256.0f, 170.0f}
                    },

                    new float[][]{
                            new float[] {0.0f, 358.0f},
                            new float[] {144.0f, 333.0f},
                            new float[] {170.0f, 392.0f},
                            new float[] {226.0f, 436.0f},
                            new float[] {307.0f, 444.0f},
                            new float[] {336.0f, 600.0f},
                            new float[] {0.0f, 600.0f},
                            new float[] {0.0f, 358.0f}
                    },

                    new float[][]{
                            new float[] {306.0f, 440.0f},
                            new float[] {336.0f, 600.0f},
                            new float[] {600.0f, 600.0f},
                            new float[] {600.0f, 252.0f},
                            new float[] {415.0f, 285.0f},
                            new float[] {409.0f, 355.0f},
                            new float[] {365.0f, 413.0f},
                            new float[] {306.0f, 440.0f},
                    }},
    };

    // One point per cell of each shape, in the same 600x600 coordinate space
    public final float shapeAnchors[][][] = new float[][][] {
            new float[][] {{182.0f, 162.0f}, {486.0f,134.0f}, {365.0f,354.0f}, {155.0f,489.0f}, {488.0f,506.0f}},
            new float[][] {{277.0f, 107.0f}, {103.0f,316.0f}, {299.0f,294.0f}, {488.0f,264.0f}, {315.0f,474.0f}},
            new float[][] {{94.0f, 142.0f}, {303.0f,184.0f}, {510.0f,148.0f}, {146.0f,472.0f}, {465.0f,470.0f}},
            new float[][] {{106.0f, 120.0f}, {482.0f,80.0f}, {300.0f,300.0f}, {114.0f,508.0f}, {511.0f,486.0f}},
            new float[][] {{97.0f, 87.0f}, {506.0f,90.0f}, {302.0f,297.0f}, {97.0f,506.0f}, {511.0f,508.0f}},
            new float[][] {{84.0f, 216.0f}, {384.0f,80.0f}, {295.0f,289.0f}, {215.0f,505.0f}, {524.0f,397.0f}},
            new float[][] {{145.0f, 125.0f}, {472.0f,137.0f}, {300.0f,294.0f}, {145.0f,458.0f}, {452.0f,464.0f}},
            new float[][] {{140.0f, 139.0f}, {457.0f,137.0f}, {298.0f,305.0f}, {149.0f,445.0f}, {449.0f,450.0f}},
            new float[][] {{108.0f, 121.0f}, {459.0f,100.0f}, {286.0f,306.0f}, {124.0f,496.0f}, {499.0f,441.0f}},
            new float[][] {{119.0f, 122.0f}, {492.0f,111.0f}, {302.0f,304.0f}, {119.0f,484.0f}, {486.0f,483.0f}},
            new float[][] {{121.0f, 109.0f}, {483.0f,100.0f}, {292.0f,393.0f}, {113.0f,499.0f}, {485.0f,499.0f}},
            new float[][] {{302.0f, 92.0f}, {87.0f,283.0f}, {299.0f,393.0f}, {508.0f,293.0f}, {290.0f,489.0f}},
            new float[][] {{90.0f, 102.0f}, {523.0f,91.0f}, {306.0f,313.0f}, {102.0f,501.0f}, {507.0f,504.0f}},
            new float[][] {{143.0f, 142.0f}, {464.0f,141.0f}, {301.0f,305.0f}, {147.0f,444.0f}, {448.0f,450.0f}},
            new float[][] {{208.0f, 164.0f}, {400.0f,169.0f}, {103.0f,331.0f}, {306.0f,334.0f}, {497.0f,338.0f}},
            new float[][] {{158.0f, 153.0f}, {458.0f,145.0f}, {301.0f,298.0f}, {147.0f,444.0f}, {447.0f,446.0f}},
            new float[][] {{99.0f, 87.0f}, {296.0f,89.0f}, {303.0f,301.0f}, {306.0f,496.0f}, {496.0f,501.0f}},
            new float[][] {{136.0f, 114.0f}, {494.0f,80.0f}, {364.0f,225.0f}, {137.0f,424.0f}, {472.0f,457.0f}},
            new float[][] {{107.0f, 210.0f}, {404.0f,199.0f}, {117.0f,462.0f}, {234.0f,464.0f}, {432.0f,455.0f}},
            new float[][] {{321.0f, 89.0f}, {94.0f,244.0f}, {300.0f,281.0f}, {513.0f,202.0f}, {259.0f,480.0f}},
            new float[][] {{371.0f, 86.0f}, {104.0f,217.0f}, {299.0f,292.0f}, {517.0f,362.0f}, {244.0f,500.0f}},
            new float[][] {{331.0f,77.0f}, {64.0f,250.0f}, {285.0f,309.0f}, {516.0f,328.0f}, {242.0f,510.0f}},
            new float[][] {{321.0f,89.0f}, {94.0f,244.0f}, {300.0f,281.0f}, {513.0f,202.0f}, {259.0f,480.0f}},
            new float[][] {{291.0f,115.0f}, {119.0f,310.0f}, {309.0f,298.0f}, {490.0f,265.0f}, {330.0f,471.0f}},
            new float[][] {{371.0f,100.0f}, {114.0f,222.0f}, {312.0f,295.0f}, {491.0f,336.0f}, {256.0f,491.0f}},
            new float[][] {{362.0f,75.0f}, {114.0f,222.0f}, {309.0f,274.0f}, {498.0f,272.0f}, {257.0f,508.0f}},
            new float[][] {{276.0f,109.0f}, {182.0f,300.0f}, {439.0f,274.0f}, {192.0f,488.0f}, {453.0f,460.0f}},
            new float[][] {{119.0f,314.0f}, {284.0f,110.0f}, {300.0f,302.0f}, {317.0f,488.0f}, {475.0f,283.0f}},
            new float[][] {{107.0f,67.0f}, {191.0f,226.0f}, {111.0f,379.0f}, {184.0f,526.0f}, {462.0f,294.0f}},
            new float[][] {{96.0f,80.0f}, {480.0f,76.0f}, {297.0f,292.0f}, {70.0f,510.0f}, {500.0f,492.0f}},
            new float[][] {{129.0f,83.0f}, {451.0f,106.0f}, {303.0f,291.0f}, {94.0f,466.0f}, {463.0f,504.0f}},
            new float[][] {{307.0f,83.0f},{70.0f, 300.0f}, {296.0f, 300.0f},{523.0f, 300.0f}, {300.0f,513.0f} },
            new float[][] {{84.0f, 133.0f}, {416.0f, 90.0f},{281.0f,309.0f},{156.0f, 509.0f}, {482.0f, 443.0f}}
    };

    /**
     * Holds 35 drawable ids. Position 0 is image_text_4, followed by image_texture_1 to
     * image_texture_34 in order, so image_texture_k sits at index k. Unlike bigShapeIds this field
     * is not final, and no method in this class reads it.
     */
    public static int[] textureIds = new int[] {
            R.drawable.image_text_4,
            R.drawable.image_texture_1,
            R.drawable.image_texture_2,
            R.drawable.image_texture_3,
            R.drawable.image_texture_4,
            R.drawable.image_texture_5,
            R.drawable.image_texture_6,
            R.drawable.image_texture_7,
            R.drawable.image_texture_8,
            R.drawable.image_texture_9,
            R.drawable.image_texture_10,
            R.drawable.image_texture_11,
            R.drawable.image_texture_12,
            R.drawable.image_texture_13,
            R.drawable.image_texture_14,
            R.drawable.image_texture_15,
            R.drawable.image_texture_16,
            R.drawable.image_texture_17,
            R.drawable.image_texture_18,
            R.drawable.image_texture_19,
            R.drawable.image_texture_20,
            R.drawable.image_texture_21,
            R.drawable.image_texture_22,
            R.drawable.image_texture_23,
            R.drawable.image_texture_24,
            R.drawable.image_texture_25,
            R.drawable.image_texture_26,
            R.drawable.image_texture_27,
            R.drawable.image_texture_28,
            R.drawable.image_texture_29,
            R.drawable.image_texture_30,
            R.drawable.image_texture_31,
            R.drawable.image_texture_32,
            R.drawable.image_texture_33,
            R.drawable.image_texture_34
    };

    /**
     * Returns one shape's cell outlines as a float[cell][vertex][2] array of (x, y) pairs in the
     * 600x600 space, or null when shapeId is not one of the 33 ids in bigShapeIds. Every row holds
     * five outlines, with 4 to 14 entries each; in most of them the last entry repeats the first.
     * Cells need not tile the square: neighbours often overlap by a few units, and some shapes
     * leave areas that no outline covers. To place a vertex in a square of side S, multiply both
     * coordinates by S/600; with S = 1080 the factor is 1.8 and (363, 209) becomes (653.4, 376.2).
     */
    public static float[][][] getShapePolygons(int shapeId) {
        // Java case labels must be compile-time constants, so this switch compiles only where the
        // R.drawable fields are constant and distinct. The code does not assume the ids are
        // consecutive, so each id has its own case, and big_shape_type5_n returns row n - 1.
        // Adding a shape means a new id in bigShapeIds, a new row in shapePolygons and in
        // shapeAnchors, and a case here and in getShapeAnchors, all at the same position.
        switch (shapeId) {
            // Four corner cells surround an eight-sided centre cell. The top-left outline spans x
            // 0 to 363 and y 0 to 358, and the centre runs from (212, 342) up to (345, 209) and
            // down to (346, 503). Every outline in this row ends on its first vertex. The two top
            // cells overlap by three units: one reaches x 363 on the top edge and the next starts
            // at x 360.
            case  R.drawable.big_shape_type5_1: return shapePolygons[0];
            // A tilted four-sided centre from (176, 197) to (418, 391) is surrounded by four
            // wedges. The cells are listed top, left, centre, right, bottom, with 6, 6, 5, 6 and 7
            // entries. The top wedge runs along the top edge from (0, 0) to (539, 3) and down the
            // left edge to (0, 62), where the left wedge begins.
            case  R.drawable.big_shape_type5_2: return shapePolygons[1];
            // A grid of near-rectangles. Three top cells span y 0 to about 340, each about 200
            // units wide, with splits near x 200 and 402. Two bottom cells are split at x 300 and
            // span y 339 to 600. Every outline has five entries: four corners plus the first one
            // repeated.
            case  R.drawable.big_shape_type5_3: return shapePolygons[2];
            // The cells are an L-shaped top-left cell of seven entries reaching (408, 177) and
            // (193, 423), a small top-right cell, and a four-sided centre from about (176, 191) to
            // (422, 409). A small bottom-left cell and an L-shaped bottom-right cell follow; the L
            // wraps the centre from (597, 165) round to (202, 597).
            case  R.drawable.big_shape_type5_4: return shapePolygons[3];
            // Five separate squares in an X pattern. Each corner square is roughly 200 by 200, and
            // the centre square runs from (202, 202) to (401, 401). The bands between them, such
            // as x 203 to 402 along the top edge, fall in no outline, so the cells here do not
            // cover the whole square.
            case  R.drawable.big_shape_type5_5: return shapePolygons[4];
            // Four strips turn round a centre square. The left column spans x 0 to 177 down to
            // about y 423. The top strip spans x 176 to 600 down to y 176. The bottom strip spans
            // x 0 to 422 from y 422, and the right column spans x 422 to 600 from y 177. The
            // centre sits between about 176 and 423 on both axes.
            case  R.drawable.big_shape_type5_6: return shapePolygons[5];
            // Four corner cells of seven entries each surround a ten-entry centre. The centre's
            // points reach (126, 300) and (478, 299) sideways and (298, 124) and (299, 467)
            // vertically, so each corner cell has slanted inner edges following those tips.
            case  R.drawable.big_shape_type5_7: return shapePolygons[6];
            // The centre is a square turned 45 degrees, with tips at (150, 297), (299, 445), (451,
            // 297) and (299, 147), about 150 units from the middle to each tip. The four corner
            // cells, six entries each, fill the space around it.
            case  R.drawable.big_shape_type5_8: return shapePolygons[7];
            // A 12-sided centre cell of 13 entries spans x 141 to 436 and y 160 to 449. Four
            // corner cells have inner edges that follow its outline; for example, the top-left one
            // passes through (209, 179), (165, 232) and (143, 279).
            case  R.drawable.big_shape_type5_9: return shapePolygons[8];
            // A five-sided centre with vertices (204, 208), (165, 307), (299, 444), (448, 299) and
            // (377, 199) sits inside four corner cells. The entry counts in order are 7, 7, 6, 6
            // and 6.
            case  R.drawable.big_shape_type5_10: return shapePolygons[9];
            // An eight-sided centre is bounded by (137, 138) and (458, 459), and four corner cells
            // of eight entries each surround it. Each corner cell's inner side is a short slanted
            // run, such as (226, 140) to (140, 232) on the top-left.
            case  R.drawable.big_shape_type5_11: return shapePolygons[10];
            // Four slanted outer cells (top, left, right, bottom) surround a centre square from
            // about (173, 172) to (427, 424). The outer cells do not reach every corner: the top
            // cell touches the top edge only from x 161 to 445, and the left cell touches the left
            // edge only from y 269 to 418.
            case  R.drawable.big_shape_type5_12: return shapePolygons[11];
            // Four corner triangles of four entries each surround a five-sided centre with
            // vertices (184, 149), (61, 287), (305, 504), (547, 288) and (367, 107). The top-left
            // triangle has its corners at (0, 0), (329, 5) and (0, 335).
            case  R.drawable.big_shape_type5_13: return shapePolygons[12];
            // A centre square turned 45 degrees, with tips at (300, 151), (446, 296), (300, 442)
            // and (154, 298), sits inside four corner cells of six entries each. The layout
            // matches big_shape_type5_16 with different corner cuts: here the top-left cell's left
            // edge ends at y 195, while there it ends at y 300.
            case  R.drawable.big_shape_type5_14: return shapePolygons[13];
            // The cells are two top wedges meeting near x 300, a left cell, a six-entry centre
            // from (203, 518) up to (303, 229), and a right cell. No outline covers the corners
            // (0, 0) or (600, 0), nor the bottom edge between its two end corners.
            case  R.drawable.big_shape_type5_15: return shapePolygons[14];
            // A centre square turned 45 degrees, with tips at (302, 153), (152, 302), (299, 449)
            // and (452, 302), sits inside four six-entry corner cells. The corner cells' outer
            // edges meet at the midpoints of the square's sides, such as (0, 300) and (300, 600).
            case  R.drawable.big_shape_type5_16: return shapePolygons[15];
            // Five near-rectangles: two on top (x 0 to 203 and x 200 to 427, down to about y 205),
            // a centre cell from about (184, 199) to (403, 395), a bottom-middle cell spanning x
            // 182 to 398 from y 393, and a bottom-right cell from x 396 and y 369. The top-right
            // area and the left side below y 209 lie in no outline.
            case  R.drawable.big_shape_type5_17: return shapePolygons[16];

            // Two top cells have 12 and 13 entries, and the centre has 14. The centre repeats the
            // top-right cell's eight vertices from (313, 100) to (496, 273) in the same order, so
            // the two cells share that border exactly; an edit to one copy must be matched in the
            // other. Two bottom cells of nine and seven entries complete the square.
            case  R.drawable.big_shape_type5_18: return shapePolygons[17];
            // A tall left cell spans y 51 to 365, and a large top-right cell runs from (219, 18)
            // to (600, 366). Below them are three cells: left, a six-sided middle one reaching
            // (176, 462) and (251, 568), and right. The strips above y 51 on the left and above y
            // 17 on the right lie in no outline.
            case  R.drawable.big_shape_type5_19: return shapePolygons[18];
            // Four slanted outer cells (top, left, right, bottom) surround a centre spanning about
            // (174, 165) to (428, 417). The left cell covers the corner (0, 0), and the right cell
            // runs down to (600, 600). The rows for big_shape_type5_20 and big_shape_type5_23 hold
            // the same numbers but are separate arrays.
            case  R.drawable.big_shape_type5_20: return shapePolygons[19];
            // A tilted centre with vertices (196, 148), (460, 188), (420, 452) and (155, 413). The
            // top cell runs out to (600, 210), the left cell down to (0, 390), the right cell down
            // to (600, 600), and the bottom cell from (0, 390) to (398, 593).
            case  R.drawable.big_shape_type5_21: return shapePolygons[20];
            // The cells are top, left, centre, right and bottom, in that order. The tilted centre
            // has vertices (147, 173), (418, 157), (435, 443) and (161, 462). The top cell meets
            // the top edge from x 138 to 600, and the left cell meets the left edge down to y 473.
            case  R.drawable.big_shape_type5_22: return shapePolygons[21];
            // Holds the same vertex values as the big_shape_type5_20 row, in a separate array.
            // Writing into one row does not change the other, so keeping them alike means editing
            // both.
            case  R.drawable.big_shape_type5_23: return shapePolygons[22];
            // The centre has vertices (155, 223), (397, 147), (469, 388) and (228, 460). Its top
            // edge rises 76 over 242 across, about 17 degrees. The left cell reaches down to (0,
            // 536), and no outline reaches the corner (600, 600).
            case  R.drawable.big_shape_type5_24: return shapePolygons[23];
            // A tilted centre with vertices (204, 146), (464, 193), (416, 452) and (154, 405). Its
            // top edge falls 47 over 260 across, about 10 degrees. The top cell spans (227, 1) to
            // (598, 218), and the bottom cell runs from (0, 375) to (386, 597).
            case  R.drawable.big_shape_type5_25: return shapePolygons[24];
            // An axis-aligned pinwheel. The top strip spans x 182 to 600 down to y 159, and the
            // left column spans x 0 to 182 down to about y 423. The centre runs from (180, 158) to
            // (429, 423). The right column spans x 427 to 600 from y 159, and the bottom strip
            // spans x 0 to 428 from y 421.
            case  R.drawable.big_shape_type5_26: return shapePolygons[25];
            // A full-width top band sits over a two-by-two grid. The band's lower edge runs from y
            // 241 at the left edge to (557, 176), and the four grid cells meet near (310, 388),
            // each listing a vertex within two units of that point.
            case  R.drawable.big_shape_type5_27: return shapePolygons[26];
            // A full-height left strip (x 0 to between 182 and 227) and right strip (from between
            // 368 and 414) flank three stacked cells. The middle cells split near y 205 and y 390.
            case  R.drawable.big_shape_type5_28: return shapePolygons[27];
            // Four stacked cells fill the left half, split near y 152, 300 and 453, beside one
            // cell covering the whole right half from x 302. The first and third stacked cells are
            // narrower, ending near x 250 and 270, so part of the left half next to the middle
            // line lies in no outline.
            case  R.drawable.big_shape_type5_29: return shapePolygons[28];
            // Four L-shaped corner cells of seven entries surround a centre rectangle from (135,
            // 168) to (466, 436). Each L meets its neighbours at the middle of a side; for
            // example, the top-left and top-right cells meet at x 300.
            case  R.drawable.big_shape_type5_30: return shapePolygons[29];
            // The same plan as big_shape_type5_30, but with a tilted centre whose vertices are
            // (149, 164), (462, 183), (447, 432) and (135, 413). The two top L cells meet along a
            // slanted line from about (316, 1) to (306, 172) rather than at x 300.
            case  R.drawable.big_shape_type5_31: return shapePolygons[30];
            // Four trapezoids form a frame: each one's outer edge is a whole side of the square,
            // and its inner edge is a side of the centre square from about (175, 176) to (426,
            // 426). The trailing commas after the last vertex in this row are legal in Java
            // initializers and add no element.
            case  R.drawable.big_shape_type5_32: return shapePolygons[31];
            // An 11-sided centre cell of 12 entries spans x 140 to 418 and y 170 to 439. Four
            // corner cells of eight entries each follow its edge; for example, the top-right one
            // passes through (330, 179), (390, 229) and (419, 286).
            case  R.drawable.big_shape_type5_33: return shapePolygons[32];
            // Any other id, including every entry of textureIds and 0, yields null. Callers must
            // test for this before indexing, or indexing throws a NullPointerException.
            default:return null;
        }
    }

    /**
     * Returns one shape's five anchor points as a float[cell][2] array, or null for an id outside
     * bigShapeIds. In every row, point i lies inside outline i from getShapePolygons for the same
     * id. For example, for big_shape_type5_3, point 3 is (146, 472), inside the bottom-left cell
     * spanning x 0 to 300 and y 339 to 600. Scaling works as for outlines: in a square of side 300
     * the factor is 0.5, so (365, 354) becomes (182.5, 177). The returned row belongs to this
     * instance's table, so writes into it persist for this instance only.
     */
    public final float[][] getShapeAnchors(int shapeId) {
        // Uses the same case order and index rule as getShapePolygons (suffix n gives row n - 1).
        // A shape added to only one of the two switches would get outlines without anchors, or
        // anchors without outlines.
        switch (shapeId) {
            // The points fall in the top-left, top-right, centre, bottom-left and bottom-right
            // cells in turn. Check for the centre point (365, 354): at that height the centre cell
            // runs from about x 213 to 509, so the point is inside.
            case  R.drawable.big_shape_type5_1: return shapeAnchors[0];
            // The order follows the cells: top (277, 107), left (103, 316), centre (299, 294),
            // right (488, 264), bottom (315, 474). Check for the top wedge: its lower edge from
            // (395, 177) to (176, 200) passes about y 189 at x 277, so (277, 107) lies above that
            // edge and inside the wedge.
            case  R.drawable.big_shape_type5_2: return shapeAnchors[1];
            // Each point lies inside its near-rectangle. (94, 142), (303, 184) and (510, 148) sit
            // in the three top columns above y 340. (146, 472) and (465, 470) sit on either side
            // of x 300 in the bottom row.
            case  R.drawable.big_shape_type5_3: return shapeAnchors[2];
            // (106, 120) lies in the top-left L, (482, 80) in the small top-right cell, and (300,
            // 300) in the centre. (114, 508) lies in the small bottom-left cell, and (511, 486) in
            // the bottom-right L, whose inner corner is at (422, 408).
            case  R.drawable.big_shape_type5_4: return shapeAnchors[3];
            // Each corner point sits about 90 to 110 units from its square's outer corner; for
            // example, (97, 87) lies in the top-left square spanning x 0 to 203 and y 0 to 205.
            // (302, 297) lies near the middle of the centre square.
            case  R.drawable.big_shape_type5_5: return shapeAnchors[4];
            // (84, 216) lies in the left column, (384, 80) in the top strip, and (295, 289) in the
            // centre. (215, 505) lies in the bottom strip, whose x range is 0 to 422, and (524,
            // 397) in the right column.
            case  R.drawable.big_shape_type5_6: return shapeAnchors[5];
            // (300, 294) lies close to the middle of the centre cell, whose spans run x 126 to 478
            // and y 124 to 467, with midpoints at x 302 and y 295.5. The four corner points (145,
            // 125), (472, 137), (145, 458) and (452, 464) lie in the corner cells in cell order.
            case  R.drawable.big_shape_type5_7: return shapeAnchors[6];
            // (298, 305) is inside the turned centre square. Measured from (300.5, 296), the
            // midpoint of its tips, the sum of the x and y distances is 2.5 + 9 = 11.5, well under
            // the half-diagonal of about 150. The other four points lie in the corner cells.
            case  R.drawable.big_shape_type5_8: return shapeAnchors[7];
            // (286, 306) lies inside the 12-sided centre, which at that height runs from about x
            // 141 to 436. (108, 121), (459, 100), (124, 496) and (499, 441) lie in the four outer
            // cells, in cell order.
            case  R.drawable.big_shape_type5_9: return shapeAnchors[8];
            // (302, 304) is inside the five-sided centre, which spans x 165 to 448 and y 199 to
            // 444. The other four points sit in the corner cells in top-left, top-right,
            // bottom-left, bottom-right order.
            case  R.drawable.big_shape_type5_10:return shapeAnchors[9];
            // The centre point (292, 393) sits low in the eight-sided centre. At y 393 the cell
            // runs from about x 165 to 433, so the point is inside, although it is about 95 units
            // below the middle of the cell's y span of 138 to 459.
            case  R.drawable.big_shape_type5_11:return shapeAnchors[10];
            // The order is top (302, 92), left (87, 283), centre (299, 393), right (508, 293),
            // bottom (290, 489). The centre point lies in the lower part of the square that runs
            // from (173, 172) to (427, 424).
            case  R.drawable.big_shape_type5_12:return shapeAnchors[11];
            // Each corner point sits inside its triangle. For the top-left triangle, with corners
            // near (0, 0), (329, 0) and (0, 335), the point (90, 102) gives 90/329 + 102/335,
            // about 0.27 + 0.30, which is below 1. (306, 313) lies in the five-sided centre.
            case  R.drawable.big_shape_type5_13:return shapeAnchors[12];
            // (301, 305) is inside the turned centre square, whose tips lie at y 151 and 442 and
            // at x 154 and 446. (143, 142) lies in the top-left cell, whose slanted inner edge
            // passes x 143 at about y 309.
            case  R.drawable.big_shape_type5_14:return shapeAnchors[13];
            // The order is top-left wedge (208, 164), top-right wedge (400, 169), left (103, 331),
            // centre (306, 334), right (497, 338). Check for the left cell: at x 103 its edges
            // pass about y 219 and y 559, so y 331 lies between them.
            case  R.drawable.big_shape_type5_15:return shapeAnchors[14];
            // (301, 298) lies near the middle of the turned centre square. (147, 444) lies in the
            // bottom-left cell, to the left of where that cell's slanted edge starts at (153,
            // 300).
            case  R.drawable.big_shape_type5_16:return shapeAnchors[15];
            // (99, 87) and (296, 89) lie in the two top cells, and (303, 301) in the centre cell.
            // (306, 496) lies in the bottom-middle cell, and (496, 501) in the bottom-right cell,
            // which starts at x 396.
            case  R.drawable.big_shape_type5_17:return shapeAnchors[16];

            // (364, 225) is inside the 14-entry centre, which at y 225 runs from about x 256 to
            // 503. (136, 114) and (494, 80) lie in the two top cells, and (137, 424) and (472,
            // 457) in the two bottom cells.
            case  R.drawable.big_shape_type5_18:return shapeAnchors[17];
            // (107, 210) lies in the tall left cell and (404, 199) in the top-right cell. The
            // three points with y between 455 and 464 lie in the bottom cells: (117, 462) on the
            // left, (234, 464) in the six-sided middle cell, and (432, 455) on the right.
            case  R.drawable.big_shape_type5_19:return shapeAnchors[18];
            // The order is top (321, 89), left (94, 244), centre (300, 281), right (513, 202),
            // bottom (259, 480). These are the same values as the big_shape_type5_23 row, just as
            // the outlines for those two ids are the same.
            case  R.drawable.big_shape_type5_20:return shapeAnchors[19];
            // Check for the top cell: its lower edge from (196, 151) to (600, 210) passes about y
            // 177 at x 371, so (371, 86) lies above that edge and inside. The right point (517,
            // 362) lies right of that cell's inner edge, which is near x 432 at that height.
            case  R.drawable.big_shape_type5_21:return shapeAnchors[20];
            // Check for the bottom cell: its upper edge from (432, 440) to (0, 472) passes about y
            // 454 at x 242, so (242, 510) lies below it and inside. (64, 250) lies in the left
            // cell and (516, 328) in the right cell.
            case  R.drawable.big_shape_type5_22:return shapeAnchors[21];
            // Holds the same points as the big_shape_type5_20 row, in a separate array within this
            // instance's table.
            case  R.drawable.big_shape_type5_23:return shapeAnchors[22];
            // Check for the left cell: its edge from (88, 1) to (229, 460) passes about x 183 at y
            // 310, so (119, 310) is inside. (490, 265) lies right of the right cell's inner edge,
            // which is near x 431 at that height.
            case  R.drawable.big_shape_type5_24:return shapeAnchors[23];
            // Check for the bottom cell: its upper edge from (416, 451) to (0, 375) passes about y
            // 422 at x 256, so (256, 491) is inside. (114, 222) lies in the left cell, whose inner
            // edge is near x 189 at that height.
            case  R.drawable.big_shape_type5_25:return shapeAnchors[24];
            // The order is top (362, 75), left (114, 222), centre (309, 274), right (498, 272),
            // bottom (257, 508). Each point lies inside the axis-aligned box of its cell, such as
            // x 182 to 600 and y 0 to 159 for the top strip.
            case  R.drawable.big_shape_type5_26:return shapeAnchors[25];
            // (276, 109) lies in the top band, whose lower edge is near y 208 at that x. The other
            // four points fall one in each quarter of the two-by-two grid, which is split near x
            // 310 and y 388.
            case  R.drawable.big_shape_type5_27:return shapeAnchors[26];
            // (119, 314) lies in the left strip, whose right edge is near x 205 at that height.
            // (284, 110), (300, 302) and (317, 488) lie in the three stacked middle cells, and
            // (475, 283) in the right strip.
            case  R.drawable.big_shape_type5_28:return shapeAnchors[27];
            // Four points step down the left half, one per stacked cell: (107, 67), (191, 226),
            // (111, 379) and (184, 526). (462, 294) lies in the right-half cell.
            case  R.drawable.big_shape_type5_29:return shapeAnchors[28];
            // (297, 292) lies in the centre rectangle, and the other points lie in the L-shaped
            // corner cells. For example, (70, 510) lies in the bottom-left L, below its inner
            // corner at (135, 434).
            case  R.drawable.big_shape_type5_30:return shapeAnchors[29];
            // (303, 291) lies in the tilted centre, (129, 83) and (451, 106) in the top L cells,
            // and (94, 466) and (463, 504) in the bottom L cells. (463, 504) lies right of that
            // cell's inner run, which passes about x 286 at that height.
            case  R.drawable.big_shape_type5_31:return shapeAnchors[30];
            // Three points lie on the line y 300: (70, 300) in the left trapezoid, (296, 300) in
            // the centre square, and (523, 300) in the right trapezoid. (307, 83) and (300, 513)
            // lie in the top and bottom trapezoids.
            case  R.drawable.big_shape_type5_32:return shapeAnchors[31];
            // (281, 309) lies inside the 11-sided centre. (84, 133), (416, 90), (156, 509) and
            // (482, 443) lie in the four corner cells that wrap around it.
            case  R.drawable.big_shape_type5_33:return shapeAnchors[32];
            // Ids outside the 33 yield null, just as in getShapePolygons. Both switches list the
            // same 33 ids, so an id that returns a row there also returns one here.
            default: return null;
        }
    }
}
