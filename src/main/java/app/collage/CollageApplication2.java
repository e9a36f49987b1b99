/*
 * Holds fixed lookup tables for a shape collage: fifteen shape drawable ids, a list of texture
 * drawable ids, and, for each shape, nine cell outlines plus one point per cell on a 0 to 600
 * grid. A caller picks a shape id, usually from shapeResIds, and passes it to getShapePolygons for
 * the cell outlines and to getShapePoints for the cell points. Both lookups turn the same id into
 * the same index, so outline i and point i describe the same cell. The outline table is static and
 * shared by every caller, the point table belongs to each instance, and an id outside the fifteen
 * makes both lookups return null.
 */
package app.collage;

import android.app.Application;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * As an Application subclass it overrides no lifecycle method and only carries data and lookups.
 * The class is final, so it cannot be extended. Every field except shapePoints is static and can
 * be read without an instance; only shapePoints and getShapePoints need a CollageApplication2
 * object.
 */
public final class CollageApplication2 extends Application {

    /**
     * Fifteen shape ids whose position matches the table index the lookups use: entry i is
     * big_shape_type9_(i+1), and getShapePolygons maps that id to shapePolygons[i]. For example,
     * shapeResIds[9] is big_shape_type9_10, which maps to shapePolygons[9] and shapePoints[9]. The
     * final modifier fixes only the array reference, so an element write here would change what a
     * position stands for without touching the lookups.
     */
    public static final int[] shapeResIds = {R.drawable.big_shape_type9_1, R.drawable.big_shape_type9_2,
            R.drawable.big_shape_type9_3, R.drawable.big_shape_type9_4, R.drawable.big_shape_type9_5,
            R.drawable.big_shape_type9_6, R.drawable.big_shape_type9_7, R.drawable.big_shape_type9_8,
            R.drawable.big_shape_type9_9, R.drawable.big_shape_type9_10, R.drawable.big_shape_type9_11,
            R.drawable.big_shape_type9_12, R.drawable.big_shape_type9_13, R.drawable.big_shape_type9_14,
            R.drawable.big_shape_type9_15};

    /**
     * Thirty-five texture ids. Entry 0 is image_text_4 and the rest run image_texture_1 to
     * image_texture_34, so for k from 1 to 34 entry k is image_texture_k. The field is not final,
     * and textureThumbIds was set to this same array when the class was initialised. An element
     * write is therefore seen through both names, but assigning a new array here later leaves
     * textureThumbIds on the old one.
     */
    public static int[] textureResIds = {R.drawable.image_text_4, R.drawable.image_texture_1, R.drawable.image_texture_2,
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
            R.drawable.image_texture_33, R.drawable.image_texture_34};

    /** The texture strip shows each texture as its own thumbnail, in the order of textureResIds. */
    public static int[] textureThumbIds = textureResIds;

