package app.cymelor.men_suit_photo_editor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * Keeps saved creations as PNG bytes in ImageTable of database "dbTest". Each public method opens
 * its own connection and closes it.
 */
public class ImageDatabaseHelper extends SQLiteOpenHelper {
	
	private String[] columns={"col_id","image_id","image_bitmap"};

	public ImageDatabaseHelper(Context context) {
		// Schema version 1. Raising it runs onUpgrade, which drops every stored image.
		super(context, "dbTest", null, 1);
		
	}
	
//********************* function to load all the images from database into a HashMap ***********************
	public HashMap loadImages(){
		HashMap<String,Bitmap> imageMap=new HashMap<String, Bitmap>();
		Bitmap imageBitmap;
		SQLiteDatabase db=this.getWritableDatabase();
		// The column indexes 1 and 2 below follow the order of the columns array.
		Cursor c=db.query("ImageTable", columns, null, null, null, null, null);
		// On an empty table the cursor already starts after the last row, so an empty map comes
		// back.
		c.moveToFirst();
		while(!c.isAfterLast()){
			byte[] blob=c.getBlob(2);
			imageBitmap =BitmapFactory.decodeByteArray(blob,0,blob.length);
			// Keyed by image_id, so a later row with the same id replaces an earlier one.
			imageMap.put(c.getString(1), imageBitmap);
			c.moveToNext();
		}
		c.close();
		db.close();
		return imageMap;
	}
	
//********************* function to save the new made image into database ***********************************
	public void saveImage(Bitmap imageBitmap,String tempName){
	
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues values=new ContentValues();		
		values.put("image_id", tempName);
		
		ByteArrayOutputStream stream=new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect.
		imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		values.put("image_bitmap", stream.toByteArray());
		
		db.insert("ImageTable", null, values);
		db.close();
		
	}
	
//******************** function to tell whether a image id is already in the database ****************************
	public boolean hasImage(String idString){
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor c=db.query("ImageTable", new String[]{"col_id"}, "image_id = ?", new String[]{idString}, null, null, null);
		boolean found=c.getCount()>0;
		c.close();
		db.close();
		return found;
	}
	
//******************** function to remove a image from database *********************************************
	public void deleteImage(String idString){
		
		SQLiteDatabase db=this.getWritableDatabase();
		
		
/*...........Loop to test which one of the entity has same image id..............*/
		Cursor c=db.query("ImageTable", columns, null, null, null, null, null);
		c.moveToFirst();
		while(!c.isAfterLast()){
			
			/* Compare whether the current database id (c.getString(1)) is equal to the passed id */
			if(idString.equals(c.getString(1))){
				
				// Removes every row with this image_id, not only the one the cursor found. When no
				// row matches, nothing is deleted.
				db.delete("ImageTable","image_id = ?" , new String[]{c.getString(1)});
				break;
			}
			else
			c.moveToNext();
		}
		
		c.close();
		db.close();
	}
	
	
	
/***********************class methods ********************************************************************/
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE ImageTable("+"col_id INTEGER PRIMARY KEY ,"+
							"image_id TEXT,"+"image_bitmap TEXT )" );				
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS ImageTable");
		onCreate(db);
		
	}
	
}
