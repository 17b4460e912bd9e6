package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.AdapterView;

class CreationClickListener implements AdapterView.OnItemClickListener {
    final CreationsActivity owner;

    CreationClickListener(CreationsActivity activity) {
        this.owner = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list shows the files in the order of owner.files.
        this.owner.showCreation(this.owner.files[position]);
    }
}
