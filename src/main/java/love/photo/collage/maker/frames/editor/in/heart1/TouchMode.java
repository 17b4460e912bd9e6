/*
 * A plain enum of touch modes whose constants carry no data or behaviour.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

enum TouchMode {
    NONE, 
    DRAG, 
    ZOOM_WITH_TWO_FINGER, 
    ZOOM_WITH_ICON, 
    DELETE, 
    FLIP_HORIZONTAL,
    CLICK
}
