/*
 * Plain holder for one gallery entry: name, file path, label and a visibility flag, tied to the
 * ImageGallery that created it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

public class LayerItem
{
	public String name;
	/**
	 * False until setVisible is called.
	 */
	private boolean visible;
	final ImageGallery parent;
	String path;
	String label;
	public LayerItem(ImageGallery imageGallery)
	{
		this.parent = imageGallery;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public boolean isVisible()
	{
		return visible;
	}
}
