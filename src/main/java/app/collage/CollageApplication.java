/*
 * Holds fixed layout data for shape-based collage frames: for each of 17 shape drawables, a set of
 * polygon cells in a 600-by-600 coordinate space and one anchor point per cell, plus a list of
 * texture drawable ids. shapeIds lists the shape drawables in the same order as the two tables.
 * getPolygons and getAnchors map a drawable id back to its table entry through a switch and return
 * null for any other id. The polygon table and its lookup are static, while the anchor table and
 * getAnchors belong to the application instance, so reading anchors needs a reference to the
 * running application object.
 */
package app.collage;

import android.app.Application;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Final subclass of Application with no lifecycle overrides; besides the static tables it carries
 * one per-instance table, anchorPoints, which is why getAnchors cannot be called statically like
 * getPolygons.
 */
public final class CollageApplication extends Application {
    /**
     * Indexed as [shape][cell][point][x or y], with coordinates from 0 to 600. Every ring closes
     * by repeating its first point as its last, so a cell with four corners has five entries; the
     * last cell of shape 4 has six entries because it has five corners, so code must not assume
     * four corners. Shape 14 has five cells, the others six. Cells do not always tile the full
     * square: shape 16 spans only about y 92 to 515, and in shape 6 cell 0 ends at x 208 while
     * cell 3 starts at x 238. Neighbouring edges also differ by a few units, for example x 397
     * against x 396 in shape 2. Only the reference is final, so the coordinates can still be
     * changed in place, and that change is seen by every later lookup.
     */
    public static final float[][][][] shapePolygons = {
        // Shape 1 - 6 polygons
        {
            {{0.0f,0.0f},{273.0f,1.0f},{210.0f,291.0f},{0.0f,270.0f},{0.0f,0.0f}},
            {{272.0f,0.0f},{242.0f,145.0f},{599.0f,182.0f},{600.0f,0.0f},{272.0f,0.0f}},
            {{242.0f,145.0f},{600.0f,182.0f},{596.0f,330.0f},{211.0f,290.0f},{242.0f,145.0f}},
            {{1.0f,268.0f},{389.0f,309.0f},{359.0f,455.0f},{0.0f,418.0f},{1.0f,268.0f}},
            {{0.0f,418.0f},{359.0f,455.0f},{328.0f,600.0f},{0.0f,600.0f},{0.0f,418.0f}},
            {{387.0f,309.0f},{328.0f,599.0f},{600.0f,600.0f},{597.0f,329.0f},{387.0f,309.0f}}
        },
        // Shape 2 - 6 polygons
        {
            {{0.0f,0.0f},{397.0f,0.0f},{397.0f,397.0f},{0.0f,397.0f},{0.0f,0.0f}},
            {{397.0f,0.0f},{396.0f,201.0f},{600.0f,202.0f},{600.0f,0.0f},{397.0f,0.0f}},
            {{396.0f,201.0f},{600.0f,202.0f},{600.0f,399.0f},{391.0f,399.0f},{396.0f,201.0f}},
            {{399.0f,397.0f},{600.0f,399.0f},{600.0f,600.0f},{397.0f,600.0f},{399.0f,397.0f}},
            {{399.0f,397.0f},{399.0f,600.0f},{200.0f,600.0f},{200.0f,394.0f},{399.0f,397.0f}},
            {{202.0f,398.0f},{202.0f,600.0f},{0.0f,600.0f},{0.0f,397.0f},{202.0f,398.0f}}
        },
        // Shape 3 - 6 polygons
        {
            {{0.0f,0.0f},{202.0f,0.0f},{202.0f,202.0f},{0.0f,202.0f},{0.0f,0.0f}},
            {{0.0f,202.0f},{202.0f,202.0f},{200.0f,398.0f},{0.0f,399.0f},{0.0f,202.0f}},
            {{0.0f,399.0f},{200.0f,398.0f},{202.0f,600.0f},{0.0f,600.0f},{0.0f,399.0f}},
            {{201.0f,0.0f},{202.0f,360.0f},{600.0f,358.0f},{600.0f,0.0f},{201.0f,0.0f}},
            {{202.0f,357.0f},{400.0f,355.0f},{399.0f,598.0f},{199.0f,599.0f},{202.0f,357.0f}},
            {{399.0f,357.0f},{399.0f,598.0f},{600.0f,600.0f},{600.0f,345.0f},{399.0f,357.0f}}
        },
        // Shape 4 - 6 polygons
        {
            {{0.0f,0.0f},{300.0f,0.0f},{301.0f,301.0f},{49.0f,137.0f},{0.0f,0.0f}},
            {{300.0f,0.0f},{300.0f,300.0f},{600.0f,107.0f},{600.0f,0.0f},{300.0f,0.0f}},
            {{300.0f,300.0f},{598.0f,107.0f},{598.0f,495.0f},{542.0f,458.0f},{300.0f,300.0f}},
            {{300.0f,300.0f},{542.0f,458.0f},{600.0f,600.0f},{300.0f,600.0f},{300.0f,300.0f}},
            {{300.0f,300.0f},{300.0f,600.0f},{0.0f,600.0f},{55.0f,460.0f},{300.0f,300.0f}},
            {{300.0f,300.0f},{55.0f,460.0f},{0.0f,416.0f},{12.0f,124.0f},{64.0f,146.0f},{300.0f,300.0f}}
        },
        // Shape 5 - 6 polygons
        {
            {{0.0f,0.0f},{301.0f,0.0f},{301.0f,200.0f},{31.0f,198.0f},{0.0f,0.0f}},
            {{99.0f,198.0f},{300.0f,198.0f},{299.0f,402.0f},{95.0f,399.0f},{99.0f,198.0f}},
            {{96.0f,400.0f},{301.0f,398.0f},{300.0f,600.0f},{0.0f,600.0f},{96.0f,400.0f}},
            {{301.0f,1.0f},{300.0f,200.0f},{529.0f,197.0f},{532.0f,0.0f},{301.0f,1.0f}},
            {{300.0f,197.0f},{300.0f,400.0f},{529.0f,400.0f},{498.0f,199.0f},{300.0f,197.0f}},
            {{301.0f,400.0f},{300.0f,600.0f},{600.0f,600.0f},{492.0f,400.0f},{301.0f,400.0f}}
        },
        // Shape 6 - 6 polygons
        {
            {{0.0f,0.0f},{208.0f,0.0f},{204.0f,199.0f},{0.0f,201.0f},{0.0f,0.0f}},
            {{63.0f,203.0f},{285.0f,201.0f},{285.0f,400.0f},{51.0f,400.0f},{63.0f,203.0f}},
            {{109.0f,398.0f},{360.0f,399.0f},{358.0f,600.0f},{93.0f,600.0f},{109.0f,398.0f}},
            {{238.0f,0.0f},{234.0f,200.0f},{490.0f,200.0f},{490.0f,0.0f},{238.0f,0.0f}},
            {{316.0f,200.0f},{322.0f,399.0f},{552.0f,398.0f},{546.0f,196.0f},{316.0f,200.0f}},
            {{374.0f,397.0f},{600.0f,397.0f},{600.0f,600.0f},{379.0f,600.0f},{374.0f,397.0f}}
        },
        // Shape 7 - 6 polygons
        {
            {{0.0f,0.0f},{202.0f,0.0f},{202.0f,203.0f},{0.0f,202.0f},{0.0f,0.0f}},
            {{0.0f,202.0f},{202.0f,202.0f},{203.0f,401.0f},{0.0f,399.0f},{0.0f,202.0f}},
            {{0.0f,399.0f},{203.0f,401.0f},{201.0f,600.0f},{0.0f,600.0f},{0.0f,399.0f}},
            {{202.0f,0.0f},{201.0f,202.0f},{398.0f,202.0f},{400.0f,0.0f},{202.0f,0.0f}},
            {{201.0f,202.0f},{398.0f,202.0f},{403.0f,403.0f},{201.0f,400.0f},{201.0f,202.0f}},
            {{400.0f,0.0f},{399.0f,209.0f},{600.0f,209.0f},{600.0f,0.0f},{400.0f,0.0f}}
        },
        // Shape 8 - 6 polygons
        {
            {{0.0f,0.0f},{201.0f,0.0f},{201.0f,203.0f},{0.0f,201.0f},{0.0f,0.0f}},
            {{0.0f,201.0f},{201.0f,203.0f},{201.0f,400.0f},{0.0f,398.0f},{0.0f,201.0f}},
            {{0.0f,398.0f},{201.0f,400.0f},{200.0f,600.0f},{0.0f,600.0f},{0.0f,398.0f}},
            {{200.0f,199.0f},{203.0f,398.0f},{407.0f,397.0f},{401.0f,185.0f},{200.0f,199.0f}},
            {{201.0f,397.0f},{200.0f,600.0f},{400.0f,600.0f},{398.0f,397.0f},{201.0f,397.0f}},
            {{399.0f,397.0f},{400.0f,600.0f},{600.0f,600.0f},{600.0f,385.0f},{399.0f,397.0f}}
        },
        // Shape 9 - 6 polygons
        {
            {{0.0f,0.0f},{300.0f,0.0f},{297.0f,303.0f},{0.0f,200.0f},{0.0f,0.0f}},
            {{0.0f,200.0f},{297.0f,303.0f},{296.0f,408.0f},{0.0f,403.0f},{0.0f,200.0f}},
            {{0.0f,403.0f},{296.0f,408.0f},{293.0f,600.0f},{0.0f,600.0f},{0.0f,403.0f}},
            {{300.0f,0.0f},{297.0f,204.0f},{600.0f,205.0f},{600.0f,0.0f},{300.0f,0.0f}},
            {{297.0f,203.0f},{295.0f,407.0f},{600.0f,409.0f},{600.0f,206.0f},{297.0f,203.0f}},
            {{296.0f,406.0f},{293.0f,600.0f},{600.0f,600.0f},{572.0f,410.0f},{296.0f,406.0f}}
        },
        // Shape 10 - 6 polygons
        {
            {{0.0f,0.0f},{298.0f,0.0f},{296.0f,184.0f},{0.0f,185.0f},{0.0f,0.0f}},
            {{0.0f,185.0f},{296.0f,184.0f},{297.0f,397.0f},{0.0f,395.0f},{0.0f,185.0f}},
            {{0.0f,395.0f},{297.0f,397.0f},{297.0f,600.0f},{0.0f,600.0f},{0.0f,395.0f}},
            {{298.0f,0.0f},{297.0f,185.0f},{600.0f,183.0f},{600.0f,0.0f},{298.0f,0.0f}},
            {{296.0f,183.0f},{297.0f,396.0f},{600.0f,397.0f},{600.0f,184.0f},{296.0f,183.0f}},
            {{297.0f,397.0f},{297.0f,600.0f},{600.0f,600.0f},{600.0f,395.0f},{297.0f,397.0f}}
        },
        // Shape 11 - 6 polygons
        {
            {{0.0f,0.0f},{405.0f,0.0f},{341.0f,183.0f},{3.0f,68.0f},{0.0f,0.0f}},
            {{3.0f,68.0f},{341.0f,183.0f},{272.0f,391.0f},{0.0f,299.0f},{3.0f,68.0f}},
            {{0.0f,299.0f},{272.0f,391.0f},{204.0f,600.0f},{0.0f,600.0f},{0.0f,299.0f}},
            {{405.0f,2.0f},{341.0f,182.0f},{600.0f,269.0f},{600.0f,0.0f},{405.0f,2.0f}},
            {{343.0f,181.0f},{271.0f,390.0f},{600.0f,499.0f},{594.0f,265.0f},{343.0f,181.0f}},
            {{272.0f,391.0f},{203.0f,600.0f},{600.0f,600.0f},{525.0f,476.0f},{272.0f,391.0f}}
        },
        // Shape 12 - 6 polygons
        {
            {{0.0f,0.0f},{270.0f,27.0f},{293.0f,209.0f},{5.0f,244.0f},{0.0f,0.0f}},
            {{0.0f,244.0f},{293.0f,209.0f},{318.0f,409.0f},{0.0f,447.0f},{0.0f,244.0f}},
            {{0.0f,447.0f},{318.0f,409.0f},{342.0f,598.0f},{0.0f,600.0f},{0.0f,447.0f}},
            {{266.0f,1.0f},{293.0f,208.0f},{600.0f,169.0f},{600.0f,0.0f},{266.0f,1.0f}},
            {{293.0f,208.0f},{319.0f,408.0f},{600.0f,372.0f},{600.0f,168.0f},{293.0f,208.0f}},
            {{319.0f,408.0f},{342.0f,600.0f},{600.0f,600.0f},{558.0f,376.0f},{319.0f,408.0f}}
        },
        // Shape 13 - 6 polygons
        {
            {{0.0f,0.0f},{247.0f,2.0f},{282.0f,184.0f},{0.0f,237.0f},{0.0f,0.0f}},
            {{0.0f,237.0f},{282.0f,184.0f},{325.0f,402.0f},{0.0f,465.0f},{0.0f,237.0f}},
            {{0.0f,465.0f},{325.0f,402.0f},{362.0f,600.0f},{0.0f,600.0f},{0.0f,465.0f}},
            {{247.0f,1.0f},{283.0f,184.0f},{600.0f,123.0f},{600.0f,0.0f},{247.0f,1.0f}},
            {{283.0f,183.0f},{325.0f,401.0f},{600.0f,350.0f},{551.0f,132.0f},{283.0f,183.0f}},
            {{324.0f,401.0f},{362.0f,600.0f},{600.0f,600.0f},{597.0f,349.0f},{324.0f,401.0f}}
        },
        // Shape 14 - 5 polygons
        {
            {{0.0f,0.0f},{600.0f,0.0f},{600.0f,202.0f},{0.0f,150.0f},{0.0f,0.0f}},
            {{0.0f,150.0f},{302.0f,177.0f},{268.0f,390.0f},{0.0f,472.0f},{0.0f,150.0f}},
            {{0.0f,472.0f},{268.0f,388.0f},{236.0f,600.0f},{0.0f,600.0f},{0.0f,472.0f}},
            {{302.0f,178.0f},{284.0f,280.0f},{600.0f,417.0f},{600.0f,200.0f},{302.0f,178.0f}},
            {{285.0f,280.0f},{236.0f,600.0f},{600.0f,600.0f},{597.0f,412.0f},{285.0f,280.0f}}
        },
        // Shape 15 - 6 polygons
        {
            {{0.0f,0.0f},{290.0f,0.0f},{290.0f,204.0f},{0.0f,206.0f},{0.0f,0.0f}},
            {{0.0f,206.0f},{208.0f,205.0f},{203.0f,397.0f},{0.0f,402.0f},{0.0f,206.0f}},
            {{76.0f,399.0f},{302.0f,400.0f},{300.0f,600.0f},{38.0f,600.0f},{76.0f,399.0f}},
            {{335.0f,0.0f},{335.0f,206.0f},{590.0f,207.0f},{570.0f,0.0f},{335.0f,0.0f}},
            {{286.0f,204.0f},{554.0f,204.0f},{550.0f,401.0f},{267.0f,399.0f},{286.0f,204.0f}},
            {{363.0f,401.0f},{361.0f,600.0f},{600.0f,600.0f},{599.0f,399.0f},{363.0f,401.0f}}
        },
        // Shape 16 - 6 polygons
        {
            {{0.0f,99.0f},{199.0f,102.0f},{200.0f,302.0f},{0.0f,301.0f},{0.0f,99.0f}},
            {{0.0f,300.0f},{200.0f,300.0f},{200.0f,511.0f},{0.0f,514.0f},{0.0f,300.0f}},
            {{200.0f,100.0f},{200.0f,300.0f},{401.0f,301.0f},{401.0f,92.0f},{200.0f,100.0f}},
            {{201.0f,299.0f},{199.0f,515.0f},{401.0f,498.0f},{402.0f,297.0f},{201.0f,299.0f}},
            {{401.0f,105.0f},{401.0f,300.0f},{600.0f,300.0f},{600.0f,97.0f},{401.0f,105.0f}},
            {{399.0f,300.0f},{401.0f,505.0f},{598.0f,500.0f},{600.0f,300.0f},{399.0f,300.0f}}
        },
        // Shape 17 - 6 polygons
        {
            {{0.0f,0.0f},{325.0f,0.0f},{274.0f,209.0f},{0.0f,169.0f},{0.0f,0.0f}},
            {{0.0f,169.0f},{275.0f,211.0f},{325.0f,391.0f},{0.0f,430.0f},{0.0f,169.0f}},
            {{0.0f,430.0f},{323.0f,388.0f},{275.0f,600.0f},{0.0f,600.0f},{0.0f,430.0f}},
            {{326.0f,2.0f},{275.0f,211.0f},{600.0f,168.0f},{600.0f,0.0f},{326.0f,2.0f}},
            {{274.0f,209.0f},{325.0f,389.0f},{600.0f,430.0f},{600.0f,168.0f},{274.0f,209.0f}},
            {{324.0f,389.0f},{274.0f,600.0f},{600.0f,600.0f},{600.0f,430.0f},{324.0f,389.0f}}
        }
    };

