/*
 * Holds fixed lookup data for shape collages: a texture id list, fifty shape drawable ids, a
 * per-instance table of shape sizes and a static table of shape outlines. A shape drawable id
 * big_shape_type1_n is resolved by getShapeSize to shapeSizes[n-1] and by getShapePoints to the
 * single outline in shapePoints[0]. Both lookups return null for any other id. getShapeSize needs
 * a CollageApp instance because shapeSizes is an instance field, while getShapePoints and the id
 * arrays are static. The lookups return the tables' own arrays, so a caller that writes into a
 * result changes what later lookups return.
 */
package app.collage;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Holds the static texture and shape tables, plus per-shape size and outline
 * lookups keyed by drawable id.
 */
public final class CollageApp {

    /**
     * Thirty-five drawable ids: image_text_4 first, then image_texture_1 through image_texture_34
     * in order, so image_texture_k sits at index k. The field is static but not final, so any code
     * can replace the whole array; references taken earlier keep pointing at the old array.
     */
    public static int[] textureIds = {R.drawable.image_text_4, R.drawable.image_texture_1, R.drawable.image_texture_2, R.drawable.image_texture_3, R.drawable.image_texture_4, R.drawable.image_texture_5, R.drawable.image_texture_6, R.drawable.image_texture_7, R.drawable.image_texture_8, R.drawable.image_texture_9, R.drawable.image_texture_10, R.drawable.image_texture_11, R.drawable.image_texture_12, R.drawable.image_texture_13, R.drawable.image_texture_14, R.drawable.image_texture_15, R.drawable.image_texture_16, R.drawable.image_texture_17, R.drawable.image_texture_18, R.drawable.image_texture_19, R.drawable.image_texture_20, R.drawable.image_texture_21, R.drawable.image_texture_22, R.drawable.image_texture_23, R.drawable.image_texture_24, R.drawable.image_texture_25, R.drawable.image_texture_26, R.drawable.image_texture_27, R.drawable.image_texture_28, R.drawable.image_texture_29, R.drawable.image_texture_30, R.drawable.image_texture_31, R.drawable.image_texture_32, R.drawable.image_texture_33, R.drawable.image_texture_34};

