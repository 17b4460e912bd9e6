/*
 * Keeps static tables of fifteen frame drawables and forty-three texture drawables, plus nine (x,
 * y) slot points for each frame. getSlotPoints resolves a frame drawable id through a switch that
 * sends magicphotoK to row K-1, so magicPhotoIds, slotPoints and the cases must keep one order and
 * length. ThumbnailLoader iterates magicPhotoIds, GridItemClickListener indexes it by grid
 * position, and ThumbnailClickListener writes selectedIndex. These statics are therefore the state
 * the frame pickers share.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Application;

public class MagicPhotoApplication extends Application {
    /**
     * Fifteen frames, magicphoto1 to magicphoto15. Position i here is also the thumbnail view id
     * and the grid position used to pick that frame.
     */
    public static final int[] magicPhotoIds = new int[]{R.drawable.magicphoto1, R.drawable.magicphoto2, R.drawable.magicphoto3, R.drawable.magicphoto4, R.drawable.magicphoto5, R.drawable.magicphoto6, R.drawable.magicphoto7, R.drawable.magicphoto8, R.drawable.magicphoto9, R.drawable.magicphoto10, R.drawable.magicphoto11, R.drawable.magicphoto12, R.drawable.magicphoto13, R.drawable.magicphoto14, R.drawable.magicphoto15};
    /**
     * ThumbnailClickListener writes the tapped thumbnail's id here, so after a tap it holds 0 to
     * 14; it starts at 0.
     */
    public static int selectedIndex = 0;

    /**
     * Holds the same forty-three ids, in the same order, as CollageApplication.textureIds;
     * premtexturesN is at index N+1.
     */
    public static int[] textureIds = new int[]{R.drawable.adtext_palette, R.drawable.changebackground, R.drawable.premtextures1, R.drawable.premtextures2, R.drawable.premtextures3, R.drawable.premtextures4, R.drawable.premtextures5, R.drawable.premtextures6, R.drawable.premtextures7, R.drawable.premtextures8, R.drawable.premtextures9, R.drawable.premtextures10, R.drawable.premtextures11, R.drawable.premtextures12, R.drawable.premtextures13, R.drawable.premtextures14, R.drawable.premtextures15, R.drawable.premtextures16, R.drawable.premtextures17, R.drawable.premtextures18, R.drawable.premtextures19, R.drawable.premtextures20, R.drawable.premtextures21, R.drawable.premtextures22, R.drawable.premtextures23, R.drawable.premtextures24, R.drawable.premtextures25, R.drawable.premtextures26, R.drawable.premtextures27, R.drawable.premtextures28, R.drawable.premtextures29, R.drawable.premtextures30, R.drawable.premtextures31, R.drawable.premtextures32, R.drawable.premtextures33, R.drawable.premtextures34, R.drawable.premtextures35, R.drawable.premtextures36, R.drawable.premtextures37, R.drawable.premtextures38, R.drawable.premtextures39, R.drawable.premtextures40, R.drawable.premtextures41};

    // Slot coordinates for each frame, in the same order as magicPhotoIds
    public final float[][][] slotPoints = new float[][][]{
            {   {138.0F, 136.0F}, {318.0F, 110.0F}, {463.0F, 154.0F},
                    {120.0F, 297.0F}, {302.0F, 302.0F}, {494.0F, 299.0F},
                    {147.0F, 450.0F}, {293.0F, 476.0F}, {476.0F, 461.0F}},

            {   {99.0F, 91.0F},   {300.0F, 93.0F}, {500.0F, 83.0F},
                    {88.0F, 289.0F},  {300.0F, 293.0F},{498.0F, 291.0F},
                    {99.0F, 491.0F},  {300.0F, 496.0F}, {499.0F, 493.0F}},
            {   {99.0F, 91.0F},   {300.0F, 93.0F}, {500.0F, 83.0F},
                    {88.0F, 289.0F},  {300.0F, 293.0F},{498.0F, 291.0F},
                    {99.0F, 491.0F},  {300.0F, 496.0F}, {499.0F, 493.0F}},
            {{233.0F, 113.0F}, {363.0F, 84.0F}, {113.0F, 234.0F}, {149.0F, 375.0F}, {315.0F, 290.0F}, {480.0F, 243.0F}, {495.0F, 370.0F}, {265.0F, 508.0F}, {379.0F, 465.0F}},
            {{107.0F, 101.0F}, {302.0F, 64.0F}, {499.0F, 103.0F}, {536.0F, 294.0F}, {504.0F, 506.0F}, {294.0F, 532.0F}, {117.0F, 481.0F}, {56.0F, 290.0F}, {305.0F, 256.0F}},
            {{78.0F, 108.0F}, {273.0F, 72.0F}, {495.0F, 73.0F}, {79.0F, 331.0F}, {297.0F, 289.0F}, {519.0F, 260.0F}, {119.0F, 514.0F}, {337.0F, 520.0F}, {527.0F, 487.0F}},

            {   {99.0F, 91.0F},   {300.0F, 93.0F}, {500.0F, 83.0F},
                    {88.0F, 289.0F},  {300.0F, 293.0F},{498.0F, 291.0F},
                    {99.0F, 491.0F},  {300.0F, 496.0F}, {499.0F, 493.0F}},
            {{209.0F, 79.0F}, {398.0F, 77.0F}, {511.0F, 200.0F}, {504.0F, 386.0F}, {403.0F, 514.0F}, {191.0F, 506.0F}, {94.0F, 381.0F}, {102.0F, 198.0F}, {300.0F, 300.0F}},
            {{83.0F, 108.0F}, {268.0F, 95.0F}, {493.0F, 80.0F}, {96.0F, 331.0F}, {307.0F, 292.0F}, {515.0F, 266.0F}, {120.0F, 510.0F}, {331.0F, 490.0F}, {525.0F, 476.0F}},
            {{175.0F, 102.0F}, {135.0F, 255.0F}, {178.0F, 417.0F}, {299.0F, 185.0F}, {300.0F, 336.0F}, {302.0F, 484.0F}, {430.0F, 102.0F}, {475.0F, 250.0F}, {428.0F, 412.0F}},

            {   {99.0F, 91.0F},   {300.0F, 93.0F}, {500.0F, 83.0F},
                    {88.0F, 289.0F},  {300.0F, 293.0F},{498.0F, 291.0F},
                    {99.0F, 491.0F},  {300.0F, 496.0F}, {499.0F, 493.0F}},
            {   {99.0F, 91.0F},   {300.0F, 93.0F}, {500.0F, 83.0F},
                    {88.0F, 289.0F},  {300.0F, 293.0F},{498.0F, 291.0F},
                    {99.0F, 491.0F},  {300.0F, 496.0F}, {499.0F, 493.0F}},
            {   {99.0F, 91.0F},   {300.0F, 93.0F}, {500.0F, 83.0F},
                    {88.0F, 289.0F},  {300.0F, 293.0F},{498.0F, 291.0F},
                    {99.0F, 491.0F},  {300.0F, 496.0F}, {499.0F, 493.0F}},
            {{126.0F, 125.0F}, {303.0F, 101.0F}, {470.0F, 121.0F}, {126.0F, 295.0F}, {306.0F, 299.0F}, {494.0F, 271.0F}, {150.0F, 485.0F}, {312.0F, 497.0F}, {460.0F, 477.0F}},
            {{154.0F, 150.0F}, {288.0F, 110.0F}, {440.0F, 149.0F}, {108.0F, 313.0F}, {302.0F, 290.0F}, {495.0F, 260.0F}, {155.0F, 441.0F}, {328.0F, 490.0F}, {456.0F, 425.0F}}

            };

    /**
     * Returns one frame's nine slot points, or null for any id other than magicphoto1 to
     * magicphoto15. The row is the table's own array, so a caller's edits persist. Slot order
     * differs between rows. Rows 1, 2, 6, 10, 11 and 12 list a 3x3 grid row by row, with the
     * centre (300, 293) at index 4. Row 4 lists the outer ring first and its centre (305, 256)
     * last, and row 9 goes column by column. So one slot index can sit in a different place in
     * each frame. Every coordinate lies between 56 and 536.
     */
    public final float[][] getSlotPoints(int drawableId) {
        // magicphotoK maps to slotPoints[K-1]. For example, magicphoto8 returns row 7: eight
        // points around the edge, ending with (300, 300) in the middle.
        switch (drawableId) {
            case R.drawable.magicphoto1:
                return this.slotPoints[0];
            case R.drawable.magicphoto2:
                return this.slotPoints[1];
            case R.drawable.magicphoto3:
                return this.slotPoints[2];
            case R.drawable.magicphoto4:
                return this.slotPoints[3];
            case R.drawable.magicphoto5:
                return this.slotPoints[4];
            case R.drawable.magicphoto6:
                return this.slotPoints[5];
            case R.drawable.magicphoto7:
                return this.slotPoints[6];
            case R.drawable.magicphoto8:
                return this.slotPoints[7];
            case R.drawable.magicphoto9:
                return this.slotPoints[8];
            case R.drawable.magicphoto10:
                return this.slotPoints[9];
            case R.drawable.magicphoto11:
                return this.slotPoints[10];
            case R.drawable.magicphoto12:
                return this.slotPoints[11];
            case R.drawable.magicphoto13:
                return this.slotPoints[12];
            case R.drawable.magicphoto14:
                return this.slotPoints[13];
            case R.drawable.magicphoto15:
                return this.slotPoints[14];
            // Unmatched ids, including any collages1_ id, end here with null.
            default:
                return null;
        }
    }
}