    /**
     * One anchor per cell, in the same order and coordinate space as shapePolygons, so
     * anchorPoints[s][c] belongs to shapePolygons[s][c]; for example, shape 1's first anchor,
     * (122,123), lies inside its first cell with corners (0,0), (273,1), (210,291) and (0,270).
     * The counts match shape by shape: six anchors each, except five for shape 14. Unlike the
     * other tables this is an instance field, so each application object holds its own copy of
     * these values.
     */
    public final float[][][] anchorPoints = {
        // Shape 1 - 6 anchors
        {{122.0f,123.0f},{444.0f,75.0f},{412.0f,228.0f},{190.0f,371.0f},{150.0f,507.0f},{497.0f,457.0f}},
        // Shape 2 - 6 anchors
        {{198.0f,191.0f},{505.0f,89.0f},{506.0f,300.0f},{504.0f,511.0f},{297.0f,495.0f},{96.0f,498.0f}},
        // Shape 3 - 6 anchors
        {{99.0f,84.0f},{102.0f,295.0f},{99.0f,494.0f},{336.0f,161.0f},{295.0f,475.0f},{501.0f,481.0f}},
        // Shape 4 - 6 anchors
        {{219.0f,136.0f},{388.0f,150.0f},{439.0f,298.0f},{367.0f,440.0f},{233.0f,415.0f},{153.0f,294.0f}},
        // Shape 5 - 6 anchors
        {{207.0f,95.0f},{210.0f,298.0f},{198.0f,500.0f},{399.0f,91.0f},{404.0f,297.0f},{403.0f,502.0f}},
        // Shape 6 - 6 anchors
        {{93.0f,82.0f},{173.0f,296.0f},{219.0f,503.0f},{359.0f,89.0f},{434.0f,294.0f},{506.0f,496.0f}},
        // Shape 7 - 6 anchors
        {{101.0f,99.0f},{102.0f,296.0f},{93.0f,497.0f},{305.0f,88.0f},{302.0f,295.0f},{510.0f,90.0f}},
        // Shape 8 - 6 anchors
        {{98.0f,87.0f},{104.0f,299.0f},{91.0f,499.0f},{296.0f,297.0f},{295.0f,504.0f},{506.0f,500.0f}},
        // Shape 9 - 6 anchors
        {{186.0f,117.0f},{176.0f,295.0f},{179.0f,478.0f},{423.0f,107.0f},{435.0f,296.0f},{406.0f,476.0f}},
        // Shape 10 - 6 anchors
        {{162.0f,92.0f},{145.0f,289.0f},{158.0f,486.0f},{433.0f,99.0f},{459.0f,291.0f},{445.0f,489.0f}},
        // Shape 11 - 6 anchors
        {{283.0f,86.0f},{182.0f,240.0f},{159.0f,437.0f},{451.0f,141.0f},{440.0f,336.0f},{348.0f,493.0f}},
        // Shape 12 - 6 anchors
        {{176.0f,146.0f},{182.0f,328.0f},{245.0f,487.0f},{376.0f,104.0f},{439.0f,291.0f},{414.0f,457.0f}},
        // Shape 13 - 6 anchors
        {{159.0f,115.0f},{172.0f,321.0f},{204.0f,500.0f},{396.0f,79.0f},{434.0f,267.0f},{479.0f,478.0f}},
        // Shape 14 - 5 anchors
        {{317.0f,67.0f},{140.0f,282.0f},{132.0f,511.0f},{486.0f,268.0f},{413.0f,477.0f}},
        // Shape 15 - 6 anchors
        {{186.0f,99.0f},{94.0f,297.0f},{188.0f,506.0f},{448.0f,94.0f},{401.0f,293.0f},{504.0f,509.0f}},
        // Shape 16 - 6 anchors
        {{101.0f,187.0f},{104.0f,395.0f},{303.0f,193.0f},{302.0f,400.0f},{507.0f,200.0f},{500.0f,398.0f}},
        // Shape 17 - 6 anchors
        {{144.0f,87.0f},{129.0f,302.0f},{155.0f,502.0f},{455.0f,82.0f},{458.0f,278.0f},{450.0f,500.0f}}
    };