    /**
     * Fifty shape drawable ids in numeric order, so index i holds big_shape_type1_(i+1), the same
     * index getShapeSize uses into shapeSizes. The reference is final but the elements can still
     * be overwritten.
     */
    public static final int[] bigShapeIds = {R.drawable.big_shape_type1_1, R.drawable.big_shape_type1_2, R.drawable.big_shape_type1_3, R.drawable.big_shape_type1_4, R.drawable.big_shape_type1_5, R.drawable.big_shape_type1_6, R.drawable.big_shape_type1_7, R.drawable.big_shape_type1_8, R.drawable.big_shape_type1_9, R.drawable.big_shape_type1_10, R.drawable.big_shape_type1_11, R.drawable.big_shape_type1_12, R.drawable.big_shape_type1_13, R.drawable.big_shape_type1_14, R.drawable.big_shape_type1_15, R.drawable.big_shape_type1_16, R.drawable.big_shape_type1_17, R.drawable.big_shape_type1_18, R.drawable.big_shape_type1_19, R.drawable.big_shape_type1_20, R.drawable.big_shape_type1_21, R.drawable.big_shape_type1_22, R.drawable.big_shape_type1_23, R.drawable.big_shape_type1_24, R.drawable.big_shape_type1_25, R.drawable.big_shape_type1_26, R.drawable.big_shape_type1_27, R.drawable.big_shape_type1_28, R.drawable.big_shape_type1_29, R.drawable.big_shape_type1_30, R.drawable.big_shape_type1_31, R.drawable.big_shape_type1_32, R.drawable.big_shape_type1_33, R.drawable.big_shape_type1_34, R.drawable.big_shape_type1_35, R.drawable.big_shape_type1_36, R.drawable.big_shape_type1_37, R.drawable.big_shape_type1_38, R.drawable.big_shape_type1_39, R.drawable.big_shape_type1_40, R.drawable.big_shape_type1_41, R.drawable.big_shape_type1_42, R.drawable.big_shape_type1_43, R.drawable.big_shape_type1_44, R.drawable.big_shape_type1_45, R.drawable.big_shape_type1_46, R.drawable.big_shape_type1_47, R.drawable.big_shape_type1_48, R.drawable.big_shape_type1_49, R.drawable.big_shape_type1_50};
    /**
     * Static and mutable, so one value is shared by every CollageApp instance and by all code that
     * reads or writes it.
     */
    public static String lastPath = "";
    /**
     * Fifty entries, one per shape, each a one-element array holding a pair of floats; index n-1
     * belongs to big_shape_type1_n. Most pairs are 300 and 300, while indices 13, 23, 33 and 43
     * are 300 and 330. From index 44 on several differ more: for example, index 44 is 377 and 233,
     * and index 49 is 309 and 269. As an instance field, each CollageApp object builds its own
     * table, so writes through one instance's getShapeSize result do not reach another instance.
     */
    public final float[][][] shapeSizes = {new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 330.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 330.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 330.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 330.0f}}, new float[][]{new float[]{377.0f, 233.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{280.0f, 346.0f}}, new float[][]{new float[]{301.0f, 197.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{309.0f, 269.0f}}};

    // One slot per shape; only the first outline is defined and shared by all shapes
    public static final float[][][][] shapePoints;

    static {
        // Fifty slots to match the fifty shapes, but only slot 0 is filled and slots 1 to 49 stay
        // null. Reading shapePoints directly at any index other than 0 yields null.
        float[][][][] points = new float[50][][][];
        // Slot 0 holds one outline of five points that goes from (600, 600) through (600, 0), (0,
        // 0) and (0, 600) back to (600, 600). Repeating the first point closes the path.
        points[0] = new float[][][]{new float[][]{new float[]{600.0f, 600.0f}, new float[]{600.0f, 0.0f}, new float[]{0.0f, 0.0f}, new float[]{0.0f, 600.0f}, new float[]{600.0f, 600.0f}}};
        // The final static field is assigned exactly once, after slot 0 has been filled in the
        // local array.
        shapePoints = points;
    }

    /**
     * Maps a shape drawable id to its size entry with a switch: for big_shape_type1_n it returns
     * shapeSizes[n-1]. For example, big_shape_type1_14 returns shapeSizes[13], which is {{300,
     * 330}}, and big_shape_type1_1 returns shapeSizes[0], which is {{300, 300}}. The case labels
     * follow the string order of the names (1, 10, 11, ..., 19, 2, 20, ...), not numeric order.
     * When editing a case, check its index against the number in the drawable name, not against
     * the case's position.
     */
    public final float[][] getShapeSize(int shapeId) {
        switch (shapeId) {
            case R.drawable.big_shape_type1_1:
                return shapeSizes[0];
            case R.drawable.big_shape_type1_10:
                return shapeSizes[9];
            case R.drawable.big_shape_type1_11:
                return shapeSizes[10];
            case R.drawable.big_shape_type1_12:
                return shapeSizes[11];
            case R.drawable.big_shape_type1_13:
                return shapeSizes[12];
            case R.drawable.big_shape_type1_14:
                return shapeSizes[13];
            case R.drawable.big_shape_type1_15:
                return shapeSizes[14];
            case R.drawable.big_shape_type1_16:
                return shapeSizes[15];
            case R.drawable.big_shape_type1_17:
                return shapeSizes[16];
            case R.drawable.big_shape_type1_18:
                return shapeSizes[17];
            case R.drawable.big_shape_type1_19:
                return shapeSizes[18];
            case R.drawable.big_shape_type1_2:
                return shapeSizes[1];
            case R.drawable.big_shape_type1_20:
                return shapeSizes[19];
            case R.drawable.big_shape_type1_21:
                return shapeSizes[20];
            case R.drawable.big_shape_type1_22:
                return shapeSizes[21];
            case R.drawable.big_shape_type1_23:
                return shapeSizes[22];
            case R.drawable.big_shape_type1_24:
                return shapeSizes[23];
            case R.drawable.big_shape_type1_25:
                return shapeSizes[24];
            case R.drawable.big_shape_type1_26:
                return shapeSizes[25];
            case R.drawable.big_shape_type1_27:
                return shapeSizes[26];
            case R.drawable.big_shape_type1_28:
                return shapeSizes[27];
            case R.drawable.big_shape_type1_29:
                return shapeSizes[28];
            case R.drawable.big_shape_type1_3:
                return shapeSizes[2];
            case R.drawable.big_shape_type1_30:
                return shapeSizes[29];
            case R.drawable.big_shape_type1_31:
                return shapeSizes[30];
            case R.drawable.big_shape_type1_32:
                return shapeSizes[31];
            case R.drawable.big_shape_type1_33:
                return shapeSizes[32];
            case R.drawable.big_shape_type1_34:
                return shapeSizes[33];
            case R.drawable.big_shape_type1_35:
                return shapeSizes[34];
            case R.drawable.big_shape_type1_36:
                return shapeSizes[35];
            case R.drawable.big_shape_type1_37:
                return shapeSizes[36];
            case R.drawable.big_shape_type1_38:
                return shapeSizes[37];
            case R.drawable.big_shape_type1_39:
                return shapeSizes[38];
            case R.drawable.big_shape_type1_4:
                return shapeSizes[3];
            case R.drawable.big_shape_type1_40:
                return shapeSizes[39];
            case R.drawable.big_shape_type1_41:
                return shapeSizes[40];
            case R.drawable.big_shape_type1_42:
                return shapeSizes[41];
            case R.drawable.big_shape_type1_43:
                return shapeSizes[42];
            case R.drawable.big_shape_type1_44:
                return shapeSizes[43];
            case R.drawable.big_shape_type1_45:
                return shapeSizes[44];
            case R.drawable.big_shape_type1_46:
                return shapeSizes[45];
            case R.drawable.big_shape_type1_47:
                return shapeSizes[46];
            case R.drawable.big_shape_type1_48:
                return shapeSizes[47];
            case R.drawable.big_shape_type1_49:
                return shapeSizes[48];
            case R.drawable.big_shape_type1_5:
                return shapeSizes[4];
            case R.drawable.big_shape_type1_50:
                return shapeSizes[49];
            case R.drawable.big_shape_type1_6:
                return shapeSizes[5];
            case R.drawable.big_shape_type1_7:
                return shapeSizes[6];
            case R.drawable.big_shape_type1_8:
                return shapeSizes[7];
            case R.drawable.big_shape_type1_9:
                return shapeSizes[8];
            // Any id that is not one of the fifty shape drawables, including the ids in textureIds
            // and 0, ends here, so callers must handle a null result.
            default:
                return null;
        }
    }

    /**
     * Static lookup of the outline set for a shape drawable id. All fifty big_shape_type1 ids map
     * to shapePoints[0], so every shape gets the same five-point square and the same array object.
     * Writing into the result changes the outline that every later caller sees, for every shape. A
     * case pointing at slots 1 to 49 would return null, because the static block leaves those
     * slots empty.
     */
    public static float[][][] getShapePoints(int shapeId) {
        switch (shapeId) {
            // Unlike getShapeSize, where each case uses its own index n-1, every case here returns
            // slot 0.
            case R.drawable.big_shape_type1_1:
                return shapePoints[0];
            case R.drawable.big_shape_type1_10:
                return shapePoints[0];
            case R.drawable.big_shape_type1_11:
                return shapePoints[0];
            case R.drawable.big_shape_type1_12:
                return shapePoints[0];
            case R.drawable.big_shape_type1_13:
                return shapePoints[0];
            case R.drawable.big_shape_type1_14:
                return shapePoints[0];
            case R.drawable.big_shape_type1_15:
                return shapePoints[0];
            case R.drawable.big_shape_type1_16:
                return shapePoints[0];
            case R.drawable.big_shape_type1_17:
                return shapePoints[0];
            case R.drawable.big_shape_type1_18:
                return shapePoints[0];
            case R.drawable.big_shape_type1_19:
                return shapePoints[0];
            case R.drawable.big_shape_type1_2:
                return shapePoints[0];
            case R.drawable.big_shape_type1_20:
                return shapePoints[0];
            case R.drawable.big_shape_type1_21:
                return shapePoints[0];
            case R.drawable.big_shape_type1_22:
                return shapePoints[0];
            case R.drawable.big_shape_type1_23:
                return shapePoints[0];
            case R.drawable.big_shape_type1_24:
                return shapePoints[0];
            case R.drawable.big_shape_type1_25:
                return shapePoints[0];
            case R.drawable.big_shape_type1_26:
                return shapePoints[0];
            case R.drawable.big_shape_type1_27:
                return shapePoints[0];
            case R.drawable.big_shape_type1_28:
                return shapePoints[0];
            case R.drawable.big_shape_type1_29:
                return shapePoints[0];
            case R.drawable.big_shape_type1_3:
                return shapePoints[0];
            case R.drawable.big_shape_type1_30:
                return shapePoints[0];
            case R.drawable.big_shape_type1_31:
                return shapePoints[0];
            case R.drawable.big_shape_type1_32:
                return shapePoints[0];
            case R.drawable.big_shape_type1_33:
                return shapePoints[0];
            case R.drawable.big_shape_type1_34:
                return shapePoints[0];
            case R.drawable.big_shape_type1_35:
                return shapePoints[0];
            case R.drawable.big_shape_type1_36:
                return shapePoints[0];
            case R.drawable.big_shape_type1_37:
                return shapePoints[0];
            case R.drawable.big_shape_type1_38:
                return shapePoints[0];
            case R.drawable.big_shape_type1_39:
                return shapePoints[0];
            case R.drawable.big_shape_type1_4:
                return shapePoints[0];
            case R.drawable.big_shape_type1_40:
                return shapePoints[0];
            case R.drawable.big_shape_type1_41:
                return shapePoints[0];
            case R.drawable.big_shape_type1_42:
                return shapePoints[0];
            case R.drawable.big_shape_type1_43:
                return shapePoints[0];
            case R.drawable.big_shape_type1_44:
                return shapePoints[0];
            case R.drawable.big_shape_type1_45:
                return shapePoints[0];
            case R.drawable.big_shape_type1_46:
                return shapePoints[0];
            case R.drawable.big_shape_type1_47:
                return shapePoints[0];
            case R.drawable.big_shape_type1_48:
                return shapePoints[0];
            case R.drawable.big_shape_type1_49:
                return shapePoints[0];
            case R.drawable.big_shape_type1_5:
                return shapePoints[0];
            case R.drawable.big_shape_type1_50:
                return shapePoints[0];
            case R.drawable.big_shape_type1_6:
                return shapePoints[0];
            case R.drawable.big_shape_type1_7:
                return shapePoints[0];
            case R.drawable.big_shape_type1_8:
                return shapePoints[0];
            case R.drawable.big_shape_type1_9:
                return shapePoints[0];
            // Ids outside the fifty shapes return null, as in getShapeSize, so both lookups accept
            // exactly the same set of ids.
            default:
                return null;
        }
    }

}
