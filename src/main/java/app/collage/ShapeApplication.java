/*
 * Holds a fixed catalog of 60 shape drawable ids and 35 texture drawable ids, plus hand-entered
 * geometry for each of the 60 shapes. For a shape id, getPolygons returns three closed-ish point
 * outlines drawn in a space whose coordinates run from 0 to 600 on both axes. getAnchors returns
 * three x,y points for the same id, and in the entries traced below point k lies inside outline k.
 * Both methods find the entry by the id's position among their case labels, which follows the
 * order of bigShapeIds, so index i in all three arrays refers to the same shape. Polygon data is
 * static and shared by every caller, while the anchor table is rebuilt for each instance, so
 * getAnchors needs an object.
 */
package app.collage;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * No constructor is declared, so Java supplies a public no-argument one. The only instance members
 * are shapeAnchors and getAnchors; every other member is static and can be reached without
 * creating an object. Creating an instance copies nothing from the static tables, but it does
 * allocate a fresh 60-by-3-by-2 anchor array each time.
 */
public final class ShapeApplication {

    /**
     * Lists the 60 selectable shapes, where index i holds big_shape_type3_(i+1). That index is the
     * same one getPolygons and getAnchors use, so bigShapeIds[42] (type3_43) maps to
     * shapePolygons[42] and shapeAnchors[42]. The field is final, which only fixes the reference;
     * any code can still overwrite an element. Reordering this list without reordering the two
     * data tables and both switch statements would break the index match that callers rely on.
     */
    public static final int[] bigShapeIds = new int[] {
            //big type 3 shapes
            R.drawable.big_shape_type3_1,
            R.drawable.big_shape_type3_2,
            R.drawable.big_shape_type3_3,
            R.drawable.big_shape_type3_4,
            R.drawable.big_shape_type3_5,
            R.drawable.big_shape_type3_6,
            R.drawable.big_shape_type3_7,
            R.drawable.big_shape_type3_8,
            R.drawable.big_shape_type3_9,
            R.drawable.big_shape_type3_10,
            R.drawable.big_shape_type3_11,
            R.drawable.big_shape_type3_12,
            R.drawable.big_shape_type3_13,
            R.drawable.big_shape_type3_14,
            R.drawable.big_shape_type3_15,
            R.drawable.big_shape_type3_16,
            R.drawable.big_shape_type3_17,
            R.drawable.big_shape_type3_18,
            R.drawable.big_shape_type3_19,
            R.drawable.big_shape_type3_20,
            R.drawable.big_shape_type3_21,
            R.drawable.big_shape_type3_22,
            R.drawable.big_shape_type3_23,
            R.drawable.big_shape_type3_24,
            R.drawable.big_shape_type3_25,
            R.drawable.big_shape_type3_26,
            R.drawable.big_shape_type3_27,
            R.drawable.big_shape_type3_28,
            R.drawable.big_shape_type3_29,
            R.drawable.big_shape_type3_30,
            R.drawable.big_shape_type3_31,
            R.drawable.big_shape_type3_32,
            R.drawable.big_shape_type3_33,
            R.drawable.big_shape_type3_34,
            R.drawable.big_shape_type3_35,
            R.drawable.big_shape_type3_36,
            R.drawable.big_shape_type3_37,
            R.drawable.big_shape_type3_38,
            R.drawable.big_shape_type3_39,
            R.drawable.big_shape_type3_40,
            R.drawable.big_shape_type3_41,
            R.drawable.big_shape_type3_42,
            R.drawable.big_shape_type3_43,
            R.drawable.big_shape_type3_44,
            R.drawable.big_shape_type3_45,
            R.drawable.big_shape_type3_46,
            R.drawable.big_shape_type3_47,
            R.drawable.big_shape_type3_48,
            R.drawable.big_shape_type3_49,
            R.drawable.big_shape_type3_50,
            R.drawable.big_shape_type3_51,
            R.drawable.big_shape_type3_52,
            R.drawable.big_shape_type3_53,
            R.drawable.big_shape_type3_54,
            R.drawable.big_shape_type3_55,
            R.drawable.big_shape_type3_56,
            R.drawable.big_shape_type3_57,
            R.drawable.big_shape_type3_58,
            R.drawable.big_shape_type3_59,
            R.drawable.big_shape_type3_60
    };

    /**
     * Holds 35 ids: image_text_4 at index 0, then image_texture_1 through image_texture_34.
     * Because of that leading entry, index k from 1 to 34 holds image_texture_k, so textureIds[5]
     * is image_texture_5. The trailing comma after the last entry is legal in a Java array
     * initializer and adds no element. Unlike bigShapeIds, this field is not final, so any code
     * can replace the whole array as well as change its entries.
     */
    public static int[] textureIds = {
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
            R.drawable.image_texture_34,
    };