    /**
     * Position i holds the drawable whose geometry is at index i of shapePolygons and
     * anchorPoints, and both lookup switches follow this same order. Adding, removing or
     * reordering a shape therefore means changing this array, both tables and both switches
     * together, or ids will map to the wrong cells.
     */
    public static final int[] shapeIds = {
        R.drawable.big_shape_type6_1, R.drawable.big_shape_type6_2, R.drawable.big_shape_type6_3,
        R.drawable.big_shape_type6_4, R.drawable.big_shape_type6_5, R.drawable.big_shape_type6_6,
        R.drawable.big_shape_type6_7, R.drawable.big_shape_type6_8, R.drawable.big_shape_type6_9,
        R.drawable.big_shape_type6_10, R.drawable.big_shape_type6_11, R.drawable.big_shape_type6_12,
        R.drawable.big_shape_type6_13, R.drawable.big_shape_type6_14, R.drawable.big_shape_type6_15,
        R.drawable.big_shape_type6_16, R.drawable.big_shape_type6_17
    };

    /**
     * 35 drawable ids: the first is image_text_4, followed by image_texture_1 through
     * image_texture_34, so for k of 1 or more, position k holds image_texture_k. The field is
     * neither final nor copied, so any code can replace the array or change its entries.
     */
    public static int[] textureIds = {
        R.drawable.image_text_4, R.drawable.image_texture_1, R.drawable.image_texture_2,
        R.drawable.image_texture_3, R.drawable.image_texture_4, R.drawable.image_texture_5,
        R.drawable.image_texture_6, R.drawable.image_texture_7, R.drawable.image_texture_8,
        R.drawable.image_texture_9, R.drawable.image_texture_10, R.drawable.image_texture_11,
        R.drawable.image_texture_12, R.drawable.image_texture_13, R.drawable.image_texture_14,
        R.drawable.image_texture_15, R.drawable.image_texture_16, R.drawable.image_texture_17,
        R.drawable.image_texture_18, R.drawable.image_texture_19, R.drawable.image_texture_20,
        R.drawable.image_texture_21, R.drawable.image_texture_22, R.drawable.image_texture_23,
        R.drawable.image_texture_24, R.drawable.image_texture_25, R.drawable.image_texture_26,
        R.drawable.image_texture_27, R.drawable.image_texture_28, R.drawable.image_texture_29,
        R.drawable.image_texture_30, R.drawable.image_texture_31, R.drawable.image_texture_32,
        R.drawable.image_texture_33, R.drawable.image_texture_34
    };

