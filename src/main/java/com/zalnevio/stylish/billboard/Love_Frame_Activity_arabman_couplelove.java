/*
 * Lays a photo picked from the gallery under a chosen frame and saves the result. onCreate takes
 * the frame from the tile number that Select_Activity_arabman_couplelove left in its static
 * count_couplelove. The gallery button sends an ACTION_PICK request, and onActivityResult decodes
 * the answer into the photo view. The save button draws the whole frame layout into one bitmap,
 * writes it as a JPEG and opens the grid screen. Both image views sit in that one layout, so the
 * saved picture holds them as they are laid out on screen.
 */
package com.zalnevio.stylish.billboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the frame picked on Select_Activity_arabman_couplelove over a photo from the gallery, and
 * saves the two as one JPEG into the folder that Grid_Activity_arabman_couplelove shows.
 */
public class Love_Frame_Activity_arabman_couplelove extends Activity {

    static final int PICK_IMAGE_couplelove = 1;
    /**
     * Tile 4 reads index 3, which is frame4. A count outside 1 to 14 makes onCreate throw
     * ArrayIndexOutOfBoundsException.
     */
    static final int[] frames_couplelove = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3,
            R.drawable.frame4, R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
            R.drawable.frame9, R.drawable.frame10, R.drawable.frame11, R.drawable.frame12,
            R.drawable.frame13, R.drawable.frame14};

    View framelayout_arabman_couplelove;
    ImageView photo_arabman_couplelove, frame_arabman_couplelove;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.love_frame_layout_arabman_couplelove);

        framelayout_arabman_couplelove = findViewById(R.id.frame_layout_arabman_couplelove);
        photo_arabman_couplelove = findViewById(R.id.photo_arabman_couplelove);
        frame_arabman_couplelove = findViewById(R.id.frame_arabman_couplelove);
        // Tiles are numbered from 1.
        frame_arabman_couplelove.setImageResource(frames_couplelove[Select_Activity_arabman_couplelove.count_couplelove - 1]);

        findViewById(R.id.gallery_arabman_couplelove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The request code lets onActivityResult ignore results meant for other requests.
                startActivityForResult(pick, PICK_IMAGE_couplelove);
            }
        });

        findViewById(R.id.save_arabman_couplelove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is sized to the layout as it is laid out now, so the snapshot matches
                // the screen pixel for pixel. A zero width or height before layout would make
                // createBitmap throw.
                Bitmap bmp = Bitmap.createBitmap(framelayout_arabman_couplelove.getWidth(),
                        framelayout_arabman_couplelove.getHeight(), Bitmap.Config.ARGB_8888);
                framelayout_arabman_couplelove.draw(new Canvas(bmp));

                File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "Stylish Billboard Photos Frame");
                folder.mkdirs();
                // Naming each file after the current millisecond gives every save its own file.
                File file = new File(folder, "Photo_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file))
                {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    Toast.makeText(getApplicationContext(), "Photo Saved", Toast.LENGTH_SHORT).show();
                    // The grid opens only after a write that did not throw, so it lists the new
                    // file.
                    startActivity(new Intent(Love_Frame_Activity_arabman_couplelove.this, Grid_Activity_arabman_couplelove.class));
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick arrives with RESULT_CANCELED and leaves the photo view as it was.
        if (requestCode == PICK_IMAGE_couplelove && resultCode == RESULT_OK)
        {
            try (InputStream in = getContentResolver().openInputStream(data.getData()))
            {
                photo_arabman_couplelove.setImageBitmap(BitmapFactory.decodeStream(in));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }
}
