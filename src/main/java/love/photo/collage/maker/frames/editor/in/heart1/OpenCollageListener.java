package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class OpenCollageListener implements View.OnClickListener
{
final ThumbnailAdapter adapter;

OpenCollageListener(ThumbnailAdapter thumbnailAdapter)
{
    adapter = thumbnailAdapter;
}

public void onClick(View view)
{
    // The tag is the Integer position set by ThumbnailAdapter, and Integer.hashCode returns the
    // value itself.
    ApiUrls.selectedPosition = view.getTag().hashCode();
    ApiUrls.selectedImageUrl = ((String) ApiUrls.imageUrls.get(ApiUrls.selectedPosition)).toString();
  
    int[] photoIds = CollageLayoutData.photoIds;
    Intent intent;
    {
        (intent = new Intent()).putExtra("PHOTO_TYPE", CollageLayoutData.photoIds);
        // The same position indexes imageUrls and photoIds, so both need an entry for every
        // thumbnail.
        intent.putExtra("COLLAGE", photoIds[ApiUrls.selectedPosition]);
        intent.setClass(adapter.owner, CollageMakerActivity.class);
        // The selected position and URL are already stored when offline. Only the navigation is
        // skipped.
        if (AppState.isNetworkAvailable(adapter.owner.getApplicationContext()))
        {
            adapter.owner.startActivity(intent);
            adapter.owner.finishSelection();
        } else
        {
            Toast.makeText(adapter.owner.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
}