    /**
     * Returns the cell polygons for a shape drawable id by mapping shape n to index n minus 1. The
     * result is the stored array itself, not a copy. Ids not listed, such as a texture id or 0,
     * give null, so callers must check before iterating.
     */
    public static float[][][] getPolygons(int shapeId) {
        // Case labels must be compile-time constants, so this switch relies on the R.drawable
        // fields being constant values.
        switch (shapeId) {
            case R.drawable.big_shape_type6_1:  return shapePolygons[0];
            case R.drawable.big_shape_type6_2:  return shapePolygons[1];
            case R.drawable.big_shape_type6_3:  return shapePolygons[2];
            case R.drawable.big_shape_type6_4:  return shapePolygons[3];
            case R.drawable.big_shape_type6_5:  return shapePolygons[4];
            case R.drawable.big_shape_type6_6:  return shapePolygons[5];
            case R.drawable.big_shape_type6_7:  return shapePolygons[6];
            case R.drawable.big_shape_type6_8:  return shapePolygons[7];
            case R.drawable.big_shape_type6_9:  return shapePolygons[8];
            case R.drawable.big_shape_type6_10: return shapePolygons[9];
            case R.drawable.big_shape_type6_11: return shapePolygons[10];
            case R.drawable.big_shape_type6_12: return shapePolygons[11];
            case R.drawable.big_shape_type6_13: return shapePolygons[12];
            // Shape 14 is the one entry with five cells; a caller that loops over this result with
            // a fixed count of six will read past the end.
            case R.drawable.big_shape_type6_14: return shapePolygons[13];
            case R.drawable.big_shape_type6_15: return shapePolygons[14];
            case R.drawable.big_shape_type6_16: return shapePolygons[15];
            case R.drawable.big_shape_type6_17: return shapePolygons[16];
            // Any id outside the 17 shape drawables falls through to here.
            default: return null;
        }
    }