    /**
     * Indexed [type][cell][vertex][x or y], with fifteen types of nine cells each, in the same 0
     * to 600 space as shapePoints. Each cell lists its outline points in drawing order. The number
     * of points per cell varies from four (type 14 cell 6) to nine (type 4 cell 8), so readers
     * must loop on each row's own length. Types 1, 2, 6, 10, 11 and 12 hold identical rows. Not
     * every type fills the whole square: in type 9 every x lies between 7 and 586. As an example,
     * type 7 cell 8 is the square from about (200, 200) to (400, 400), and its point in
     * shapePoints is (300, 300).
     */
    public static final float[][][][] shapePolygons = {
            {
                    // type 0
                    {{0, 0}, {204, 61}, {199, 205}, {0, 204}, {0, 0}},
                    {{201, 0}, {200, 204}, {402, 206}, {403, 0}, {201, 0}},
                    {{403, 0}, {402, 206}, {600, 204}, {600, 0}, {403, 0}},
                    {{0, 203}, {200, 205}, {198, 408}, {0, 407}, {0, 203}},
                    {{200, 205}, {198, 408}, {403, 406}, {403, 204}, {200, 205}},
                    {{403, 204}, {403, 406}, {600, 407}, {600, 205}, {403, 204}},
                    {{0, 409}, {199, 407}, {201, 600}, {0, 600}, {0, 409}},
                    {{199, 407}, {201, 600}, {402, 600}, {403, 406}, {199, 407}},
                    {{403, 406}, {404, 600}, {600, 600}, {600, 407}, {403, 406}}
            },

            {
                    // type 1
                    {{0, 0}, {202, 0}, {202, 202}, {0, 201}, {0, 0}},
                    {{202, 0}, {202, 202}, {399, 203}, {399, 0}, {202, 0}},
                    {{399, 0}, {399, 203}, {600, 201}, {600, 0}, {399, 0}},
                    {{0, 201}, {200, 200}, {201, 399}, {0, 399}, {0, 201}},
                    {{200, 200}, {201, 399}, {400, 400}, {398, 200}, {200, 200}},
                    {{398, 200}, {400, 400}, {600, 398}, {600, 200}, {398, 200}},
                    {{0, 398}, {202, 398}, {201, 600}, {0, 600}, {0, 398}},
                    {{202, 398}, {201, 600}, {400, 600}, {400, 400}, {202, 398}},
                    {{400, 400}, {400, 600}, {600, 600}, {600, 398}, {400, 400}}
            },

            {
                    // type 2
                    {{0, 0}, {202, 0}, {202, 202}, {0, 201}, {0, 0}},
                    {{202, 0}, {202, 202}, {399, 203}, {399, 0}, {202, 0}},
                    {{399, 0}, {399, 203}, {600, 201}, {600, 0}, {399, 0}},
                    {{0, 201}, {200, 200}, {201, 399}, {0, 399}, {0, 201}},
                    {{200, 200}, {201, 399}, {400, 400}, {398, 200}, {200, 200}},
                    {{398, 200}, {400, 400}, {600, 398}, {600, 200}, {398, 200}},
                    {{0, 398}, {202, 398}, {201, 600}, {0, 600}, {0, 398}},
                    {{202, 398}, {201, 600}, {400, 600}, {400, 400}, {202, 398}},
                    {{400, 400}, {400, 600}, {600, 600}, {600, 398}, {400, 400}}
            },

            {
                    // type 3
                    {{158, 64}, {296, 64}, {295, 174}, {150, 173}, {158, 64}},
                    {{295, 5}, {298, 174}, {425, 173}, {425, 0}, {295, 5}},

                    {{23, 174}, {204, 176}, {201, 313}, {11, 315}, {23, 174}},

                    {{72, 313}, {203, 313}, {202, 449}, {73, 450}, {72, 313}},

                    {{202, 176}, {203, 422}, {421, 421}, {422, 173}, {202, 176}},

                    {{423, 173}, {423, 317}, {540, 317}, {538, 171}, {423, 173}},

                    {{423, 317}, {570, 319}, {564, 429}, {422, 425}, {423, 317}},
                    {{202, 421}, {201, 591}, {328, 593}, {330, 421}, {202, 421}},
                    {{331, 422}, {331, 518}, {428, 519}, {424, 420}, {330, 422}}
            },

            {
                    // type 4
                    {{0, 0}, {165, 0}, {243, 167}, {166, 244}, {0, 165}, {0, 0}},
                    {{165, 0}, {243, 167}, {356, 164}, {437, 0}, {165, 0}},
                    {{437, 0}, {365, 164}, {435, 244}, {600, 164}, {600, 0}, {437, 0}},
                    {{600, 164}, {435, 244}, {437, 357}, {600, 436}, {600, 164}},
                    {{600, 436}, {437, 357}, {358, 436}, {435, 600}, {600, 600}, {600, 435}},
                    {{436, 600}, {358, 436}, {246, 437}, {165, 600}, {436, 600}},
                    {{165, 600}, {246, 437}, {165, 357}, {0, 437}, {0, 600}, {165, 600}},
                    {{0, 437}, {165, 357}, {164, 242}, {0, 164}, {0, 437}},
                    {{163, 244}, {166, 360}, {244, 435}, {360, 436}, {437, 357}, {436, 241}, {355, 164}, {242, 164},
                            {163, 244}},
            },
            {
                    // type 5
                    {{0, 0}, {150, 0}, {149, 226}, {0, 223}, {0, 0}},
                    {{150, 0}, {151, 149}, {375, 150}, {375, 0}, {150, 0}},
                    {{375, 0}, {375, 150}, {600, 150}, {600, 0}, {375, 0}},
                    {{0, 223}, {150, 225}, {150, 448}, {0, 448}, {0, 223}},
                    {{150, 148}, {150, 448}, {449, 450}, {449, 146}, {150, 148}},
                    {{450, 150}, {450, 376}, {600, 376}, {600, 150}, {450, 150}},
                    {{0, 449}, {225, 451}, {224, 600}, {0, 600}, {0, 449}},
                    {{224, 600}, {226, 448}, {445, 450}, {552, 600}, {224, 600}},
                    {{450, 374}, {450, 600}, {600, 600}, {600, 373}, {450, 374}},
            },

            {
                    // type 6
                    {{0, 0}, {202, 0}, {202, 202}, {0, 201}, {0, 0}},
                    {{202, 0}, {202, 202}, {399, 203}, {399, 0}, {202, 0}},
                    {{399, 0}, {399, 203}, {600, 201}, {600, 0}, {399, 0}},
                    {{0, 201}, {200, 200}, {201, 399}, {0, 399}, {0, 201}},
                    {{200, 200}, {201, 399}, {400, 400}, {398, 200}, {200, 200}},
                    {{398, 200}, {400, 400}, {600, 398}, {600, 200}, {398, 200}},
                    {{0, 398}, {202, 398}, {201, 600}, {0, 600}, {0, 398}},
                    {{202, 398}, {201, 600}, {400, 600}, {400, 400}, {202, 398}},
                    {{400, 400}, {400, 600}, {600, 600}, {600, 398}, {400, 400}}
            },
            {
                    // type 7
                    {{0, 0}, {203, 202}, {300, 199}, {300, 0}, {0, 0}},
                    {{300, 0}, {300, 199}, {400, 200}, {600, 0}, {300, 0}},
                    {{600, 0}, {400, 200}, {400, 299}, {600, 302}, {600, 0}},
                    {{600, 300}, {400, 299}, {400, 399}, {600, 600}, {600, 300}},
                    {{600, 600}, {400, 399}, {299, 400}, {300, 600}, {600, 600}},
                    {{300, 600}, {299, 400}, {201, 399}, {0, 600}, {300, 600}},
                    {{0, 600}, {201, 399}, {201, 299}, {0, 301}, {0, 600}},
                    {{0, 301}, {201, 299}, {202, 201}, {0, 0}, {0, 301}},
                    {{202, 201}, {200, 400}, {400, 400}, {400, 200}, {202, 201}}

            },
            {
                    // type 8
                    {{0, 0}, {151, 0}, {183, 215}, {0, 241}, {0, 0}},
                    {{151, 0}, {183, 215}, {386, 183}, {358, 0}, {151, 0}},
                    {{358, 0}, {386, 183}, {600, 150}, {600, 0}, {358, 0}},
                    {{0, 240}, {183, 214}, {214, 416}, {0, 449}, {0, 240}},
                    {{183, 214}, {214, 416}, {416, 385}, {387, 183}, {183, 214}},
                    {{387, 183}, {416, 385}, {600, 358}, {600, 151}, {387, 183}},
                    {{0, 448}, {214, 416}, {242, 600}, {0, 600}, {0, 448}},
                    {{214, 416}, {242, 600}, {450, 600}, {416, 383}, {214, 416}},
                    {{416, 383}, {450, 600}, {600, 600}, {600, 358}, {416, 383}}
            },
            {
                    // type 9
                    {{98, 44}, {249, 49}, {249, 165}, {86, 162}, {98, 44}},
                    {{8, 160}, {242, 163}, {242, 348}, {7, 348}, {8, 160}},
                    {{90, 355}, {246, 353}, {245, 486}, {92, 476}, {90, 355}},

                    {{245, 109}, {247, 262}, {355, 262}, {357, 112}, {245, 109}},
                    {{245, 260}, {248, 411}, {356, 410}, {356, 258}, {245, 260}},
                    {{245, 406}, {242, 561}, {363, 555}, {352, 407}, {245, 406}},

                    {{362, 51}, {359, 161}, {497, 166}, {491, 43}, {362, 51}},
                    {{359, 163}, {363, 344}, {586, 347}, {586, 162}, {359, 163}},
                    {{357, 355}, {357, 482}, {504, 486}, {500, 351}, {357, 355}}
            },

            {
                    // type 10
                    {{0, 0}, {202, 0}, {202, 202}, {0, 201}, {0, 0}},
                    {{202, 0}, {202, 202}, {399, 203}, {399, 0}, {202, 0}},
                    {{399, 0}, {399, 203}, {600, 201}, {600, 0}, {399, 0}},
                    {{0, 201}, {200, 200}, {201, 399}, {0, 399}, {0, 201}},
                    {{200, 200}, {201, 399}, {400, 400}, {398, 200}, {200, 200}},
                    {{398, 200}, {400, 400}, {600, 398}, {600, 200}, {398, 200}},
                    {{0, 398}, {202, 398}, {201, 600}, {0, 600}, {0, 398}},
                    {{202, 398}, {201, 600}, {400, 600}, {400, 400}, {202, 398}},
                    {{400, 400}, {400, 600}, {600, 600}, {600, 398}, {400, 400}}
            },

            {
                    // type 11
                    {{0, 0}, {202, 0}, {202, 202}, {0, 201}, {0, 0}},
                    {{202, 0}, {202, 202}, {399, 203}, {399, 0}, {202, 0}},
                    {{399, 0}, {399, 203}, {600, 201}, {600, 0}, {399, 0}},
                    {{0, 201}, {200, 200}, {201, 399}, {0, 399}, {0, 201}},
                    {{200, 200}, {201, 399}, {400, 400}, {398, 200}, {200, 200}},
                    {{398, 200}, {400, 400}, {600, 398}, {600, 200}, {398, 200}},
                    {{0, 398}, {202, 398}, {201, 600}, {0, 600}, {0, 398}},
                    {{202, 398}, {201, 600}, {400, 600}, {400, 400}, {202, 398}},
                    {{400, 400}, {400, 600}, {600, 600}, {600, 398}, {400, 400}}
            },
            {
                    // type 12
                    {{0, 0}, {202, 0}, {202, 202}, {0, 201}, {0, 0}},
                    {{202, 0}, {202, 202}, {399, 203}, {399, 0}, {202, 0}},
                    {{399, 0}, {399, 203}, {600, 201}, {600, 0}, {399, 0}},
                    {{0, 201}, {200, 200}, {201, 399}, {0, 399}, {0, 201}},
                    {{200, 200}, {201, 399}, {400, 400}, {398, 200}, {200, 200}},
                    {{398, 200}, {400, 400}, {600, 398}, {600, 200}, {398, 200}},
                    {{0, 398}, {202, 398}, {201, 600}, {0, 600}, {0, 398}},
                    {{202, 398}, {201, 600}, {400, 600}, {400, 400}, {202, 398}},
                    {{400, 400}, {400, 600}, {600, 600}, {600, 398}, {400, 400}}
            },
            {
                    // type 13
                    {{0, 0}, {194, 24}, {199, 197}, {0, 204}, {0, 0}},
                    {{192, 0}, {200, 196}, {397, 187}, {388, 0}, {192, 0}},
                    {{388, 0}, {397, 187}, {600, 176}, {600, 0}, {388, 0}},
                    {{0, 203}, {201, 195}, {208, 403}, {0, 411}, {0, 203}},
                    {{201, 195}, {208, 403}, {403, 392}, {395, 185}, {201, 203}},
                    {{395, 185}, {403, 392}, {600, 383}, {600, 177}, {395, 185}},
                    {{0, 412}, {209, 403}, {217, 600}, {0, 600}, {0, 412}},
                    {{209, 403}, {217, 600}, {412, 600}, {404, 393}, {209, 403}},
                    {{404, 393}, {412, 600}, {600, 600}, {600, 384}, {404, 393}}
            },
            {
                    // type 14
                    {{0, 0}, {184, 31}, {197, 200}, {0, 212}, {0, 0}},
                    {{180, 0}, {199, 201}, {400, 184}, {387, 0}, {180, 0}},
                    {{387, 0}, {400, 184}, {600, 169}, {600, 0}, {387, 0}},
                    {{0, 212}, {198, 199}, {212, 402}, {0, 417}, {0, 212}},
                    {{198, 199}, {212, 402}, {415, 386}, {400, 183}, {198, 199}},
                    {{401, 184}, {415, 389}, {600, 371}, {600, 169}, {401, 184}},
                    {{213, 401}, {227, 597}, {23, 415}, {213, 401}},
                    {{415, 386}, {432, 598}, {220, 583}, {219, 520}, {213, 401}, {415, 386}},
                    {{413, 385}, {431, 597}, {529, 378}, {413, 385}},
            }
    };

