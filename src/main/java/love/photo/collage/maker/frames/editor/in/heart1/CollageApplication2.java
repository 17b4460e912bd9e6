/*
 * Holds app-wide lookup tables of drawable resource ids for collage frames and textures, plus a
 * set of points for each frame. getFramePoints links the two frame tables by position: it finds a
 * frame id's index in frameIds and returns the point set at the same index in framePoints. Both
 * frame tables have 50 entries, so adding, removing or reordering a frame means editing both in
 * the same place.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Application;

public class CollageApplication2 extends Application {
    /**
     * Order matters, because getFramePoints uses each id's position here as the row to read in
     * framePoints. The array reference is final, but its elements can still be written.
     */
    public static final int[] frameIds = {
            R.drawable.cad2d_1, R.drawable.cad2d_2, R.drawable.cad2d_3, R.drawable.cad2d_4, R.drawable.cad2d_5,
            R.drawable.cad2d_6, R.drawable.cad2d_7, R.drawable.cad2d_8, R.drawable.cad2d_9, R.drawable.cad2d_10,
            R.drawable.cad2d_11, R.drawable.cad2d_12, R.drawable.cad2d_13, R.drawable.cad2d_14, R.drawable.cad2d_15,
            R.drawable.cad2d_16, R.drawable.cad2d_17, R.drawable.cad2d_18, R.drawable.cad2d_19, R.drawable.cad2d_20,
            R.drawable.cad2d_21, R.drawable.cad2d_22, R.drawable.cad2d_23, R.drawable.cad2d_24, R.drawable.cad2d_25,
            R.drawable.cad2d_26, R.drawable.cad2d_27, R.drawable.cad2d_28, R.drawable.cad2d_29, R.drawable.cad2d_30,
            R.drawable.cad2d_31, R.drawable.cad2d_32, R.drawable.cad2d_33, R.drawable.cad2d_34, R.drawable.cad2d_35,
            R.drawable.cad2d_36, R.drawable.cad2d_37, R.drawable.cad2d_38, R.drawable.cad2d_39, R.drawable.cad2d_40,
            R.drawable.cad2d_41, R.drawable.cad2d_42, R.drawable.cad2d_43, R.drawable.cad2d_44, R.drawable.cad2d_45,
            R.drawable.cad2d_46, R.drawable.cad2d_47, R.drawable.cad2d_48, R.drawable.cad2d_49, R.drawable.cad2d_50
    };
    /**
     * The first two entries are the color-palette and change-background drawables; the 41 texture
     * drawables follow, for 43 entries in all. This field is not final, so it can be replaced as a
     * whole at runtime.
     */
    public static int[] textureIds = {
            R.drawable.adtext_palette, R.drawable.changebackground,
            R.drawable.premtextures1, R.drawable.premtextures2, R.drawable.premtextures3, R.drawable.premtextures4, R.drawable.premtextures5, R.drawable.premtextures6, R.drawable.premtextures7,R.drawable.premtextures8,R.drawable.premtextures9,R.drawable.premtextures10,
            R.drawable.premtextures11, R.drawable.premtextures12, R.drawable.premtextures13, R.drawable.premtextures14, R.drawable.premtextures15, R.drawable.premtextures16, R.drawable.premtextures17, R.drawable.premtextures18, R.drawable.premtextures19, R.drawable.premtextures20,
            R.drawable.premtextures21, R.drawable.premtextures22, R.drawable.premtextures23, R.drawable.premtextures24, R.drawable.premtextures25, R.drawable.premtextures26, R.drawable.premtextures27, R.drawable.premtextures28, R.drawable.premtextures29,R.drawable.premtextures30,
            R.drawable.premtextures31, R.drawable.premtextures32, R.drawable.premtextures33, R.drawable.premtextures34, R.drawable.premtextures35, R.drawable.premtextures36, R.drawable.premtextures37, R.drawable.premtextures38, R.drawable.premtextures39, R.drawable.premtextures40,
            R.drawable.premtextures41 };
    /**
     * Static, so there is one value for the whole process, starting at index 0.
     */
    public static int selectedIndex = 0;
    // Points for each frame, in frameIds order
    public final float[][][] framePoints = {
            {{172,141},{435,149},{172,406},{439,417}},
            {{147,158},{460,162},{300,290},{300,495}},
            {{124,118},{476,120},{300,300},{125,476},{477,474}},
            {{152,228},{295,128},{447,207},{455,380},{308,473},{153,391}},
            {{127,125},{475,123},{300,300},{128,471},{482,476}},
            {{152,176},{306,176},{455,176},{147,433},{306,433},{456,433}},
            {{86,261},{212,116},{390,118},{516,253},{294,430}},
            {{300,160},{148,296},{458,297},{148,487},{451,488}},
            {{148,213},{303,126},{455,214},{142,400},{303,487},{454,380}},
            {{480,128},{478,266},{360,334},{240,264},{122,341},{124,471}},
            {{172,88},{437,88},{166,290},{437,290},{154,496},{460,496}},
            {{171,183},{405,163},{168,412},{404,437}},
            {{153,136},{451,138},{152,468},{450,474}},
            {{300,146},{193,326},{407,329},{93,501},{305,505},{508,503}},
            {{161,155},{418,190},{191,414},{445,444}},
            {{193,151},{408,150},{124,351},{480,351},{294,466}},
            {{233,57},{135,161},{324,204},{153,401},{429,470}},
            {{104,209},{297,215},{495,211},{193,403},{405,400}},
            {{214,108},{383,120},{198,295},{404,293},{201,494},{407,496}},
            {{86,77},{321,112},{116,278},{405,420}},
            {{103,106},{318,111},{104,314},{315,311},{478,480}},
            {{99,256},{307,430},{368,102},{505,218}},
            {{110,386},{300,280},{493,385}},
            {{68,63},{538,64},{300,300},{67,538},{537,536}},
            {{151,138},{282,283},{450,443}},
            {{152,224},{447,230},{207,437},{401,441}},
            {{304,141},{454,272},{145,271},{200,468},{402,468}},
            {{274,144},{122,311},{457,331}},
            {{62,508},{158,402},{302,343},{448,404},{536,501}},
            {{287,109},{102,292},{503,310},{280,503}},
            {{166,116},{460,118},{300,300},{88,370},{304,496},{512,368}},
            {{137,357},{461,160},{397,372}},
            {{160,140},{472,155},{135,450},{445,465}},
            {{300,90},{87,296},{300,300},{511,294},{303,513}},
            {{294,93},{86,301},{290,298},{491,298},{306,507}},
            {{100,300},{296,102},{294,300},{295,497},{500,283}},
            {{114,300},{451,103},{364,304},{450,494}},
            {{104,282},{300,143},{301,451},{503,273}},
            {{106,185},{395,100},{205,498},{500,387}},
            {{225,100},{383,298},{170,500},{435,500}},
            {{165,155},{428,158},{368,450}},
            {{400,100},{300,300},{213,470},{450,495}},
            {{150,143},{461,143},{301,345},{116,474},{477,472}},
            {{177,104},{405,165},{178,393},{426,462}},
            {{310,255},{64,391},{304,519},{527,387}},
            {{274,106},{460,234},{417,429},{264,515},{109,418},{98,243}},
            {{265,96},{466,91},{133,509},{332,508}},
            {{78,525},{226,487},{373,424},{525,307}},
            {{200,394},{373,104},{475,266}},
            {{220,208},{466,228},{237,461},{481,460}}
    };

    /**
     * Returns the inner array itself rather than a copy, so a caller that writes into it changes
     * the table for every later caller.
     */
    public final float[][] getFramePoints(int frameId) {
        // Linear scan over 50 ids. For example, R.drawable.cad2d_3 matches at i = 2 and returns
        // five points, starting with {124,118}.
        for (int i = 0; i < frameIds.length; i++) {
            // If an id appeared twice, the first match would win.
            if (frameIds[i] == frameId) return framePoints[i];
        }
        // An id that is not a frame gives null, so callers must check before reading points.
        return null;
    }
}
