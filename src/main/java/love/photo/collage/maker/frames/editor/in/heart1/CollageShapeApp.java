/*
 * Holds a fixed table of collage layouts and looks one up by the frame drawable it belongs to.
 * Each layout is three regions, and each region is an outline of points in a 600 by 600 coordinate
 * space. The class carries no instance state: the table is a static array built when the class is
 * initialised, and getShapes is a plain switch from a drawable resource id to one position in that
 * array. Callers receive the table's own nested arrays rather than copies, so every lookup shares
 * them, and an edit made through one result is seen by all later lookups.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Application;

/**
 * Extends the platform Application type but adds no lifecycle code. Everything it offers is
 * static, so the table and the lookup are used without any instance of this class.
 */
public class CollageShapeApp extends Application {
    /**
     * Indexed as shapes[layout][region][point][coordinate], where each point is a pair of floats.
     * All 50 layouts hold exactly three regions, and every coordinate lies between 0 and 600, so
     * all outlines share one 600 by 600 reference square. Point counts vary per region, from four
     * up to eleven. Many outlines end by repeating their first point, while others stop a unit or
     * two short of it. Regions may overlap, leave gaps or keep a margin, so they need not tile the
     * square. The final modifier fixes only this reference; the nested arrays stay writable.
     */
    public static final float[][][][] shapes = {
            {
                            {{300f,300f},{300f,0f},{0f,0f},{0f,300f},{300f,300f}},//1
                            {{0f,300f},{300f,300f},{300f,600f},{0f,600f},{0f,300f}},//2
                            {{300f,0f},{600f,0f},{600f,600f},{300f,600f},{300f,0f}}//3
                    },
                    {
                            {{203f,434f},{203f,10f},{0f,10f},{0f,436f},{203f,434f}},
                            {{203f,500f},{203f,77f},{395f,86f},{395f,503f},{203f,500f}},
                            {{396f,600f},{396f,162f},{600f,162f},{600f,600f},{396f,600f}}
                    },
                    {
                            {{600f,202f},{600f,0f},{151f,0f},{151f,202f},{600f,202f}},
                            {{100f,202f},{518f,202f},{518f,397f},{89f,597f},{100f,202f}},
                            {{0f,395f},{435f,395f},{435f,600f},{0f,600f},{0f,395f}}
                    },
                    {
                            {{444f,202f},{444f,0f},{0f,0f},{0f,202f},{444f,202f}},
                            {{167f,202f},{600f,202f},{600f,399f},{162f,399f},{167f,202f}},
                            {{0f,399f},{441f,399f},{441f,600f},{0f,600f},{0f,399f}}
                    },
                    {
                            {{204f,600f},{204f,170f},{0f,170f},{0f,600f},{204f,600f}},
                            {{203f,431f},{203f,0f},{397f,0f},{397f,444f},{203f,431f}},
                            {{399f,164f},{600f,164f},{600f,600f},{399f,600f},{399f,164f}}
                    },
                    {
                            {{279f,600f},{279f,0f},{0f,0f},{0f,600f},{279f,600f}},
                            {{279f,336f},{279f,75f},{508f,70f},{520f,328f},{279f,336f}},
                            {{352f,336f},{600f,336f},{600f,600f},{341f,600f},{352f,336f}}
                    },
                    {
                            {{324f,250f},{324f,0f},{0f,0f},{0f,250f},{324f,250f}},
                            {{322f,247f},{322f,600f},{105f,600f},{106f,252f},{322f,247f}},
                            {{327f,600f},{327f,0f},{600f,0f},{600f,600f},{327f,600f}}
                    },
                    {
                            {{205f,405f},{205f,198f},{0f,198f},{0f,405f},{205f,405f}},
                            {{205f,405f},{205f,198f},{398f,205f},{398f,398f},{205f,405f}},
                            {{395f,398f},{396f,205f},{600f,197f},{600f,394f},{395f,398f}}
                    },
                    {
                            {{221f,202f},{215f,0f},{0f,0f},{0f,203f},{221f,202f}},
                            {{181f,203f},{401f,204f},{397f,398f},{193f,398f},{181f,203f}},
                            {{400f,403f},{600f,401f},{600f,600f},{395f,600f},{400f,403}}
                    },
                    {
                            {{203f,397f},{203f,0f},{0f,0f},{0f,397f},{203f,397f}},
                            {{203f,600f},{203f,0f},{389f,0f},{389f,600f},{203f,600f}},
                            {{396f,196f},{600f,196f},{600f,600f},{398f,600f},{398f,600f},{396f,196f}}
                    },
                    {
                            {{300f,300f},{300f,0f},{0f,0f},{0f,300f},{300f,300f}},
                            {{300f,300f},{300f,0f},{600f,0f},{600f,300f},{300f,300f}},
                            {{300f,300f},{600f,300f},{600f,600f},{300f,600f},{300f,300f}}
                    },

                    {
                            {{280f,274f},{280f,0f},{0f,0f},{0f,274f},{280f,274f}},
                            {{301f,268f},{301f,0f},{600f,0f},{600f,271f},{301f,268f}},
                            {{505f,268f},{505f,565f},{82f,565f},{96f,276f},{505f,268f}}
                    },
                    {
                            {{600f,243f},{600f,0f},{0f,0f},{0f,243f},{600f,243f}},
                            {{327f,600f},{327f,385f},{0f, 385f},{0f,600f},{327f,600f}},
                            {{324f,600f},{324f,244f},{600f,244f},{600f,600f},{324f,600f}}
                    },
                    {
                            {{99f,276f},{99f,0f},{600f, 0f},{600f,271f},{99f,276f}},
                            {{258f,277f},{258f,508f},{0f, 508f},{0f,277f},{258f, 277f}},
                            {{259f,285f},{600f,285f},{600f,600f},{258f,600f},{259f,285f}}
                    },
                    {
                            {{322f,271f},{322f,0f},{109f,0f},{120f,273f},{322f,271f}},
                            {{0f,274f},{328f,274f},{328f,600f},{0f,600f},{0f,274f}},
                            {{328f,276f},{600f,276f},{600f,480f},{325f,480f},{328f,276f}}
                    },
                    {
                            {{264f,235f},{264f,0f},{0f, 0f},{0f,235f},{264f,235f}},
                            {{345f,231f},{345f,0f},{600f,0f},{600f,234f},{345f,231f}},
                            {{600f,237f},{600f,600f},{0f, 600f},{0f,228f},{600f,237f}}
                    },
                    {
                            {{300f, 286f},{577f, 157f},{309f, 0f},{16f, 163f},{97f, 201f},{300f, 286f}},
                            {{298f, 288f},{298f, 600f},{0f, 600f},{6f, 169f},{78f, 192f},{298f, 288f}},
                            {{300f, 291f},{300f, 600f},{600f, 600f},{594f, 159f},{513f, 192f},{300f, 291f}}
                    },
                    {
                            {{225f, 580f},{274f, 39f},{66f, 21f},{19f, 562f},{225f, 580f}},
                            {{269f, 371f},{271f, 188f},{576f, 189f},{574f, 371f},{269f, 371f}},
                            {{267f, 389f},{584f, 390f},{584f, 575f},{269f, 573f},{267f, 389f}}
                    },
                    {
                            {{442f, 291f},{442f, 0f},{174f, 0f},{136f, 303f},{442f, 291f}},
                            {{0f, 300f},{298f, 312f},{274f, 600f},{0f, 600f},{0f, 300f}},
                            {{307f, 310f},{591f, 291f},{600f, 600f},{298f, 600f},{307f, 310f}}
                    },
                    {
                            {{256f, 364f},{333f, 273f},{336f, 109f},{0f, 109f},{0f, 358f},{256f, 364f}},
                            {{354f, 274f},{354f, 0f},{600f, 0f},{600f, 318f},{429f, 321f},{424f, 274f},{354f, 274f}},
                            {{498f, 322f},{498f, 600f},{282f, 600f},{282f, 337f},{334f, 288f},{367f, 276f},{427f, 279f},{427f, 316f},{498f, 322f}}
                    },
                    {
                            {{358f, 439f},{358f, 6f},{5f, 5f},{5f, 439f},{358f, 439f}},
                            {{590f, 461f},{588f, 155f},{380f, 156f},{380f, 460f},{589f, 460f}},
                            {{402f, 590f},{404f, 444f},{247f, 442f},{248f, 587f},{403f, 587f}}
                    },
                    {
                            {{261f, 205f},{361f, 0f},{0f, 0f},{0f, 205f},{261f, 205f}},
                            {{245f, 443f},{269f, 424f},{292f, 406f},{332f, 374f},{376f, 329f},{370f, 250f},{333f, 221f},{286f, 221f},{116f, 221f},{116f, 440f},{245f, 443f}},
                            {{481f, 592f},{592f, 592f},{592f, 339f},{395f, 332f},{339f, 377f},{299f, 414f},{264f, 457f},{263f, 495f},{263f, 600f},{481f, 592f}}
                    },
                    {
                            {{434f, 288f},{434f, 28f},{154f, 28f},{154f, 287f},{434f, 288f}},
                            {{280f, 563f},{280f, 313f},{5f, 313f},{5f, 563f},{280f, 563f}},
                            {{591f, 568f},{591f, 308f},{313f, 308f},{313f, 568f},{591f, 568f}}
                    },
                    {
                            {{169f, 564f},{169f, 184f},{7f, 184f},{7f, 564f},{169f, 564f}},
                            {{405f, 571f},{405f, 15f},{174f, 15f},{174f, 571f},{405f, 571f}},
                            {{582f, 544f},{582f, 195f},{432f, 195f},{432f, 544f},{582f, 544f}}
                    },
                    {
                            {{301f, 343f},{474f, 233f},{473f, 31f},{94f, 7f},{167f, 265f},{300f, 343f}},
                            {{287f, 594f},{297f, 346f},{116f, 255f},{12f, 251f},{7f, 588f},{286f, 593f}},
                            {{590f, 587f},{589f, 289f},{435f, 270f},{311f, 355f},{307f, 579f},{590f, 586f}}
                    },
                    {
                            {{140f, 423f},{340f, 258f},{169f, 48f},{7f, 177f},{139f, 421f}},
                            {{385f, 597f},{550f, 451f},{351f, 266f},{153f, 446f},{385f, 594f}},
                            {{447f, 361f},{595f, 110f},{503f, 12f},{257f, 131f},{445f, 360f}}
                    },
                    {
                            {{302f, 577f},{292f, 253f},{26f, 54f},{8f, 577f},{303f, 578f}},
                            {{302f, 254f},{534f, 34f},{95f, 8f},{158f, 141f},{302f, 254f}},
                            {{581f, 592f},{588f, 132f},{406f, 160f},{304f, 249f},{301f, 562f},{583f, 594f}}
                    },
                    {
                            {{211f, 587f},{218f, 64f},{7f, 52f},{5f, 582f},{211f, 589f}},
                            {{379f, 585f},{383f, 58f},{217f, 58f},{209f, 586f},{380f, 589f}},
                            {{593f, 587f},{592f, 84f},{392f, 77f},{392f, 580f},{592f, 587f}}
                    },
                    {
                            {{260f, 260f},{260f, 53f},{38f, 58f},{42f, 264f},{262f, 259f}},
                            {{566f, 261f},{562f, 58f},{352f, 56f},{360f, 266f},{566f, 261f}},
                            {{579f, 539f},{587f, 308f},{13f, 305f},{16f, 543f},{580f, 538f}}
                    },
                    {
                            {{438f, 196f},{441f, 17f},{157f, 14f},{144f, 167f},{224f, 191f},{438f, 195f}},
                            {{393f, 363f},{487f, 320f},{483f, 198f},{240f, 202f},{167f, 169f},{103f, 169f},{100f, 359f},{224f, 361f},{393f, 363f}},
                            {{506f, 583f},{503f, 362f},{71f, 368f},{79f, 583f},{508f, 584f}}
                    },

                    {
                            {{233f, 584f},{237f, 340f},{149f, 335f},{148f, 298f},{11f, 302f},{11f, 586f},{231f, 584f}},
                            {{401f, 543f},{374f, 335f},{456f, 303f},{458f, 103f},{150f, 101f},{159f, 332f},{222f, 335f},{243f, 565f},{401f, 543f}},
                            {{591f, 574f},{583f, 290f},{438f, 308f},{371f, 335f},{381f, 570f},{592f, 575f},}
                    },
                    {
                            {{108f, 411f},{129f, 298f},{200f, 231f},{283f, 211f},{284f, 109f},{9f, 102f},{10f, 410f},{107f, 409f}},
                            {{286f, 548f},{457f, 255f},{271f, 211f},{193f, 239f},{123f, 308f},{77f, 547f},{287f, 550f}},
                            {{592f, 582f},{580f, 315f},{415f, 327f},{267f, 584f},{592f, 582f}}
                    },

                    {
                            {{200f, 358f},{204f, 207f},{358f, 203f},{357f, 16f},{13f, 14f},{11f, 357f},{202f, 357f}},
                            {{403f, 398f},{401f, 201f},{200f, 209f},{199f, 403f},{402f, 399f}},
                            {{589f, 584f},{592f, 251f},{400f, 251f},{394f, 398f},{251f, 403f},{247f, 584f},{589f, 584f}}
                    },
                    {
                            {{297f, 541f},{294f, 492f},{169f, 489f},{151f, 483f},{146f, 310f},{6f, 319f},{11f, 595f},{298f, 543f}},
                            {{425f, 487f},{439f, 472f},{439f, 205f},{151f, 205f},{154f, 479f},{181f, 489f},{423f, 488f}},
                            {{593f, 593f},{593f, 314f},{443f, 305f},{441f, 466f},{433f, 482f},{404f, 489f},{299f, 494f},{302f, 590f},{593f, 593f}}
                    },

                    {
                            {{216f, 223f},{218f, 14f},{11f, 15f},{12f, 224f},{216f, 223f}},
                            {{399f, 401f},{405f, 18f},{222f, 18f},{221f, 214f},{12f, 226f},{14f, 425f},{401f, 401f}},
                            {{584f, 591f},{590f, 191f},{410f, 189f},{401f, 405f},{174f, 410f},{178f, 586f},{584f, 589f}}
                    },
                    {
                            {{399f, 175f},{397f, 15f},{200f, 22f},{201f, 175f},{400f, 176f}},
                            {{589f, 378f},{583f, 210f},{17f, 218f},{15f, 385f},{589f, 380f}},
                            {{390f, 583f},{384f, 415f},{214f, 413f},{215f, 582f},{388f, 584f}}
                    },
                    {
                            {{581f, 217f},{576f, 13f},{20f, 21f},{22f, 221f},{580f, 217f}},
                            {{572f, 419f},{572f, 224f},{28f, 221f},{19f, 413f},{570f, 419f}},
                            {{563f, 585f},{563f, 422f},{50f, 417f},{49f, 586f},{562f, 585f}}
                    },
                    {
                            {{203f, 358f},{302f, 229f},{296f, 13f},{38f, 21f},{53f, 361f},{203f, 358f}},
                            {{447f, 587f},{282f, 254f},{73f, 584f},{447f, 587f}},
                            {{395f, 445f},{558f, 416f},{427f, 66f},{302f, 298f},{395f, 445f}}
                    },
                    {
                            {{354f, 581f},{172f, 203f},{6f, 578f},{354f, 581f}},
                            {{586f, 582f},{585f, 322f},{340f, 326f},{341f, 584f},{587f, 581f}},
                            {{321f, 515f},{350f, 322f},{462f, 322f},{463f, 178f},{177f, 168f},{169f, 308f},{321f, 517f}}
                    },
                    {
                            {{295f, 560f},{294f, 328f},{14f, 167f},{15f, 554f},{294f, 560f}},
                            {{591f, 581f},{588f, 211f},{296f, 328f},{302f, 576f},{591f, 581f}},
                            {{290f, 340f},{570f, 52f},{54f, 53f},{290f, 340f}}
                    },
                    {
                            {{371f, 582f},{350f, 483f},{246f, 480f},{207f, 447f},{184f, 397f},{127f, 380f},{16f, 417f},{17f, 577f},{371f, 581f}},
                            {{463f, 482f},{462f, 267f},{416f, 212f},{320f, 178f},{159f, 351f},{184f, 406f},{208f, 449f},{247f, 477f},{464f, 481f}},
                            {{541f, 366f},{570f, 29f},{340f, 27f},{363f, 189f},{436f, 224f},{463f, 277f},{465f, 361f},{541f, 365f}}
                    },
                    {
                            {{191f, 451f},{232f, 243f},{11f, 269f},{10f, 465f},{191f, 451f}},
                            {{479f, 587f},{457f, 457f},{405f, 456f},{382f, 268f},{210f, 274f},{199f, 445f},{115f, 558f},{133f, 583f},{479f, 586f}},
                            {{590f, 446f},{588f, 250f},{392f, 265f},{404f, 449f},{590f, 446f}}
                    },
                    {
                            {{309f, 98f},{35f, 13f},{78f, 283f},{310f, 98f}},
                            {{475f, 309f},{302f, 103f},{87f, 287f},{233f, 502f},{475f, 309f}},
                            {{564f, 594f},{480f, 310f},{232f, 499f},{561f, 592f}}
                    },
                    {
                            {{345f, 577f},{159f, 173f},{7f, 505f},{28f, 572f},{342f, 577f}},
                            {{391f, 280f},{425f, 30f},{208f, 44f},{203f, 271f},{391f, 280f}},
                            {{554f, 593f},{591f, 491f},{443f, 176f},{229f, 479f},{303f, 561f},{553f, 591f}}
                    },
                    {
                            {{185f, 503f},{193f, 15f},{14f, 9f},{9f, 502f},{185f, 502f}},
                            {{410f, 588f},{403f, 75f},{201f, 81f},{185f, 587f},{411f, 589f}},
                            {{590f, 474f},{584f, 11f},{391f, 27f},{429f, 476f},{590f, 473f}}
                    },
                    {
                            {{9f, 578f},{298f, 291f},{297f, 15f},{13f, 46f},{8f, 576f}},
                            {{590f, 295f},{583f, 13f},{300f, 15f},{300f, 299f},{590f, 295f}},
                            {{562f, 587f},{579f, 302f},{294f, 300f},{99f, 488f},{70f, 568f},{112f, 587f},{562f, 587f}}
                    },
                    {
                            {{410f, 272f},{288f, 82f},{187f, 272f},{408f, 271f}},
                            {{528f, 417f},{521f, 274f},{124f, 277f},{98f, 418f},{529f, 419f}},
                            {{589f, 582f},{586f, 426f},{20f, 425f},{11f, 584f},{589f, 582f}}
                    },
                    {
                            {{151f, 548f},{206f, 435f},{89f, 258f},{7f, 270f},{4f, 561f},{152f, 547f}},
                            {{550f, 591f},{576f, 309f},{205f, 435f},{151f, 566f},{154f, 588f},{550f, 590f}},
                            {{221f, 434f},{389f, 345f},{336f, 9f},{79f, 17f},{129f, 321f},{220f, 432f}}
                    },
                    {
                            {{289f, 364f},{283f, 248f},{302f, 204f},{350f, 155f},{378f, 118f},{381f, 14f},{12f, 31f},{8f, 396f},{288f, 364f}},
                            {{388f, 577f},{305f, 371f},{69f, 381f},{70f, 590f},{387f, 579f}},
                            {{489f, 514f},{585f, 481f},{584f, 134f},{353f, 142f},{289f, 242f},{281f, 304f},{290f, 361f},{489f, 515f}}
                    },
                    {
                            {{286f, 293f},{288f, 78f},{6f, 113f},{5f, 320f},{285f, 293f}},
                            {{555f, 578f},{519f, 308f},{47f, 304f},{33f, 575f},{556f, 578f}},
                            {{587f, 300f},{589f, 64f},{306f, 128f},{310f, 304f},{587f, 300f}}
                    }

    };