    /**
     * One {x, y} point per cell, indexed [type][cell] in the same 0 to 600 space as shapePolygons.
     * The point at a given index belongs to the polygon at that index in the same type. For
     * example, type 1 cell 0 is (99, 91), inside the 0 to 202 square of shapePolygons[1][0], and
     * type 4 cell 8 is (305, 256), inside the central octagon. Reordering cells in either table
     * without the other breaks this pairing. Unlike shapePolygons, this field is per instance, so
     * each CollageApplication2 object builds its own copy.
     */
    public final float[][][] shapePoints = {
            {
                    // type 0
                    {138, 136},
                    {318, 110},
                    {463, 154},

                    {120, 297},
                    {302, 302},
                    {494, 299},

                    {147, 450},
                    {293, 476},
                    {476, 461},
            },
            {
                    // type 1
                    {99, 91},
                    {300, 93},
                    {500, 83},

                    {88, 289},
                    {300, 293},
                    {498, 291},

                    {99, 491},
                    {300, 496},
                    {499, 493},
            },
            {
                    // type 2
                    {99, 91},
                    {300, 93},
                    {500, 83},

                    {88, 289},
                    {300, 293},
                    {498, 291},

                    {99, 491},
                    {300, 496},
                    {499, 493},
            },
            {
                    // type 3
                    {233, 113},
                    {363, 84},
                    {113, 234},
                    {149, 375},
                    {315, 290},
                    {480, 243},
                    {495, 370},
                    {265, 508},
                    {379, 465},
            },
            {
                    // type 4
                    {107, 101},
                    {302, 64},
                    {499, 103},

                    {536, 294},
                    {504, 506},
                    {294, 532},

                    {117, 481},
                    {56, 290},
                    {305, 256},
            },
            {
                    // type 5
                    {78, 108},
                    {273, 72},
                    {495, 73},

                    {79, 331},
                    {297, 289},
                    {519, 260},

                    {119, 514},
                    {337, 520},
                    {527, 487},
            },

            {
                    // type 6
                    {99, 91},
                    {300, 93},
                    {500, 83},

                    {88, 289},
                    {300, 293},
                    {498, 291},

                    {99, 491},
                    {300, 496},
                    {499, 493},
            },

            {
                    // type 7
                    {209, 79},
                    {398, 77},
                    {511, 200},

                    {504, 386},
                    {403, 514},
                    {191, 506},

                    {94, 381},
                    {102, 198},
                    {300, 300},
            },

            {
                    // type 8
                    {83, 108},
                    {268, 95},
                    {493, 80},

                    {96, 331},
                    {307, 292},
                    {515, 266},

                    {120, 510},
                    {331, 490},
                    {525, 476},
            },

            {
                    // type 9
                    {175, 102},
                    {135, 255},
                    {178, 417},

                    {299, 185},
                    {300, 336},
                    {302, 484},

                    {430, 102},
                    {475, 250},
                    {428, 412},
            },

            {
                    // type 10
                    {99, 91},
                    {300, 93},
                    {500, 83},

                    {88, 289},
                    {300, 293},
                    {498, 291},

                    {99, 491},
                    {300, 496},
                    {499, 493},
            },

            {
                    // type 11
                    {99, 91},
                    {300, 93},
                    {500, 83},

                    {88, 289},
                    {300, 293},
                    {498, 291},

                    {99, 491},
                    {300, 496},
                    {499, 493},
            },

            {
                    // type 12
                    {99, 91},
                    {300, 93},
                    {500, 83},

                    {88, 289},
                    {300, 293},
                    {498, 291},

                    {99, 491},
                    {300, 496},
                    {499, 493},
            },
            {
                    // type 13
                    {126, 125},
                    {303, 101},
                    {470, 121},

                    {126, 295},
                    {306, 299},
                    {494, 271},

                    {150, 485},
                    {312, 497},
                    {460, 477},
            },
            {
                    // type 14
                    {154, 150},
                    {288, 110},
                    {440, 149},

                    {108, 313},
                    {302, 290},
                    {495, 260},

                    {155, 441},
                    {328, 490},
                    {456, 425},
            }
    };