    /**
     * Maps a shape drawable id to its entry in shapePolygons, where big_shape_type3_n gives index
     * n minus one. The result is shaped [region][point][x or y] and is the table's own inner
     * array, not a copy. A caller that edits a point therefore changes it for every later caller
     * in the process, because the table is static. For example,
     * getPolygons(R.drawable.big_shape_type3_2)[1][1] is {297, 300}, the second point of that
     * shape's second outline.
     */
    public static float[][][] getPolygons(final int shapeId) {
        // A switch on an int requires each case label to be a compile-time constant, so this code
        // relies on the R.drawable fields being final constants. Two labels with the same value
        // would stop compilation, so the 60 ids are necessarily distinct. The labels run in the
        // same order as bigShapeIds, which keeps index i tied to big_shape_type3_(i+1).
        switch (shapeId) {//big shape type 3
            // The three outlines for type3_1 split the square into two upper regions and one lower
            // band. Region 0 runs from x 0 to 234 along the top and ends at the left edge at y
            // 402. Region 1 runs from x 234 to 600 along the top and reaches y 401 at the right
            // edge. Region 2 covers everything below a line that sags to about y 375 near x 207,
            // down to y 600. Each of these outlines repeats its first point as its last point.
            case R.drawable.big_shape_type3_1:
                return shapePolygons[0];
            // Type3_2 is built from three triangles. Region 0, with corners (0,0), (600,0) and
            // (0,600), is the upper-left half and has an area of 180000. Regions 1 and 2 split the
            // lower-right half at the point (297,300), which sits on the diagonal because 297 +
            // 300 is close to 600. Region 1 has its base on the right edge and region 2 has its
            // base on the bottom edge, and each has an area close to 90000.
            case R.drawable.big_shape_type3_2:
                return shapePolygons[1];
            // For type3_3, region 0 is a left strip whose right edge goes from (199,0) out to
            // (233,297) and back to (199,600). Region 1 is bounded by that same edge on its left
            // and by (399,0), (436,295) and (401,600) on its right. So along the line y = 300,
            // region 0 spans roughly x 0 to 233 and region 1 spans roughly x 233 to 436. The
            // anchors at x 100, 336 and 520 each fall inside one of these spans.
            case R.drawable.big_shape_type3_3:
                return shapePolygons[2];
            case R.drawable.big_shape_type3_4:
                return shapePolygons[3];
            // Type3_5 is made of three slanted vertical strips. Their dividing lines run from
            // (202,0) to (148,600) and from (371,0) to (431,600). At y = 300 those lines cross x =
            // 175 and x = 401. The anchors for this shape lie on y = 300 at x 82, 285 and 512, so
            // there is one anchor in each strip.
            case R.drawable.big_shape_type3_5:
                return shapePolygons[4];
            case R.drawable.big_shape_type3_6:
                return shapePolygons[5];
            // In type3_7, region 1 is a closed 15-point ring that spans x 126 to 470 and y 127 to
            // 470, centered near (300,300). Region 0 is the left half of the square, with the left
            // side of that ring cut out between (300,127) and (299,472). Region 2 is the matching
            // right half, bounded by its own arc through points such as (469,280). The middle
            // anchor, (292,309), lies inside the ring.
            case R.drawable.big_shape_type3_7:
                return shapePolygons[6];
            // Type3_8 and type3_9 have identical polygons and identical anchors. Editing one of
            // the two entries does not change the other.
            case R.drawable.big_shape_type3_8:
                return shapePolygons[7];
            // Index 8 has the same coordinates as index 7: a left region, a right region and a
            // bottom region that meet near (304,352) and (310,355).
            case R.drawable.big_shape_type3_9:
                return shapePolygons[8];
            // In type3_10, region 1 is a closed ten-point outline that spans x 158 to 458 and y
            // 134 to 443. Region 0 reuses the exact points (311,134), (287,144), (158,277),
            // (169,308) and (310,443) from its left side. Region 2 reuses (326,428), (457,300),
            // (458,271), (321,136) and (311,134) from its right side. Because the vertices are
            // shared, neighboring regions meet along the same edge.
            case R.drawable.big_shape_type3_10:
                return shapePolygons[9];
            case R.drawable.big_shape_type3_11:
                return shapePolygons[10];
            case R.drawable.big_shape_type3_12:
                return shapePolygons[11];
            case R.drawable.big_shape_type3_13:
                return shapePolygons[12];
            case R.drawable.big_shape_type3_14:
                return shapePolygons[13];
            // The three outlines of type3_15 do not cover the whole square. The corner (0,600)
            // lies outside all of them: region 0 never goes below y 423, region 1 reaches only y
            // 526 at x 0, and region 2 starts at x 292. Region 0 is a wide band across the top
            // that drops to (292,423). Regions 1 and 2 are quadrilaterals in the lower left and
            // lower right.
            case R.drawable.big_shape_type3_15:
                return shapePolygons[14];
            // Type3_16 uses three separate pieces. Region 0 is a small quadrilateral near the
            // origin whose corners go no further than x 169 and y 169. Region 1 is a tilted
            // quadrilateral with corners (191,444), (472,182), (302,16) and (28,279). Region 2 is
            // a triangle with corners (600,600), (125,524) and (600,54). At x = 455, the
            // triangle's long edge sits at y ≈ 197, so the anchor (455,419) lies inside it.
            case R.drawable.big_shape_type3_16:
                return shapePolygons[15];
            // Type3_17 stacks three horizontal bands whose borders bend slightly at the middle.
            // The first border runs from y 200 at the left, through (312,234), to y 201 at the
            // right. The second runs from y 398 at the left, through about (300,435), to y 400 at
            // the right. The anchors all sit at x 300, at y 91, 325 and 510, one in each band.
            case R.drawable.big_shape_type3_17:
                return shapePolygons[16];
            case R.drawable.big_shape_type3_18:
                return shapePolygons[17];
            // Type3_19 has three bands separated by straight slanted lines. The top line goes from
            // (0,147) to (600,204), so at x = 300 it is at y = 175.5. The lower line goes from
            // (0,431) to (600,374), so at x = 300 it is at y = 402.5. The anchors at x 300, with y
            // 84, 283 and 496, fall above, between and below those two values.
            case R.drawable.big_shape_type3_19:
                return shapePolygons[18];
            // Type3_20 has the same three-triangle layout as type3_2. Only the shared apex
            // differs: it is (302,300) in region 1 and (301,301) in region 2, rather than
            // (297,300).
            case R.drawable.big_shape_type3_20:
                return shapePolygons[19];
            case R.drawable.big_shape_type3_21:
                return shapePolygons[20];
            // All three regions of type3_22 share their inner vertices exactly. Region 0's inner
            // edge runs from (309,186) through points such as (161,193) and (194,355) down to
            // (309,450). Region 1 starts with that same list and closes through points such as
            // (434,340), (443,164) and (327,160). Region 2 reuses that right-hand part. The middle
            // outline dips to y 186 at x 309, between tops at y 139 and y 134.
            case R.drawable.big_shape_type3_22:
                return shapePolygons[21];
            case R.drawable.big_shape_type3_23:
                return shapePolygons[22];
            case R.drawable.big_shape_type3_24:
                return shapePolygons[23];
            case R.drawable.big_shape_type3_25:
                return shapePolygons[24];
            case R.drawable.big_shape_type3_26:
                return shapePolygons[25];
            // Type3_27 has three tall columns with margins. Region 0 spans about x 5 to 218,
            // region 1 about x 209 to 383, and region 2 about x 392 to 593, each over y values
            // from the 50s to about 589. The anchors all sit at y 333, at x 100, 296 and 503.
            case R.drawable.big_shape_type3_27:
                return shapePolygons[26];
            // Type3_28 places two boxes side by side above one wide box. Region 0 spans about x 38
            // to 262 and y 53 to 264. Region 1 spans about x 352 to 566 and y 56 to 266. Region 2
            // spans about x 13 to 587 and y 305 to 543. No point falls between y 266 and 305 in
            // any region, so a horizontal gap separates the rows.
            case R.drawable.big_shape_type3_28:
                return shapePolygons[27];
            case R.drawable.big_shape_type3_29:
                return shapePolygons[28];
            // In type3_30, region 1 is a near-square spanning about x 199 to 403 and y 201 to 403.
            // Region 0 is an L-shaped outline, one corner of which tucks in at (204,207) against
            // that square. Region 2 is the opposite L, which steps in at (400,251), (394,398) and
            // (251,403). The anchors (125,104), (300,300) and (477,493) run diagonally, one per
            // region.
            case R.drawable.big_shape_type3_30:
                return shapePolygons[29];
            case R.drawable.big_shape_type3_31:
                return shapePolygons[30];
            case R.drawable.big_shape_type3_32:
                return shapePolygons[31];
            case R.drawable.big_shape_type3_33:
                return shapePolygons[32];
            case R.drawable.big_shape_type3_34:
                return shapePolygons[33];
            case R.drawable.big_shape_type3_35:
                return shapePolygons[34];
            case R.drawable.big_shape_type3_36:
                return shapePolygons[35];
            case R.drawable.big_shape_type3_37:
                return shapePolygons[36];
            case R.drawable.big_shape_type3_38:
                return shapePolygons[37];
            case R.drawable.big_shape_type3_39:
                return shapePolygons[38];
            case R.drawable.big_shape_type3_40:
                return shapePolygons[39];
            case R.drawable.big_shape_type3_41:
                return shapePolygons[40];
            case R.drawable.big_shape_type3_42:
                return shapePolygons[41];
            // Type3_43 tiles the square exactly with axis-aligned boxes. Region 0 is x 0 to 300, y
            // 0 to 300. Region 1 is x 0 to 300, y 300 to 600. Region 2 is x 300 to 600 over the
            // full height. The areas are 90000, 90000 and 180000, which sum to 360000, the area of
            // the 600-by-600 square, with no overlap or gap.
            case R.drawable.big_shape_type3_43:
                return shapePolygons[42];
            case R.drawable.big_shape_type3_44:
                return shapePolygons[43];
            case R.drawable.big_shape_type3_45:
                return shapePolygons[44];
            // Type3_46 staggers three bands. The top band spans x 0 to 444 and y 0 to 202. The
            // middle band spans about x 162 to 600 and y 202 to 399. The bottom band spans x 0 to
            // 441 and y 399 to 600. Because of the stagger, corners such as (500,100) and (80,300)
            // fall outside every region.
            case R.drawable.big_shape_type3_46:
                return shapePolygons[45];
            case R.drawable.big_shape_type3_47:
                return shapePolygons[46];
            case R.drawable.big_shape_type3_48:
                return shapePolygons[47];
            case R.drawable.big_shape_type3_49:
                return shapePolygons[48];
            case R.drawable.big_shape_type3_50:
                return shapePolygons[49];
            case R.drawable.big_shape_type3_51:
                return shapePolygons[50];
            // Type3_52 has a full-width top band from y 0 to 243. Below it, region 1 is x 0 to 327
            // with y 385 to 600, and region 2 is x 324 to 600 with y 244 to 600. The block from x
            // 0 to 324 and y 243 to 385 belongs to no region. For example, the point (100,300)
            // fails all three bounds.
            case R.drawable.big_shape_type3_52:
                return shapePolygons[51];
            case R.drawable.big_shape_type3_53:
                return shapePolygons[52];
            case R.drawable.big_shape_type3_54:
                return shapePolygons[53];
            case R.drawable.big_shape_type3_55:
                return shapePolygons[54];
            case R.drawable.big_shape_type3_56:
                return shapePolygons[55];
            case R.drawable.big_shape_type3_57:
                return shapePolygons[56];
            case R.drawable.big_shape_type3_58:
                return shapePolygons[57];
            case R.drawable.big_shape_type3_59:
                return shapePolygons[58];
            // Type3_60 uses three separate rectangles: x 154 to 434 with y 28 to 288, x 5 to 280
            // with y 313 to 563, and x 313 to 591 with y 308 to 568. The center point (300,300)
            // lies in none of them, because it is below the first rectangle and above the other
            // two.
            case R.drawable.big_shape_type3_60:
                return shapePolygons[59];
            // Any int that equals none of the 60 labels ends here. Callers must check for null
            // before indexing the result, or the first array access throws a NullPointerException.
            default:
                return null;
        }
    }

