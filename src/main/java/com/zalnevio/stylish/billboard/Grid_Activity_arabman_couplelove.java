/*
 * Shows every entry of the app's photo folder on external storage as a grid and opens the tapped
 * one in View_Activity_arabman_couplelove. onCreate loads a banner and an interstitial ad, makes
 * sure the folder exists, and lists it once into two parallel arrays of absolute paths and names,
 * which it hands to GridViewAdapter_arabman_couplelove. A tap shows the interstitial if one is
 * ready, then sends both whole arrays plus the tapped index to the viewer and finishes this
 * screen. Coming back later therefore means a fresh instance that lists the folder again.
 */
package com.zalnevio.stylish.billboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Grid_Activity_arabman_couplelove extends Activity {

    GridView grid_arabman_couplelove;
    GridViewAdapter_arabman_couplelove adapter;
    File file_arabman_couplelove;
    private File[] listFile_arabman_couplelove;
    private String[] FilePathStrings_arabman_couplelove;
    private String[] FileNameStrings_arabman_couplelove;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.grid_layout_arabman_couplelove);
        BannerAdmob();


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // The first ad is requested here, and the listener asks for a new one after each close, so
        // isLoaded() in the click handler is true only once a load has finished.
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // When storage is not mounted, the folder field stays null, the listing block below is
        // skipped, and both arrays reach the adapter as null.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
                    .show();
        } else
        {
            file_arabman_couplelove = new File(Environment.getExternalStorageDirectory()+ File.separator + "Stylish Billboard Photos Frame");
            // On first run mkdirs creates the folder and any missing parents; later it finds the
            // folder already there, and the isDirectory check below passes either way.
            file_arabman_couplelove.mkdirs();
        }
        if (file_arabman_couplelove != null && file_arabman_couplelove.isDirectory())
        {
            // listFiles returns files and subfolders alike, in no guaranteed order; for an empty
            // folder it gives a zero-length array, so the grid shows nothing.
            listFile_arabman_couplelove = file_arabman_couplelove.listFiles();
            FilePathStrings_arabman_couplelove = new String[listFile_arabman_couplelove.length];
            FileNameStrings_arabman_couplelove = new String[listFile_arabman_couplelove.length];

            for (int i = 0; i < listFile_arabman_couplelove.length; i++)
            {
                FilePathStrings_arabman_couplelove[i] = listFile_arabman_couplelove[i].getAbsolutePath();
                FileNameStrings_arabman_couplelove[i] = listFile_arabman_couplelove[i].getName();

            }}
        grid_arabman_couplelove = findViewById(R.id.gridview);
        adapter = new GridViewAdapter_arabman_couplelove(Grid_Activity_arabman_couplelove.this,FilePathStrings_arabman_couplelove, FileNameStrings_arabman_couplelove);
        grid_arabman_couplelove.setAdapter(adapter);
        grid_arabman_couplelove.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id)
            {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                if (FileNameStrings_arabman_couplelove[position] != null)
                {
                    Intent i = new Intent(Grid_Activity_arabman_couplelove.this,View_Activity_arabman_couplelove.class);
                    // The viewer gets the full arrays and an index rather than one path: tapping
                    // the third cell sends position 2, and the viewer decodes filepath[2].
                    i.putExtra("filepath", FilePathStrings_arabman_couplelove);
                    i.putExtra("filename", FileNameStrings_arabman_couplelove);
                    i.putExtra("position", position);
                    startActivity(i);
                    // Because this screen finishes, the viewer's delete button returns by starting
                    // a new grid, whose onCreate lists the folder again without the deleted file.
                    finish();

                }

            }
        });

    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void BannerAdmob() {
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }
    /**
     * onResume also runs right after onCreate, so on first launch the adapter is built twice; on
     * later resumes it is rebuilt from the arrays captured in onCreate, not from a new listing.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        adapter = new GridViewAdapter_arabman_couplelove(Grid_Activity_arabman_couplelove.this,FilePathStrings_arabman_couplelove, FileNameStrings_arabman_couplelove);
        grid_arabman_couplelove.setAdapter(adapter);

    }
}
