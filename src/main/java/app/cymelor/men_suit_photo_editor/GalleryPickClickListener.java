/*
 * Asks a picker app for an image from external media storage. It tags the request with PICK_IMAGE
 * so that MainPageActivity.onActivityResult recognizes the reply, which makes that constant the
 * link between the two.
 */
package app.cymelor.men_suit_photo_editor;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryPickClickListener implements View.OnClickListener {
    final MainPageActivity activity;

    /* for gallery button: the picked image comes back in onActivityResult */
    GalleryPickClickListener(MainPageActivity mainpageactivity) {
        activity = mainpageactivity;
    }

    public void onClick(View v) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pick, MainPageActivity.PICK_IMAGE);
    }
}