    /**
     * Selects the anchor triple for a shape id using the same label-to-index rule as getPolygons.
     * It returns shapeAnchors[n-1] for big_shape_type3_n, and returns null for any other id. The
     * result is three {x, y} pairs in the same 0 to 600 space, each lying inside the region of the
     * same index in the traced cases. This is an instance method that reads this object's own
     * table, and the returned array is that table's inner array. An edit to it therefore lasts for
     * this instance only; other instances keep their own copies.
     */
    public final float[][] getAnchors(final int shapeId) {
        // The labels and their order match the switch in getPolygons. Adding a shape means adding
        // a label here, a label there, an id to bigShapeIds, and an entry at the same index in
        // both tables.
        switch (shapeId) {//big shape type 3
            // The type3_1 anchors are (117,178), (447,163) and (469,504). The first lies in region
            // 0, left of the edge from (234,0) to (297,355). The second lies in region 1, right of
            // that edge. The third lies in the bottom band, below y 375 to 402.
            case R.drawable.big_shape_type3_1:
                return shapeAnchors[0];
            // For type3_2, the anchor (123,123) gives x + y = 246, which is below 600, so it lies
            // in the upper-left triangle. At y = 278, region 1's slanted edge from (600,0) to
            // (297,300) is at x ≈ 319, so (522,278) lies right of it. The anchor (299,521) sits
            // under the apex (297,300), inside region 2.
            case R.drawable.big_shape_type3_2:
                return shapeAnchors[1];
            // The three type3_3 anchors share y = 300 and differ only in x: 100, 336 and 520. At
            // that height the region borders are near x 233 and x 436, so each anchor falls in a
            // different strip.
            case R.drawable.big_shape_type3_3:
                return shapeAnchors[2];
            case R.drawable.big_shape_type3_4:
                return shapeAnchors[3];
            case R.drawable.big_shape_type3_5:
                return shapeAnchors[4];
            // The type3_6 anchors are (136,290), (433,149) and (433,445). Region 0 ends near x
            // 284. The border between regions 1 and 2 runs from (283,293) to (600,292). So the
            // second anchor is above that border and the third is below it.
            case R.drawable.big_shape_type3_6:
                return shapeAnchors[5];
            // The middle type3_7 anchor, (292,309), lies inside the round region 1. The outer
            // anchors, (125,72) and (492,80), sit in the top corners of the left and right halves,
            // above the ring's top at y 127.
            case R.drawable.big_shape_type3_7:
                return shapeAnchors[6];
            // These values are the same as the next entry, matching the identical polygons of
            // type3_8 and type3_9.
            case R.drawable.big_shape_type3_8:
                return shapeAnchors[7];
            case R.drawable.big_shape_type3_9:
                return shapeAnchors[8];
            case R.drawable.big_shape_type3_10:
                return shapeAnchors[9];
            case R.drawable.big_shape_type3_11:
                return shapeAnchors[10];
            case R.drawable.big_shape_type3_12:
                return shapeAnchors[11];
            case R.drawable.big_shape_type3_13:
                return shapeAnchors[12];
            case R.drawable.big_shape_type3_14:
                return shapeAnchors[13];
            case R.drawable.big_shape_type3_15:
                return shapeAnchors[14];
            // The type3_16 anchors (93,87), (238,238) and (455,419) run from the small corner
            // piece, through the tilted quadrilateral, to the lower-right triangle, in that region
            // order.
            case R.drawable.big_shape_type3_16:
                return shapeAnchors[15];
            // The type3_17 anchors share x = 300. At that x the band borders are near y 234 and y
            // 435, and y values 91, 325 and 510 fall one in each band.
            case R.drawable.big_shape_type3_17:
                return shapeAnchors[16];
            case R.drawable.big_shape_type3_18:
                return shapeAnchors[17];
            // For type3_19, the slanted borders cross x = 300 at y 175.5 and y 402.5. So anchor y
            // values 84, 283 and 496 place one anchor per band.
            case R.drawable.big_shape_type3_19:
                return shapeAnchors[18];
            case R.drawable.big_shape_type3_20:
                return shapeAnchors[19];
            // Type3_21 anchors (181,148), (431,293) and (177,446) fall in the upper-left region,
            // the five-sided right region with corners such as (600,262) and (535,547), and the
            // lower-left region bounded by (264,300) and (437,600).
            case R.drawable.big_shape_type3_21:
                return shapeAnchors[20];
            case R.drawable.big_shape_type3_22:
                return shapeAnchors[21];
            case R.drawable.big_shape_type3_23:
                return shapeAnchors[22];
            case R.drawable.big_shape_type3_24:
                return shapeAnchors[23];
            case R.drawable.big_shape_type3_25:
                return shapeAnchors[24];
            case R.drawable.big_shape_type3_26:
                return shapeAnchors[25];
            case R.drawable.big_shape_type3_27:
                return shapeAnchors[26];
            // The type3_28 anchors (153,167) and (458,167) sit inside the two upper boxes, whose y
            // ranges are about 53 to 266. The anchor (299,428) sits inside the wide lower box,
            // whose y range is about 305 to 543.
            case R.drawable.big_shape_type3_28:
                return shapeAnchors[27];
            // The type3_29 anchors share x = 298. Their y values 105, 280 and 475 fall within the
            // three stacked regions, whose y ranges are about 14 to 196, 169 to 363, and 362 to
            // 584.
            case R.drawable.big_shape_type3_29:
                return shapeAnchors[28];
            case R.drawable.big_shape_type3_30:
                return shapeAnchors[29];
            case R.drawable.big_shape_type3_31:
                return shapeAnchors[30];
            case R.drawable.big_shape_type3_32:
                return shapeAnchors[31];
            case R.drawable.big_shape_type3_33:
                return shapeAnchors[32];
            // The type3_34 anchors share x = 300. Their y values 124, 336 and 511 fall within the
            // bands spanning about y 13 to 221, 221 to 419, and 417 to 586, one anchor per band.
            case R.drawable.big_shape_type3_34:
                return shapeAnchors[33];
            case R.drawable.big_shape_type3_35:
                return shapeAnchors[34];
            // The type3_36 anchors are not ordered top to bottom. Anchor 0, (172,496), is in the
            // lower-left triangle with corners (177,299), (369,596) and (5,588). Anchor 2,
            // (326,254), is in the upper six-sided region. The index, not the position on screen,
            // ties each anchor to its outline.
            case R.drawable.big_shape_type3_36:
                return shapeAnchors[35];
            // For type3_37, anchor 2, (299,174), lies in the top triangle with corners (290,340),
            // (570,52) and (54,53). Anchors 0 and 1, at (157,397) and (433,397), lie in the
            // lower-left and lower-right quadrilaterals.
            case R.drawable.big_shape_type3_37:
                return shapeAnchors[36];
            case R.drawable.big_shape_type3_38:
                return shapeAnchors[37];
            case R.drawable.big_shape_type3_39:
                return shapeAnchors[38];
            case R.drawable.big_shape_type3_40:
                return shapeAnchors[39];
            case R.drawable.big_shape_type3_41:
                return shapeAnchors[40];
            case R.drawable.big_shape_type3_42:
                return shapeAnchors[41];
            // For type3_43, the anchors (160,153), (160,433) and (441,300) sit within the two left
            // squares and the right half-rectangle. They are near, but not exactly at, the region
            // centers (150,150), (150,450) and (450,300).
            case R.drawable.big_shape_type3_43:
                return shapeAnchors[42];
            case R.drawable.big_shape_type3_44:
                return shapeAnchors[43];
            case R.drawable.big_shape_type3_45:
                return shapeAnchors[44];
            // The type3_46 anchors (211,97), (381,300) and (211,505) are within a few units of the
            // centers of the three staggered bands. Those centers are about (222,101), (381,300)
            // and (220,500).
            case R.drawable.big_shape_type3_46:
                return shapeAnchors[45];
            case R.drawable.big_shape_type3_47:
                return shapeAnchors[46];
            case R.drawable.big_shape_type3_48:
                return shapeAnchors[47];
            // The type3_49 anchors (168,123), (226,415) and (460,285) lie in the top-left box (x 0
            // to 324, y 0 to 250), the lower-left box (x about 105 to 322, y about 247 to 600),
            // and the right half (x 327 to 600).
            case R.drawable.big_shape_type3_49:
                return shapeAnchors[48];
            case R.drawable.big_shape_type3_50:
                return shapeAnchors[49];
            case R.drawable.big_shape_type3_51:
                return shapeAnchors[50];
            case R.drawable.big_shape_type3_52:
                return shapeAnchors[51];
            case R.drawable.big_shape_type3_53:
                return shapeAnchors[52];
            case R.drawable.big_shape_type3_54:
                return shapeAnchors[53];
            case R.drawable.big_shape_type3_55:
                return shapeAnchors[54];
            case R.drawable.big_shape_type3_56:
                return shapeAnchors[55];
            case R.drawable.big_shape_type3_57:
                return shapeAnchors[56];
            // The type3_58 anchors are not the box centers. For example, region 0 spans x 5 to 358
            // and y 5 to 439, which centers on (181.5,222), but its anchor is (185,182). Region 2
            // spans about x 247 to 404 and y 442 to 590, and its anchor is (319,528).
            case R.drawable.big_shape_type3_58:
                return shapeAnchors[57];
            case R.drawable.big_shape_type3_59:
                return shapeAnchors[58];
            // The type3_60 anchors (297,163), (139,439) and (458,444) lie near the centers of the
            // three separate rectangles. Those centers are (294,158), (142.5,438) and (452,438).
            case R.drawable.big_shape_type3_60:
                return shapeAnchors[59];
            // This branch returns null for the same ids that getPolygons rejects, so a caller that
            // checks one method's result also covers the other.
            default:
                return null;
        }
    }


