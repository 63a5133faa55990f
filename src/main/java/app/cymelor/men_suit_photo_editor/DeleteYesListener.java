/*
 * Deletes the selected gallery image once the user confirms. The image whose id is in
 * ImageHolder.selectedImageId is removed through SavedImageStore, the expanded view and its
 * controls are hidden, and a toast reports the deletion.
 */
package app.cymelor.men_suit_photo_editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class DeleteYesListener implements DialogInterface.OnClickListener {
    final DeleteConfirmListener parent;

    DeleteYesListener(DeleteConfirmListener deleteconfirmlistener) {
        parent = deleteconfirmlistener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        SavedImageStore.instance.deleteImage(parent.gallery.getApplicationContext(), ImageHolder.selectedImageId);
        parent.gallery.findViewById(R.id.expanded_image).setVisibility(View.GONE);
        parent.gallery.sendButton.setVisibility(View.GONE);
        parent.gallery.setWallButton.setVisibility(View.GONE);
        parent.gallery.deleteButton.setVisibility(View.GONE);
        parent.gallery.cancelButton.setVisibility(View.GONE);
        parent.gallery.previousButton.setVisibility(View.GONE);
        parent.gallery.nextButton.setVisibility(View.GONE);
        Toast.makeText(parent.gallery.getApplicationContext(), "Image deleted", Toast.LENGTH_SHORT).show();
        // Only when imageMap holds fewer than 12 entries is the gallery finished and started again
        // as a new Gallery activity; at 12 or more the current screen stays open with the expanded
        // view hidden.
        if (parent.gallery.imageMap.size() < 12) {
            parent.gallery.finish();
            parent.gallery.startActivity(new Intent(parent.gallery.getApplicationContext(), Gallery.class));
        }
    }
}