    /**
     * Returns the nine cell outlines for a shape id, or null when the id is not one of the fifteen
     * in shapeResIds. The result is the shared row of the static table itself, not a copy, so any
     * write to it changes the outlines for every later caller in the process. For example,
     * big_shape_type9_5 returns shapePolygons[4], whose central cell is the nine-point octagon.
     */
    public static float[][][] getShapePolygons( final int shapeResId ) {
        // A switch on R.drawable values compiles only while those ids are constant fields. The
        // case labels appear in name order, 1 then 10 to 15 then 2 to 9, and that order has no
        // effect on which branch runs. What matters is the index each id returns, which must stay
        // equal to the id's position in shapeResIds.
        switch( shapeResId ) {
            // The first shape id maps to index 0.
            case R.drawable.big_shape_type9_1:
                return shapePolygons[0];
            // Ids 10 to 15 map to indexes 9 to 14. They are listed before id 2 only because of the
            // name ordering, so keep each one's index at its suffix minus one.
            case R.drawable.big_shape_type9_10:
                return shapePolygons[9];
            case R.drawable.big_shape_type9_11:
                return shapePolygons[10];
            case R.drawable.big_shape_type9_12:
                return shapePolygons[11];
            case R.drawable.big_shape_type9_13:
                return shapePolygons[12];
            case R.drawable.big_shape_type9_14:
                return shapePolygons[13];
            case R.drawable.big_shape_type9_15:
                return shapePolygons[14];
            // Ids 2 to 9 map to indexes 1 to 8, again suffix minus one, matching their positions
            // in shapeResIds.
            case R.drawable.big_shape_type9_2:
                return shapePolygons[1];
            case R.drawable.big_shape_type9_3:
                return shapePolygons[2];
            case R.drawable.big_shape_type9_4:
                return shapePolygons[3];
            case R.drawable.big_shape_type9_5:
                return shapePolygons[4];
            case R.drawable.big_shape_type9_6:
                return shapePolygons[5];
            case R.drawable.big_shape_type9_7:
                return shapePolygons[6];
            case R.drawable.big_shape_type9_8:
                return shapePolygons[7];
            case R.drawable.big_shape_type9_9:
                return shapePolygons[8];
            // Any other int, including 0 or a texture id from textureResIds, falls through to
            // null. Callers that may pass such a value have to check for null before indexing the
            // result.
            default:
                return null;
        }
    }