    /**
     * The table is shaped [shape][region][point][x, y]: 60 shapes, each with exactly three
     * regions. All coordinates lie between 0 and 600. In most outlines the last point repeats or
     * nearly repeats the first. Some shapes tile the full square with shared vertices, such as
     * type3_10 and type3_22. Others leave gaps or margins, such as type3_15, type3_52 and the
     * entries with values like 5 or 595. Entry i belongs to big_shape_type3_(i+1). The array is
     * static and reachable publicly, so any change to it is seen by every user.
     */
    public static final float[][][][] shapePolygons = {
            /* 1 big shape type 3_1 */
            {
                    {
                            {0, 0},
                            {234, 0},
                            {297, 355},
                            {171, 380},
                            {0, 402},
                            {0, 0}
                    },
                    {
                            {234, 0},
                            {303, 364},
                            {435, 382},
                            {600, 401},
                            {600, 0},
                            {234, 0}
                    },
                    {
                            {0, 400},
                            {207, 375},
                            {433, 381},
                            {600, 400},
                            {600, 600},
                            {0, 600},
                            {0, 400}
                    }
            },
            /* 2 big shape type 3_2 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {600, 0},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {600, 0},
                            {297, 300},
                            {600, 600},
                            {600, 0}
                    },
                    /* display 3 */
                    {
                            {297, 300},
                            {600, 600},
                            {0, 600},
                            {297, 300}
                    }
            },
            /* 3 big shape type 3_3 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {199, 0},
                            {233, 297},
                            {199, 600},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {199, 0},
                            {233, 297},
                            {199, 600},
                            {401, 600},
                            {436, 295},
                            {399, 0},
                            {199, 0}
                    },
                    /* display 3 */
                    {
                            {300, 213},
                            {401, 600},
                            {436, 295},
                            {399, 0},
                            {600, 0},
                            {600, 600},
                            {401, 600}
                    }
            },
            /* 4 big shape type 3_4 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {399, 0},
                            {364, 301},
                            {0, 368},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {300, 425},
                            {0, 366},
                            {364, 301},
                            {402, 600},
                            {0, 600},
                            {0, 366}
                    },
                    /* display 3 */
                    {
                            {399, 0},
                            {365, 304},
                            {402, 600},
                            {600, 600},
                            {600, 0},
                            {399, 0}
                    }
            },
            /* 5 big shape type 3_5 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {202, 0},
                            {148, 600},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {202, 0},
                            {148, 600},
                            {431, 600},
                            {371, 0},
                            {202, 0}
                    },
                    /* display 3 */
                    {
                            {371, 0},
                            {431, 600},
                            {600, 600},
                            {600, 0},
                            {371, 0}
                    }
            },
            /* 6 big shape type 3_6 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {284, 0},
                            {280, 583},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {285, 0},
                            {283, 293},
                            {600, 292},
                            {600, 0},
                            {285, 0}
                    },
                    /* display 3 */
                    {
                            {283, 293},
                            {600, 292},
                            {600, 600},
                            {275, 600},
                            {283, 361},
                            {283, 293}
                    }
            },
            /* 7 big shape type 3_7 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {300, 0},
                            {300, 127},
                            {222, 144},
                            {158, 196},
                            {130, 265},
                            {128, 336},
                            {155, 389},
                            {194, 438},
                            {265, 470},
                            {299, 472},
                            {299, 600},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {300, 127},
                            {375, 142},
                            {440, 197},
                            {470, 279},
                            {461, 353},
                            {415, 426},
                            {341, 467},
                            {265, 470},
                            {190, 433},
                            {137, 363},
                            {126, 276},
                            {151, 204},
                            {201, 157},
                            {270, 128},
                            {300, 127}
                    },
                    /* display 3 */
                    {
                            {298, 124},
                            {300, 0},
                            {600, 0},
                            {600, 600},
                            {300, 600},
                            {300, 471},
                            {355, 464},
                            {418, 424},
                            {463, 358},
                            {469, 280},
                            {451, 213},
                            {408, 165},
                            {351, 136},
                            {298, 124}
                    }
            },
            /* 8 big shape type 3_8 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {275, 0},
                            {304, 352},
                            {0, 445},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {275, 0},
                            {304, 352},
                            {600, 388},
                            {600, 0},
                            {275, 0}
                    },
                    /* display 3 */
                    {
                            {0, 600},
                            {0, 441},
                            {310, 355},
                            {600, 384},
                            {600, 600},
                            {0, 600}
                    }
            },
            /* 9 big shape type 3_9 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {275, 0},
                            {304, 352},
                            {0, 445},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {275, 0},
                            {304, 352},
                            {600, 388},
                            {600, 0},
                            {275, 0}
                    },
                    /* display 3 */
                    {
                            {0, 600},
                            {0, 441},
                            {310, 355},
                            {600, 384},
                            {600, 600},
                            {0, 600}
                    }
            },
            /* 10 big shape type 3_10 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {311, 0},
                            {311, 134},
                            {287, 144},
                            {158, 277},
                            {169, 308},
                            {310, 443},
                            {309, 600},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {311, 134},
                            {287, 144},
                            {158, 277},
                            {169, 308},
                            {310, 443},
                            {326, 428},
                            {457, 300},
                            {458, 271},
                            {321, 136},
                            {311, 134}
                    },
                    /* display 3 */
                    {
                            {326, 428},
                            {457, 300},
                            {458, 271},
                            {321, 136},
                            {311, 134},
                            {310, 0},
                            {600, 0},
                            {600, 600},
                            {308, 600},
                            {311, 433},
                            {326, 428}
                    }
            },
            /* 11 big shape type 3_11 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {303, 0},
                            {301, 288},
                            {251, 249},
                            {197, 248},
                            {149, 307},
                            {152, 400},
                            {183, 475},
                            {0, 424},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {301, 288},
                            {251, 249},
                            {197, 248},
                            {149, 307},
                            {152, 400},
                            {183, 475},
                            {321, 600},
                            {458, 513},
                            {460, 420},
                            {474, 352},
                            {458, 278},
                            {407, 226},
                            {342, 232},
                            {301, 287}
                    },
                    /* display 3 */
                    {
                            {460, 420},
                            {474, 352},
                            {458, 278},
                            {407, 226},
                            {342, 232},
                            {301, 287},
                            {303, 0},
                            {600, 0},
                            {600, 478},
                            {460, 420}
                    }
            },
            /* 12 big shape type 3_12 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {346, 0},
                            {308, 255},
                            {284, 261},
                            {221, 236},
                            {206, 254},
                            {198, 284},
                            {161, 293},
                            {143, 337},
                            {104, 353},
                            {102, 370},
                            {127, 397},
                            {125, 444},
                            {151, 479},
                            {142, 513},
                            {157, 529},
                            {198, 520},
                            {231, 545},
                            {264, 542},
                            {251, 600},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {308, 255},
                            {284, 261},
                            {221, 236},
                            {206, 254},
                            {198, 284},
                            {161, 293},
                            {143, 337},
                            {104, 353},
                            {102, 370},
                            {127, 397},
                            {125, 444},
                            {151, 479},
                            {142, 513},
                            {157, 529},
                            {198, 520},
                            {231, 545},
                            {264, 542},
                            {289, 551},
                            {309, 568},
                            {325, 558},
                            {336, 519},
                            {370, 510},
                            {393, 463},
                            {443, 449},
                            {428, 443},
                            {405, 393},
                            {410, 353},
                            {383, 319},
                            {394, 282},
                            {367, 273},
                            {335, 281},
                            {308, 255}
                    },
                    /* display 3 */
                    {
                            {289, 551},
                            {309, 568},
                            {325, 558},
                            {336, 519},
                            {370, 510},
                            {393, 463},
                            {443, 449},
                            {428, 443},
                            {405, 393},
                            {410, 353},
                            {383, 319},
                            {394, 282},
                            {367, 273},
                            {335, 281},
                            {308, 255},
                            {352, 0},
                            {600, 0},
                            {600, 600},
                            {250, 600},
                            {263, 541},
                            {289, 551}
                    }
            },
            /* 13 big shape type 3_13 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {352, 0},
                            {322, 164},
                            {244, 169},
                            {196, 212},
                            {158, 249},
                            {141, 313},
                            {134, 371},
                            {185, 434},
                            {277, 465},
                            {254, 600},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {322, 164},
                            {244, 169},
                            {196, 212},
                            {158, 249},
                            {141, 313},
                            {134, 371},
                            {185, 434},
                            {277, 465},
                            {384, 464},
                            {443, 403},
                            {433, 259},
                            {373, 181},
                            {322, 164}
                    },
                    /* display 3 */
                    {
                            {277, 465},
                            {384, 464},
                            {443, 403},
                            {433, 259},
                            {373, 181},
                            {322, 164},
                            {352, 0},
                            {600, 0},
                            {600, 600},
                            {252, 600},
                            {277, 465}
                    }
            },
            /* 14 big shape type 3_14 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {271, 0},
                            {280, 40},
                            {336, 93},
                            {308, 153},
                            {267, 184},
                            {276, 231},
                            {218, 215},
                            {166, 261},
                            {161, 348},
                            {206, 426},
                            {292, 495},
                            {329, 508},
                            {255, 600},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {276, 231},
                            {218, 215},
                            {166, 261},
                            {161, 348},
                            {206, 426},
                            {292, 495},
                            {329, 508},
                            {398, 453},
                            {448, 359},
                            {449, 266},
                            {394, 200},
                            {335, 210},
                            {301, 254},
                            {276, 231}
                    },
                    /* display 3 */
                    {
                            {329, 508},
                            {398, 453},
                            {448, 359},
                            {449, 266},
                            {394, 200},
                            {335, 210},
                            {301, 254},
                            {276, 231},
                            {267, 184},
                            {334, 117},
                            {319, 61},
                            {266, 21},
                            {280, 0},
                            {600, 0},
                            {600, 600},
                            {253, 600},
                            {329, 507}
                    }
            },
            /* 15 big shape type 3_15 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {600, 0},
                            {487, 280},
                            {292, 423},
                            {1, 178},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {11, 205},
                            {327, 445},
                            {191, 587},
                            {0, 526},
                            {11, 205}
                    },
                    /* display 3 */
                    {
                            {593, 178},
                            {292, 430},
                            {384, 600},
                            {600, 600},
                            {593, 178}
                    }
            },
            /* 16 big shape type 3_16 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {169, 0},
                            {155, 169},
                            {0, 164},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {191, 444},
                            {472, 182},
                            {302, 16},
                            {28, 279},
                            {191, 444}
                    },
                    /* display 3 */
                    {
                            {600, 600},
                            {125, 524},
                            {600, 54},
                            {600, 600}
                    }
            },
            /* 17 big shape type 3_17 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {600, 0},
                            {600, 201},
                            {312, 234},
                            {0, 200},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {0, 199},
                            {296, 235},
                            {600, 198},
                            {600, 400},
                            {300, 435},
                            {0, 398},
                            {0, 199}
                    },
                    /* display 3 */
                    {
                            {0, 398},
                            {303, 437},
                            {600, 399},
                            {600, 600},
                            {0, 600},
                            {0, 398}
                    }
            },
            /* 18 big shape type 3_18 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {234, 0},
                            {302, 366},
                            {0, 403},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {232, 0},
                            {301, 366},
                            {600, 400},
                            {600, 0},
                            {232, 0}
                    },
                    /* display 3 */
                    {
                            {600, 600},
                            {0, 600},
                            {0, 402},
                            {305, 363},
                            {600, 400},
                            {600, 600}
                    }
            },
            /* 19 big shape type 3_19 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {600, 0},
                            {600, 204},
                            {0, 147},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {0, 147},
                            {600, 204},
                            {600, 374},
                            {0, 431},
                            {0, 147}
                    },
                    /* display 3 */
                    {
                            {0, 431},
                            {600, 374},
                            {600, 600},
                            {0, 600},
                            {0, 431}
                    }
            },
            /* 20 big shape type 3_20 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {600, 0},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {600, 0},
                            {302, 300},
                            {600, 600},
                            {600, 0}
                    },
                    /* display 3 */
                    {
                            {301, 301},
                            {600, 600},
                            {0, 600},
                            {301, 301}
                    }
            },
            /* 21 big shape type 3_21 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {380, 6},
                            {343, 160},
                            {262, 301},
                            {0, 298},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {264, 299},
                            {417, 33},
                            {600, 262},
                            {535, 547},
                            {345, 440},
                            {264, 299}
                    },
                    /* display 3 */
                    {
                            {0, 299},
                            {264, 300},
                            {437, 600},
                            {0, 600},
                            {0, 299}
                    }
            },
            /* 22 big shape type 3_22 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {309, 0},
                            {309, 186},
                            {270, 147},
                            {205, 139},
                            {161, 193},
                            {156, 276},
                            {194, 355},
                            {263, 429},
                            {309, 450},
                            {309, 600},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {309, 186},
                            {270, 147},
                            {205, 139},
                            {161, 193},
                            {156, 276},
                            {194, 355},
                            {263, 429},
                            {309, 450},
                            {362, 425},
                            {434, 340},
                            {465, 258},
                            {443, 164},
                            {376, 134},
                            {327, 160},
                            {309, 186}
                    },
                    /* display 3 */
                    {
                            {309, 450},
                            {362, 425},
                            {434, 340},
                            {465, 258},
                            {443, 164},
                            {376, 134},
                            {327, 160},
                            {309, 186},
                            {309, 0},
                            {600, 0},
                            {600, 600},
                            {309, 600},
                            {309, 450}
                    }
            },
            /* 23 big shape type 3_23 */
            {
                    /* display 1 */
                    {
                            {0, 0},
                            {309, 0},
                            {309, 231},
                            {270, 197},
                            {247, 218},
                            {151, 552},
                            {184, 567},
                            {308, 536},
                            {308, 600},
                            {0, 600},
                            {0, 0}
                    },
                    /* display 2 */
                    {
                            {309, 231},
                            {270, 197},
                            {247, 218},
                            {151, 552},
                            {184, 567},
                            {308, 536},
                            {523, 481},
                            {515, 441},
                            {309, 231}
                    },
                    /* display 3 */
                    {
                            {309, 0},
                            {308, 228},
                            {528, 462},
                            {501, 490},
                            {308, 534},
                            {308, 600},
                            {600, 600},
                            {600, 0},
                            {309, 0}
                    }
            },
            /* 24 big shape type 3_24 */
            {
                    /* display 1 */
                    {
                            {301, 343},
                            {474, 233},
                            {473, 31},
                            {94, 7},
                            {167, 265},
                            {300, 343}
                    },
                    /* display 2 */
                    {
                            {287, 594},
                            {297, 346},
                            {116, 255},
                            {12, 251},
                            {7, 588},
                            {286, 593}
                    },
                    /* display 3 */
                    {
                            {590, 587},
                            {589, 289},
                            {435, 270},
                            {311, 355},
                            {307, 579},
                            {590, 586}
                    }
            },
            /* 25 big shape type 3_25 */
            {
                    /* display 1 */
                    {
                            {140, 423},
                            {340, 258},
                            {169, 48},
                            {7, 177},
                            {139, 421}
                    },
                    /* display 2 */
                    {
                            {385, 597},
                            {550, 451},
                            {351, 266},
                            {153, 446},
                            {385, 594}
                    },
                    /* display 3 */
                    {
                            {447, 361},
                            {595, 110},
                            {503, 12},
                            {257, 131},
                            {445, 360}
                    }
            },
            /* 26 big shape type 3_26 */
            {
                    /* display 1 */
                    {
                            {302, 577},
                            {292, 253},
                            {26, 54},
                            {8, 577},
                            {303, 578}
                    },
                    /* display 2 */
                    {
                            {302, 254},
                            {534, 34},
                            {95, 8},
                            {158, 141},
                            {302, 254}
                    },
                    /* display 3 */
                    {
                            {581, 592},
                            {588, 132},
                            {406, 160},
                            {304, 249},
                            {301, 562},
                            {583, 594}
                    }
            },
            /* 27 big shape type 3_27 */
            {
                    /* display 1 */
                    {
                            {211, 587},
                            {218, 64},
                            {7, 52},
                            {5, 582},
                            {211, 589}
                    },
                    /* display 2 */
                    {
                            {379, 585},
                            {383, 58},
                            {217, 58},
                            {209, 586},
                            {380, 589}
                    },
                    /* display 3 */
                    {
                            {593, 587},
                            {592, 84},
                            {392, 77},
                            {392, 580},
                            {592, 587}
                    }
            },
            /* 28 big shape type 3_28 */
            {
                    /* display 1 */
                    {
                            {260, 260},
                            {260, 53},
                            {38, 58},
                            {42, 264},
                            {262, 259}
                    },
                    /* display 2 */
                    {
                            {566, 261},
                            {562, 58},
                            {352, 56},
                            {360, 266},
                            {566, 261}
                    },
                    /* display 3 */
                    {
                            {579, 539},
                            {587, 308},
                            {13, 305},
                            {16, 543},
                            {580, 538}
                    }
            },
            /* 29 big shape type 3_29 */
            {
                    /* display 1 */
                    {
                            {438, 196},
                            {441, 17},
                            {157, 14},
                            {144, 167},
                            {224, 191},
                            {438, 195}
                    },
                    /* display 2 */
                    {
                            {393, 363},
                            {487, 320},
                            {483, 198},
                            {240, 202},
                            {167, 169},
                            {103, 169},
                            {100, 359},
                            {224, 361},
                            {393, 363}
                    },
                    /* display 3 */
                    {
                            {506, 583},
                            {503, 362},
                            {71, 368},
                            {79, 583},
                            {508, 584}
                    }
            },
            /* 30 big shape type 3_30 */
            {
                    /* display 1 */
                    {
                            {200, 358},
                            {204, 207},
                            {358, 203},
                            {357, 16},
                            {13, 14},
                            {11, 357},
                            {202, 357}
                    },
                    /* display 2 */
                    {
                            {403, 398},
                            {401, 201},
                            {200, 209},
                            {199, 403},
                            {402, 399}
                    },
                    /* display 3 */
                    {
                            {589, 584},
                            {592, 251},
                            {400, 251},
                            {394, 398},
                            {251, 403},
                            {247, 584},
                            {589, 584}
                    }
            },
            /* 31 big shape type 3_31 */
            {
                    /* display 1 */
                    {
                            {297, 541},
                            {294, 492},
                            {169, 489},
                            {151, 483},
                            {146, 310},
                            {6, 319},
                            {11, 595},
                            {298, 543}
                    },
                    /* display 2 */
                    {
                            {425, 487},
                            {439, 472},
                            {439, 205},
                            {151, 205},
                            {154, 479},
                            {181, 489},
                            {423, 488}
                    },
                    /* display 3 */
                    {
                            {593, 593},
                            {593, 314},
                            {443, 305},
                            {441, 466},
                            {433, 482},
                            {404, 489},
                            {299, 494},
                            {302, 590},
                            {593, 593}
                    }
            },
            /* 32 big shape type 3_32 */
            {
                    /* display 1 */
                    {
                            {216, 223},
                            {218, 14},
                            {11, 15},
                            {12, 224},
                            {216, 223}
                    },
                    /* display 2 */
                    {
                            {399, 401},
                            {405, 18},
                            {222, 18},
                            {221, 214},
                            {12, 226},
                            {14, 425},
                            {401, 401}
                    },
                    /* display 3 */
                    {
                            {584, 591},
                            {590, 191},
                            {410, 189},
                            {401, 405},
                            {174, 410},
                            {178, 586},
                            {584, 589}
                    }
            },
            /* 33 big shape type 3_33 */
            {
                    /* display 1 */
                    {
                            {399, 175},
                            {397, 15},
                            {200, 22},
                            {201, 175},
                            {400, 176}
                    },
                    /* display 2 */
                    {
                            {589, 378},
                            {583, 210},
                            {17, 218},
                            {15, 385},
                            {589, 380}
                    },
                    /* display 3 */
                    {
                            {390, 583},
                            {384, 415},
                            {214, 413},
                            {215, 582},
                            {388, 584}
                    }
            },
            /* 34 big shape type 3_34 */
            {
                    /* display 1 */
                    {
                            {581, 217},
                            {576, 13},
                            {20, 21},
                            {22, 221},
                            {580, 217}
                    },
                    /* display 2 */
                    {
                            {572, 419},
                            {572, 224},
                            {28, 221},
                            {19, 413},
                            {570, 419}
                    },
                    /* display 3 */
                    {
                            {563, 585},
                            {563, 422},
                            {50, 417},
                            {49, 586},
                            {562, 585}
                    }
            },
            /* 35 big shape type 3_35 */
            {
                    /* display 1 */
                    {
                            {203, 358},
                            {302, 229},
                            {296, 13},
                            {38, 21},
                            {53, 361},
                            {203, 358}
                    },
                    /* display 2 */
                    {
                            {447, 587},
                            {282, 254},
                            {73, 584},
                            {447, 587}
                    },
                    /* display 3 */
                    {
                            {395, 445},
                            {558, 416},
                            {427, 66},
                            {302, 298},
                            {395, 445}
                    }
            },
            /* 36 big shape type 3_36 */
            {
                    /* display 1 */
                    {
                            {177, 299},
                            {369, 596},
                            {5, 588},
                            {177, 299}
                    },
                    /* display 2 */
                    {
                            {586, 582},
                            {585, 322},
                            {340, 326},
                            {341, 584},
                            {587, 581}
                    },
                    /* display 3 */
                    {
                            {321, 515},
                            {350, 322},
                            {462, 322},
                            {463, 178},
                            {177, 168},
                            {169, 308},
                            {321, 517}
                    }
            },
            /* 37 big shape type 3_37 */
            {
                    /* display 1 */
                    {
                            {295, 560},
                            {294, 328},
                            {14, 167},
                            {15, 554},
                            {294, 560}
                    },
                    /* display 2 */
                    {
                            {591, 581},
                            {588, 211},
                            {296, 328},
                            {302, 576},
                            {591, 581}
                    },
                    /* display 3 */
                    {
                            {290, 340},
                            {570, 52},
                            {54, 53},
                            {290, 340}
                    }
            },
            /* 38 big shape type 3_38 */
            {
                    /* display 1 */
                    {
                            {371, 582},
                            {350, 483},
                            {246, 480},
                            {207, 447},
                            {184, 397},
                            {127, 380},
                            {16, 417},
                            {17, 577},
                            {371, 581}
                    },
                    /* display 2 */
                    {
                            {463, 482},
                            {462, 267},
                            {416, 212},
                            {320, 178},
                            {159, 351},
                            {184, 406},
                            {208, 449},
                            {247, 477},
                            {464, 481}
                    },
                    /* display 3 */
                    {
                            {541, 366},
                            {570, 29},
                            {340, 27},
                            {363, 189},
                            {436, 224},
                            {463, 277},
                            {465, 361},
                            {541, 365}
                    }
            },
            /* 39 big shape type 3_39 */
            {
                    /* display 1 */
                    {
                            {309, 98},
                            {35, 13},
                            {78, 283},
                            {310, 98}
                    },
                    /* display 2 */
                    {
                            {475, 309},
                            {302, 103},
                            {87, 287},
                            {233, 502},
                            {475, 309}
                    },
                    /* display 3 */
                    {
                            {564, 594},
                            {480, 310},
                            {232, 499},
                            {561, 592}
                    }
            },
            /* 40 big shape type 3_40 */
            {
                    /* display 1 */
                    {
                            {345, 577},
                            {159, 173},
                            {7, 505},
                            {28, 572},
                            {342, 577}
                    },
                    /* display 2 */
                    {
                            {391, 280},
                            {425, 30},
                            {208, 44},
                            {203, 271},
                            {391, 280}
                    },
                    /* display 3 */
                    {
                            {244, 594},
                            {466, 101},
                            {594, 487},
                            {433, 582},
                            {244, 594}
                    }
            },
            /* 41 big shape type 3_41 */
            {
                    /* display 1 */
                    {
                            {9, 578},
                            {298, 291},
                            {297, 15},
                            {13, 46},
                            {8, 576}
                    },
                    /* display 2 */
                    {
                            {590, 295},
                            {583, 13},
                            {300, 15},
                            {300, 299},
                            {590, 295}
                    },
                    /* display 3 */
                    {
                            {562, 587},
                            {579, 302},
                            {294, 300},
                            {99, 488},
                            {70, 568},
                            {112, 587},
                            {562, 587}
                    }
            },
            /* 42 big shape type 3_42 */
            {
                    /* display 1 */
                    {
                            {151, 548},
                            {206, 435},
                            {89, 258},
                            {7, 270},
                            {4, 561},
                            {152, 547}
                    },
                    /* display 2 */
                    {
                            {550, 591},
                            {576, 309},
                            {205, 435},
                            {151, 566},
                            {154, 588},
                            {550, 590}
                    },
                    /* display 3 */
                    {
                            {221, 434},
                            {389, 345},
                            {336, 9},
                            {79, 17},
                            {129, 321},
                            {220, 432}
                    }
            },
            /* 43 big shape type 3_43 */
            {
                    /* display 1 */
                    {
                            {300, 300},
                            {300, 0},
                            {0, 0},
                            {0, 300},
                            {300, 300}
                    },
                    /* display 2 */
                    {
                            {0, 300},
                            {300, 300},
                            {300, 600},
                            {0, 600},
                            {0, 300}
                    },
                    /* display 3 */
                    {
                            {300, 0},
                            {600, 0},
                            {600, 600},
                            {300, 600},
                            {300, 0}
                    }
            },
            /* 44 big shape type 3_44 */
            {
                    /* display 1 */
                    {
                            {203, 434},
                            {203, 10},
                            {0, 10},
                            {0, 436},
                            {203, 434}
                    },
                    /* display 2 */
                    {
                            {203, 500},
                            {203, 77},
                            {395, 86},
                            {395, 503},
                            {203, 500}
                    },
                    /* display 3 */
                    {
                            {396, 600},
                            {396, 162},
                            {600, 162},
                            {600, 600},
                            {396, 600}
                    }
            },
            /* 45 big shape type 3_45 */
            {
                    /* display 1 */
                    {
                            {600, 202},
                            {600, 0},
                            {151, 0},
                            {151, 202},
                            {600, 202}
                    },
                    /* display 2 */
                    {
                            {6, 197},
                            {568, 204},
                            {570, 399},
                            {13, 392},
                            {6, 197}
                    },
                    /* display 3 */
                    {
                            {0, 395},
                            {435, 395},
                            {435, 600},
                            {0, 600},
                            {0, 395}
                    }
            },
            /* 46 big shape type 3_46 */
            {
                    /* display 1 */
                    {
                            {444, 202},
                            {444, 0},
                            {0, 0},
                            {0, 202},
                            {444, 202}
                    },
                    /* display 2 */
                    {
                            {167, 202},
                            {600, 202},
                            {600, 399},
                            {162, 399},
                            {167, 202}
                    },
                    /* display 3 */
                    {
                            {0, 399},
                            {441, 399},
                            {441, 600},
                            {0, 600},
                            {0, 399}
                    }
            },
            /* 47 big shape type 3_47 */
            {
                    /* display 1 */
                    {
                            {204, 600},
                            {204, 170},
                            {0, 170},
                            {0, 600},
                            {204, 600}
                    },
                    /* display 2 */
                    {
                            {203, 431},
                            {203, 0},
                            {397, 0},
                            {397, 444},
                            {203, 431}
                    },
                    /* display 3 */
                    {
                            {399, 164},
                            {600, 164},
                            {600, 600},
                            {399, 600},
                            {399, 164}
                    }
            },
            /* 48 big shape type 3_48 */
            {
                    /* display 1 */
                    {
                            {279, 600},
                            {279, 0},
                            {0, 0},
                            {0, 600},
                            {279, 600}
                    },
                    /* display 2 */
                    {
                            {279, 336},
                            {279, 75},
                            {508, 70},
                            {520, 328},
                            {279, 336}
                    },
                    /* display 3 */
                    {
                            {352, 336},
                            {600, 336},
                            {600, 600},
                            {341, 600},
                            {352, 336}
                    }
            },
            /* 49 big shape type 3_49 */
            {
                    /* display 1 */
                    {
                            {324, 250},
                            {324, 0},
                            {0, 0},
                            {0, 250},
                            {324, 250}
                    },
                    /* display 2 */
                    {
                            {322, 247},
                            {322, 600},
                            {105, 600},
                            {106, 252},
                            {322, 247}
                    },
                    /* display 3 */
                    {
                            {327, 600},
                            {327, 0},
                            {600, 0},
                            {600, 600},
                            {327, 600}
                    }
            },
            /* 50 big shape type 3_50 */
            {
                    /* display 1 */
                    {
                            {203, 397},
                            {203, 0},
                            {0, 0},
                            {0, 397},
                            {203, 397}
                    },
                    /* display 2 */
                    {
                            {203, 600},
                            {203, 0},
                            {389, 0},
                            {389, 600},
                            {203, 600}
                    },
                    /* display 3 */
                    {
                            {396, 196},
                            {600, 196},
                            {600, 600},
                            {398, 600},
                            {398, 600},
                            {396, 196}
                    }
            },
            /* 51 big shape type 3_51 */
            {
                    /* display 1 */
                    {
                            {280, 274},
                            {280, 0},
                            {0, 0},
                            {0, 274},
                            {280, 274}
                    },
                    /* display 2 */
                    {
                            {301, 268},
                            {301, 0},
                            {600, 0},
                            {600, 271},
                            {301, 268}
                    },
                    /* display 3 */
                    {
                            {505, 268},
                            {505, 565},
                            {82, 565},
                            {96, 276},
                            {505, 268}
                    }
            },
            /* 52 big shape type 3_52 */
            {
                    /* display 1 */
                    {
                            {600, 243},
                            {600, 0},
                            {0, 0},
                            {0, 243},
                            {600, 243}
                    },
                    /* display 2 */
                    {
                            {327, 600},
                            {327, 385},
                            {0, 385},
                            {0, 600},
                            {327, 600}
                    },
                    /* display 3 */
                    {
                            {324, 600},
                            {324, 244},
                            {600, 244},
                            {600, 600},
                            {324, 600}
                    }
            },
            /* 53 big shape type 3_53 */
            {
                    /* display 1 */
                    {
                            {99, 276},
                            {99, 0},
                            {600, 0},
                            {600, 271},
                            {99, 276}
                    },
                    /* display 2 */
                    {
                            {258, 277},
                            {258, 508},
                            {0, 508},
                            {0, 277},
                            {258, 277}
                    },
                    /* display 3 */
                    {
                            {259, 285},
                            {600, 285},
                            {600, 600},
                            {258, 600},
                            {259, 285}
                    }
            },
            /* 54 big shape type 3_54 */
            {
                    /* display 1 */
                    {
                            {322, 271},
                            {322, 0},
                            {109, 0},
                            {120, 273},
                            {322, 271}
                    },
                    /* display 2 */
                    {
                            {0, 274},
                            {328, 274},
                            {328, 600},
                            {0, 600},
                            {0, 274}
                    },
                    /* display 3 */
                    {
                            {328, 276},
                            {600, 276},
                            {600, 480},
                            {325, 480},
                            {328, 276}
                    }
            },
            /* 55 big shape type 3_55 */
            {
                    /* display 1 */
                    {
                            {300, 286},
                            {577, 157},
                            {309, 0},
                            {16, 163},
                            {97, 201},
                            {300, 286}
                    },
                    /* display 2 */
                    {
                            {298, 288},
                            {298, 600},
                            {0, 600},
                            {6, 169},
                            {78, 192},
                            {298, 288}
                    },
                    /* display 3 */
                    {
                            {300, 291},
                            {300, 600},
                            {600, 600},
                            {594, 159},
                            {513, 192},
                            {300, 291}
                    }
            },
            /* 56 big shape type 3_56 */
            {
                    /* display 1 */
                    {
                            {225, 580},
                            {274, 39},
                            {66, 21},
                            {19, 562},
                            {225, 580}
                    },
                    /* display 2 */
                    {
                            {269, 371},
                            {271, 188},
                            {576, 189},
                            {574, 371},
                            {269, 371}
                    },
                    /* display 3 */
                    {
                            {267, 389},
                            {584, 390},
                            {584, 575},
                            {269, 573},
                            {267, 389}
                    }
            },
            /* 57 big shape type 3_57 */
            {
                    /* display 1 */
                    {
                            {442, 291},
                            {442, 0},
                            {174, 0},
                            {136, 303},
                            {442, 291}
                    },
                    /* display 2 */
                    {
                            {0, 300},
                            {298, 312},
                            {274, 600},
                            {0, 600},
                            {0, 300}
                    },
                    /* display 3 */
                    {
                            {307, 310},
                            {591, 291},
                            {600, 600},
                            {298, 600},
                            {307, 310}
                    }
            },
            /* 58 big shape type 3_58 */
            {
                    /* display 1 */
                    {
                            {358, 439},
                            {358, 6},
                            {5, 5},
                            {5, 439},
                            {358, 439}
                    },
                    /* display 2 */
                    {
                            {590, 461},
                            {588, 155},
                            {380, 156},
                            {380, 460},
                            {589, 460}
                    },
                    /* display 3 */
                    {
                            {402, 590},
                            {404, 444},
                            {247, 442},
                            {248, 587},
                            {403, 587}
                    }
            },
            /* 59 big shape type 3_59 */
            {
                    /* display 1 */
                    {
                            {261, 205},
                            {361, 0},
                            {0, 0},
                            {0, 205},
                            {261, 205}
                    },
                    /* display 2 */
                    {
                            {245, 443},
                            {269, 424},
                            {292, 406},
                            {332, 374},
                            {376, 329},
                            {370, 250},
                            {333, 221},
                            {286, 221},
                            {116, 221},
                            {116, 440},
                            {245, 443}
                    },
                    /* display 3 */
                    {
                            {481, 592},
                            {592, 592},
                            {592, 339},
                            {395, 332},
                            {339, 377},
                            {299, 414},
                            {264, 457},
                            {263, 495},
                            {263, 600},
                            {481, 592}
                    }
            },
            /* 60 big shape type 3_60 */
            {
                    /* display 1 */
                    {
                            {434, 288},
                            {434, 28},
                            {154, 28},
                            {154, 287},
                            {434, 288}
                    },
                    /* display 2 */
                    {
                            {280, 563},
                            {280, 313},
                            {5, 313},
                            {5, 563},
                            {280, 563}
                    },
                    /* display 3 */
                    {
                            {591, 568},
                            {591, 308},
                            {313, 308},
                            {313, 568},
                            {591, 568}
                    }
            }
    };

    /**
     * The table is shaped [shape][anchor][x, y]: 60 entries with three points each, one per region
     * of the same shape in shapePolygons. This field has no static modifier, so every instance
     * builds its own copy when constructed, and getAnchors reads that copy. An entry's position
     * must match both bigShapeIds and shapePolygons. The block comments give 1-based shape
     * numbers, so entry 43 is stored at index 42.
     */
    public final float[][][] shapeAnchors = {
            /* 1 */
            {
                    {117, 178},
                    {447, 163},
                    {469, 504}
            },
			/* 2 */
            {
                    {123, 123},
                    {522, 278},
                    {299, 521}
            },
			/* 3 */
            {
                    {100, 300},
                    {336, 300},
                    {520, 300}
            },
			/* 4 */
            {
                    {202, 161},
                    {195, 477},
                    {492, 300}
            },
			/* 5 */
            {
                    {82, 300},
                    {285, 300},
                    {512, 300}
            },
			/* 6 */
            {
                    {136, 290},
                    {433, 149},
                    {433, 445}
            },
			/* 7 */
            {
                    {125, 72},
                    {292, 309},
                    {492, 80}
            },			/* 8 */
            {
                    {146, 184},
                    {434, 174},
                    {321, 490}
            },			/* 9 */
            {
                    {146, 184},
                    {434, 174},
                    {321, 490}
            },			/* 10 */
            {
                    {138, 76},
                    {310, 289},
                    {496, 102}
            },			/* 11 */
            {
                    {145, 159},
                    {317, 413},
                    {469, 137}
            },			/* 12 */
            {
                    {114, 178},
                    {253, 405},
                    {487, 261}
            },			/* 13 */
            {
                    {67, 177},
                    {291, 309},
                    {517, 281}
            },			/* 14 */
            {
                    {123, 125},
                    {310, 361},
                    {484, 107}
            },			/* 15 */
            {
                    {306, 219},
                    {133, 440},
                    {447, 444}
            },			/* 16 */
            {
                    {93, 87},
                    {238, 238},
                    {455, 419}
            },			/* 17 */
            {
                    {300, 91},
                    {300, 325},
                    {300, 510}
            },			/* 18 */
            {
                    {124, 177},
                    {439, 170},
                    {300, 483}
            },			/* 19 */
            {
                    {300, 84},
                    {300, 283},
                    {300, 496}
            },			/* 20 */
            {
                    {174, 163},
                    {504, 276},
                    {294, 494}
            },			/* 21 */
            {
                    {181, 148},
                    {431, 293},
                    {177, 446}
            },			/* 22 */
            {
                    {106, 76},
                    {314, 289},
                    {490, 76}
            },			/* 23 */
            {
                    {109, 265},
                    {319, 388},
                    {475, 197}
            },			/* 24 */
            {
                    {296, 163},
                    {147, 429},
                    {449, 425}
            },			/* 25 */
            {
                    {169, 246},
                    {335, 422},
                    {437, 154}
            },			/* 26 */
            {
                    {173, 370},
                    {300, 128},
                    {423, 370}
            },			/* 27 */
            {
                    {100, 333},
                    {296, 333},
                    {503, 333}
            },			/* 28 */
            {
                    {153, 167},
                    {458, 167},
                    {299, 428}
            },			/* 29 */
            {
                    {298, 105},
                    {298, 280},
                    {298, 475}
            },			/* 30 */
            {
                    {125, 104},
                    {300, 300},
                    {477, 493}
            },			/* 31 */
            {
                    {87, 485},
                    {293, 349},
                    {503, 485}
            },			/* 32 */
            {
                    {116, 116},
                    {300, 315},
                    {478, 498}
            },			/* 33 */
            {
                    {302, 100},
                    {302, 311},
                    {302, 510}
            },			/* 34 */
            {
                    {300, 124},
                    {300, 336},
                    {300, 511}
            },			/* 35 */
            {
                    {171, 221},
                    {275, 477},
                    {425, 298}
            },			/* 36 */
            {
                    {172, 496},
                    {474, 448},
                    {326, 254}
            },			/* 37 */
            {
                    {157, 397},
                    {433, 397},
                    {299, 174}
            },			/* 38 */
            {
                    {159, 495},
                    {344, 353},
                    {464, 164}
            },			/* 39 */
            {
                    {139, 130},
                    {243, 326},
                    {437, 481}
            },			/* 40 */
            {
                    {157, 390},
                    {300, 172},
                    {441, 387}
            },			/* 41 */
            {
                    {156, 223},
                    {444, 180},
                    {362, 480}
            },			/* 42 */
            {
                    {109, 422},
                    {332, 509},
                    {235, 243}
            },			/* 43 */
            {
                    {160, 153},
                    {160, 433},
                    {441, 300}
            },			/* 44 */
            {
                    {102, 201},
                    {300, 283},
                    {501, 382}
            },			/* 45 */
            {
                    {382, 97},
                    {303, 298},
                    {217, 502}
            },			/* 46 */
            {
                    {211, 97},
                    {381, 300},
                    {211, 505}
            },			/* 47 */
            {
                    {99, 382},
                    {306, 226},
                    {505, 390}
            },			/* 48 */
            {
                    {148, 295},
                    {399, 202},
                    {469, 459}
            },			/* 49 */
            {
                    {168, 123},
                    {226, 415},
                    {460, 285}
            },			/* 50 */
            {
                    {103, 196},
                    {300, 300},
                    {501, 397}
            },			/* 51 */
            {
                    {130, 145},
                    {478, 156},
                    {295, 412}
            },			/* 52 */
            {
                    {300, 130},
                    {168, 496},
                    {456, 418}
            },			/* 53 */
            {
                    {337, 145},
                    {133, 382},
                    {426, 439}
            },			/* 54 */
            {
                    {239, 139},
                    {162, 427},
                    {462, 370}
            },			/* 55 */
            {
                    {295, 144},
                    {151, 375},
                    {444, 378}
            },			/* 56 */
            {
                    {142, 298},
                    {427, 277},
                    {423, 493}
            },			/* 57 */
            {
                    {301, 162},
                    {159, 441},
                    {441, 456}
            },			/* 58 */
            {
                    {185, 182},
                    {482, 341},
                    {319, 528}
            },			/* 59 */
            {
                    {154, 118},
                    {245, 332},
                    {435, 478}
            },			/* 60 */
            {
                    {297, 163},
                    {139, 439},
                    {458, 444}
            }

    };
}
