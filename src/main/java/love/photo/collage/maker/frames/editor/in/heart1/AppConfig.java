/*
 * Holds app-wide static settings shared across screens: the saved-photo name prefix, the folder
 * name, a mutable view mode and the ordered table of filter types. Nothing here is synchronized,
 * so the non-final fields are plain shared state that any caller can read or write.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public class AppConfig
{
    public static String photoPrefix = "Photo";
    /**
     * The app's folder under dcim on external storage; saved pictures go there.
     */
    public static final String folderName = "HeartPhotoCollage";
    /**
     * Mutable shared value; ExportTask2 sets it to 2 just before opening CreationsActivity after a
     * successful save.
     */
    public static int viewMode = 1;

    /**
     * A filter's position in this array is its index, as the range comments show: 68 entries, 0
     * through 67. Inserting or removing an entry shifts every later index.
     */
    public static final FilterType[] filters =
	{
			//0-9	
			FilterType.Original,FilterType.Sepia,FilterType.Saturate,
	        FilterType.Contrast, FilterType.Sharpen,FilterType.Blur,FilterType.Gama,
	        FilterType.Posterize,FilterType.Invert,FilterType.Alpha,
	        //10-19
		    FilterType.Brighten,FilterType.BoostRed,FilterType.Adjust,
		    FilterType.Slumber,FilterType.Perpeta,FilterType.Greenish,FilterType.Expose,
		    FilterType.EarlyBird,FilterType.Lomo,FilterType.Bluegreen,
		    //20-28
		    FilterType.Sepia2,FilterType.Pop1,FilterType.Pop2, 
		    FilterType.RedScale,FilterType.Anna1,FilterType.Anna2,FilterType.EarlyBird2,
		    FilterType.Gray,FilterType.Toster,
		    //29-67

            FilterType.DXeffect1,FilterType.DXeffect2,FilterType.DXeffect3,FilterType.DXeffect4,FilterType.DXeffect5,FilterType.DXeffect6,
            FilterType.DXeffect7,FilterType.DXeffect8,FilterType.DXeffect9,FilterType.DXeffect10,FilterType.DXeffect11,FilterType.DXeffect12,
            FilterType.DXeffect13,FilterType.DXeffect14,FilterType.DXeffect15,FilterType.DXeffect16,FilterType.DXeffect17,FilterType.DXeffect18,
            FilterType.DXeffect19,FilterType.DXeffect20,FilterType.DXeffect21,FilterType.DXeffect22,FilterType.DXeffect23,FilterType.DXeffect24,
            FilterType.DXeffect25,FilterType.DXeffect26,FilterType.DXeffect27,FilterType.DXeffect28,FilterType.DXeffect29,FilterType.DXeffect30,
            FilterType.DXeffect31,FilterType.DXeffect32,FilterType.DXeffect33,FilterType.DXeffect34,FilterType.DXeffect35,FilterType.DXeffect36,
            FilterType.DXeffect37,FilterType.DXeffect38,FilterType.DXeffect39
	};

}