    /**
     * Same id-to-index mapping as getShapePolygons, but it reads this instance's shapePoints, so
     * it needs a CollageApplication2 object. The returned rows are the instance's own arrays, so edits to them
     * persist on that instance.
     */
    public final float[][] getShapePoints( final int shapeResId ) {
        // This case list must stay in step with the one in getShapePolygons. If an id returned
        // polygon row i here but point row j, each cell's point would be paired with a different
        // cell's outline. For example, big_shape_type9_8 returns row 7 in both methods: eight
        // outlines and points around the edge plus the central square, whose point is (300, 300).
        switch( shapeResId ) {
            // Returns the instance row for shape 1, whose nine points are (138, 136) through (476,
            // 461), one per cell of shapePolygons[0].
            case R.drawable.big_shape_type9_1:
                return shapePoints[0];
            // Ids 10 to 15 again return rows 9 to 14. Rows 10 and 11 come out identical to rows 1,
            // 2 and 6, because those types share the same grid.
            case R.drawable.big_shape_type9_10:
                return shapePoints[9];
            case R.drawable.big_shape_type9_11:
                return shapePoints[10];
            case R.drawable.big_shape_type9_12:
                return shapePoints[11];
            case R.drawable.big_shape_type9_13:
                return shapePoints[12];
            case R.drawable.big_shape_type9_14:
                return shapePoints[13];
            case R.drawable.big_shape_type9_15:
                return shapePoints[14];
            case R.drawable.big_shape_type9_2:
                return shapePoints[1];
            case R.drawable.big_shape_type9_3:
                return shapePoints[2];
            case R.drawable.big_shape_type9_4:
                return shapePoints[3];
            case R.drawable.big_shape_type9_5:
                return shapePoints[4];
            case R.drawable.big_shape_type9_6:
                return shapePoints[5];
            case R.drawable.big_shape_type9_7:
                return shapePoints[6];
            case R.drawable.big_shape_type9_8:
                return shapePoints[7];
            case R.drawable.big_shape_type9_9:
                return shapePoints[8];
            // As in getShapePolygons, an unknown id yields null rather than an exception. Because
            // the table is per instance, two CollageApplication2 objects return different array
            // objects with equal contents, so a point moved through one is not seen through the
            // other.
            default:
                return null;
        }
    }
}