    /**
     * Instance counterpart of getPolygons, keyed by the same ids in the same order, so for a valid
     * id getAnchors(id)[c] is the anchor of getPolygons(id)[c]. For R.drawable.big_shape_type6_14
     * both return five entries, at index 13. The returned array is the stored one, so edits
     * persist in this instance.
     */
    public final float[][] getAnchors(int shapeId) {
        // Same constant-label switch as in getPolygons; its case list must stay identical to that
        // one so that both lookups succeed or fail together for the same id.
        switch (shapeId) {
            case R.drawable.big_shape_type6_1:  return anchorPoints[0];
            case R.drawable.big_shape_type6_2:  return anchorPoints[1];
            case R.drawable.big_shape_type6_3:  return anchorPoints[2];
            case R.drawable.big_shape_type6_4:  return anchorPoints[3];
            case R.drawable.big_shape_type6_5:  return anchorPoints[4];
            case R.drawable.big_shape_type6_6:  return anchorPoints[5];
            case R.drawable.big_shape_type6_7:  return anchorPoints[6];
            case R.drawable.big_shape_type6_8:  return anchorPoints[7];
            case R.drawable.big_shape_type6_9:  return anchorPoints[8];
            case R.drawable.big_shape_type6_10: return anchorPoints[9];
            case R.drawable.big_shape_type6_11: return anchorPoints[10];
            case R.drawable.big_shape_type6_12: return anchorPoints[11];
            case R.drawable.big_shape_type6_13: return anchorPoints[12];
            // Index 13 again: five anchors, matching the five cells that getPolygons returns for
            // this id.
            case R.drawable.big_shape_type6_14: return anchorPoints[13];
            case R.drawable.big_shape_type6_15: return anchorPoints[14];
            case R.drawable.big_shape_type6_16: return anchorPoints[15];
            case R.drawable.big_shape_type6_17: return anchorPoints[16];
            // Unknown ids return null here just as in getPolygons, so for any id the two lookups
            // are either both null or both non-null.
            default: return null;
        }
    }
}
