/*
 * Shows one photo full screen and lets the user set it as wallpaper, share it or delete it. It
 * expects the intent from the grid screen to carry the path array, the name array and an index. It
 * decodes the file at that index into a bitmap once and reuses that bitmap for both the ImageView
 * and the wallpaper. Deleting returns by starting a new grid screen, which lists the folder again,
 * so the removed photo no longer appears.
 */
package com.zalnevio.stylish.billboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class View_Activity_arabman_couplelove extends Activity {

    ImageView delete_arabman_couplelove,imageview_arabman_couplelove,share_arabman_couplelove,wall_arabman_couplelove;
    AlertDialog.Builder alertDialogBuilder_couplelove;
    WallpaperManager wallpaperManager;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_layout_arabman_couplelove);
        Intent i = getIntent();

        delete_arabman_couplelove = findViewById(R.id.delete_arabman_couplelove);
        share_arabman_couplelove = findViewById(R.id.share_arabman_couplelove_couplelove);
        wall_arabman_couplelove = findViewById(R.id.wall_arabman_couplelove);
        alertDialogBuilder_couplelove = new AlertDialog.Builder(this);
        wallpaperManager = WallpaperManager.getInstance(this);

        // The intent must carry "position" and a "filepath" array longer than that position, as
        // the grid screen sends them; the index is used on the array as given.
        final int position = i.getExtras().getInt("position");
        final String[] filepath = i.getStringArrayExtra("filepath");
        final String[] filename = i.getStringArrayExtra("filename");
        imageview_arabman_couplelove = findViewById(R.id.full_image_view_couplelove);

        // The image is decoded once at full size here; decodeFile returns null when the file
        // cannot be decoded, and the same result is both displayed and offered as wallpaper.
        final Bitmap bmp = BitmapFactory.decodeFile(filepath[position]);

        wall_arabman_couplelove.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // The builder is a field reused on every tap; setting the message and both buttons
                // again replaces the earlier ones before each create().
                alertDialogBuilder_couplelove
                        .setMessage("Are you sure,You wanted to set wallpaper!");
                alertDialogBuilder_couplelove.setPositiveButton("yes",
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int id)
                            {

                                try
                                {

                                    // This replaces the system wallpaper with the decoded image;
                                    // on IOException no toast appears and only the stack trace is
                                    // printed.
                                    wallpaperManager.setBitmap(bmp);

                                    Toast.makeText(getApplicationContext(), "Wallpaper Set",
                                            Toast.LENGTH_SHORT).show();
                                }

                                catch (IOException e)
                                {
                                    e.printStackTrace();
                                }

                            }

                        });

                alertDialogBuilder_couplelove.setNegativeButton("No", new DialogInterface.OnClickListener()
                        {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // if this button is clicked, just
                        // close
                        // the dialog box and do nothing

                        dialog.cancel();

                    }
                });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder_couplelove.create();

                // show it
                alertDialog.show();

            }
        }
        );

        share_arabman_couplelove.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v) {
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("image/*");
                // The shared stream is a file Uri built from the same path the bitmap came from;
                // if starting the chooser throws, the exception is caught and the tap has no
                // visible effect.
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filepath[position])));

                try {
                    startActivity(Intent.createChooser(share, "Share photo"));
                } catch (Exception e) {
                }
            }
        });
        imageview_arabman_couplelove.setImageBitmap(bmp);

        // For example, viewing index 2 and tapping delete removes filepath[2] from storage, then a
        // new grid lists the remaining files, so every later entry moves down one index.
        delete_arabman_couplelove.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    File file = new File(filepath[position]);
                    file.delete();
                    // refresh the grid view
                Intent i = new Intent(View_Activity_arabman_couplelove.this,Grid_Activity_arabman_couplelove.class);
                startActivity(i);
                // finish removes this viewer from the back stack, so pressing back from the new
                // grid does not return to the deleted photo.
                finish();

            }
        });
        }

    }