    // Maps a collage frame drawable to its polygon outlines; null for unknown frames.
    public static float[][][] getShapes(int resource) {
        // Each case is a resource id from the generated R class, and the id value has no link to
        // the array index, so the pairing rests only on the order of these cases. A new frame
        // needs both a case here and a layout at the matching position in shapes. Otherwise the
        // lookup returns another frame's outlines or throws ArrayIndexOutOfBoundsException.
        switch (resource){
            // Frame collages3_N maps to shapes[N-1] in every case. Here collages3_1 gets layout 0,
            // whose three rectangles tile the square exactly: the first spans 0 to 300 on both
            // coordinates, the second 0 to 300 by 300 to 600, and the third 300 to 600 by 0 to
            // 600.
            case R.drawable.collages3_1:
                return shapes[0];
            case R.drawable.collages3_2:
                return shapes[1];
            case R.drawable.collages3_3:
                return shapes[2];
            case R.drawable.collages3_4:
                return shapes[3];
            case R.drawable.collages3_5:
                return shapes[4];
            case R.drawable.collages3_6:
                return shapes[5];
            case R.drawable.collages3_7:
                return shapes[6];
            case R.drawable.collages3_8:
                return shapes[7];
            case R.drawable.collages3_9:
                return shapes[8];
            // Layout 9's third region lists six points with (398,600) twice in a row. Code walking
            // these outlines cannot assume a fixed point count or distinct consecutive points.
            case R.drawable.collages3_10:
                return shapes[9];
            // Layout 10 covers only three quadrants, given as first coordinate by second: 0-300 by
            // 0-300, 300-600 by 0-300, and 300-600 by 300-600. The 0-300 by 300-600 quadrant
            // belongs to no region at all.
            case R.drawable.collages3_11:
                return shapes[10];
            case R.drawable.collages3_12:
                return shapes[11];
            case R.drawable.collages3_13:
                return shapes[12];
            case R.drawable.collages3_14:
                return shapes[13];
            case R.drawable.collages3_15:
                return shapes[14];
            // In layout 15 the two upper regions span 0-264 and 345-600 on the first coordinate,
            // leaving a strip between them. The third region's top edge runs from (0,228) to
            // (600,237), so near the left it overlaps the first region, which reaches down to 235.
            case R.drawable.collages3_16:
                return shapes[15];
            // Layout 16 uses six-point outlines that meet near the centre. Each begins and ends on
            // the same point around (300,290); for example, the first runs (300,286), (577,157),
            // (309,0), (16,163), (97,201) and back to (300,286).
            case R.drawable.collages3_17:
                return shapes[16];
            case R.drawable.collages3_18:
                return shapes[17];
            case R.drawable.collages3_19:
                return shapes[18];
            case R.drawable.collages3_20:
                return shapes[19];
            // Layout 20 keeps about 5 units inside the square's edges. Its second outline starts
            // at (590,461) but ends at (589,460), so it is not closed by a repeated point.
            case R.drawable.collages3_21:
                return shapes[20];
            // Layout 21 has the longest outline in the table: its second region has eleven points,
            // tracing a curved edge through (332,374), (376,329), (370,250) and (333,221) before
            // running straight along 221 to (116,221).
            case R.drawable.collages3_22:
                return shapes[21];
            case R.drawable.collages3_23:
                return shapes[22];
            case R.drawable.collages3_24:
                return shapes[23];
            case R.drawable.collages3_25:
                return shapes[24];
            // Layout 25 is made of tilted four-sided regions rather than axis-aligned ones. For
            // example, the first region has corners (140,423), (340,258), (169,48) and (7,177),
            // ending on (139,421) instead of repeating its start.
            case R.drawable.collages3_26:
                return shapes[25];
            case R.drawable.collages3_27:
                return shapes[26];
            case R.drawable.collages3_28:
                return shapes[27];
            case R.drawable.collages3_29:
                return shapes[28];
            case R.drawable.collages3_30:
                return shapes[29];
            case R.drawable.collages3_31:
                return shapes[30];
            case R.drawable.collages3_32:
                return shapes[31];
            case R.drawable.collages3_33:
                return shapes[32];
            case R.drawable.collages3_34:
                return shapes[33];
            case R.drawable.collages3_35:
                return shapes[34];
            case R.drawable.collages3_36:
                return shapes[35];
            case R.drawable.collages3_37:
                return shapes[36];
            // Layout 37's second region is a triangle written as four points, with its first
            // corner (447,587) repeated at the end. Together with layout 38's first region, it is
            // the smallest outline in the table.
            case R.drawable.collages3_38:
                return shapes[37];
            case R.drawable.collages3_39:
                return shapes[38];
            case R.drawable.collages3_40:
                return shapes[39];
            case R.drawable.collages3_41:
                return shapes[40];
            case R.drawable.collages3_42:
                return shapes[41];
            // Layout 42 is made of slanted regions. Its first region is a triangle, (309,98),
            // (35,13), (78,283), that closes on (310,98), one unit off its start, and its third
            // region is again three corners plus a near-repeat.
            case R.drawable.collages3_43:
                return shapes[42];
            case R.drawable.collages3_44:
                return shapes[43];
            case R.drawable.collages3_45:
                return shapes[44];
            case R.drawable.collages3_46:
                return shapes[45];
            case R.drawable.collages3_47:
                return shapes[46];
            case R.drawable.collages3_48:
                return shapes[47];
            case R.drawable.collages3_49:
                return shapes[48];
            // This is the last layout. Index 49 is the highest any case reads, which matches the
            // 50 entries in shapes, so every case here stays in bounds.
            case R.drawable.collages3_50:
                return shapes[49];
        }
        // Reached for any id outside the 50 cases above, including ids of other drawables. Nothing
        // here throws for an unknown frame, so callers must check for null before indexing the
        // result.
        return null;
    }

}
