/*
 * Home screen. It fills a RecyclerView from four parallel string-array resources, then requests
 * native ads from the Audience Network and splices each loaded ad into the same list at a fixed
 * slot. The list mixes ListItem rows with ad objects, so ChatAdAdapter receives both kinds, and
 * onDestroy frees the ad objects. A stars label shows the launch count from LaunchPrefs and is
 * refreshed on pause and resume; the same count decides when a rating dialog appears and is passed
 * on to ChatActivity. A menu image opens a rules dialog.
 */
package everything.appium;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import jio.songs.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{


    ImageView menuImageButton;
    private RecyclerView recyclerView;
    private ArrayList<Object> items;
    private ChatAdAdapter adapter;
    private AlertDialog.Builder ratingDialogBuilder, rulesDialogBuilder;
    private AlertDialog ratingDialog, rulesDialog;
    Button readButton;
    TextView balanceText;


    /**
     * Requests one ad per slot i = 0, 3, 6, and so on, up to and including items.size(); with 7
     * rows that means slots 0, 3 and 6. Slots are fixed indices, so after one ad has been
     * inserted, each later ad lands relative to the already shifted list.
     */
    private void insertNativeAds() {

        for (int i = 0; i <= items.size(); i += 3) {

            loadNativeAdAt(i);

        }
    }


    private void loadItems()
    {
        // titles sets the row count; urls, heading and utube must have at least as many entries,
        // or the loop throws ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.titles);

        String[] urls = getResources().getStringArray(R.array.urls);
        String[] subheadings = getResources().getStringArray(R.array.heading);
        String[] youtubeids = getResources().getStringArray(R.array.utube);

        // Clearing first means a reload replaces the rows instead of appending duplicates.
        items.clear();
         for(int i =0;i < titles.length; i++)
        {
            // The heading array fills both the heading and the subheading slots, and every row
            // gets type 1.
            items.add(new ListItem(titles[i], subheadings[i], 1, urls[i], subheadings[i], youtubeids[i]));
        }

        adapter.notifyDataSetChanged();
    }

    public void loadNativeAdAt(final int position) {
        // A separate NativeAd is created for each slot, using the placement id from the
        // fbnativeads string.
        NativeAd nativeAd = new NativeAd(this,
                getString(R.string.fbnativeads));
        nativeAd.setAdListener(new NativeAdListener() {
            // A failed load leaves the list unchanged, so that slot gets no ad.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The slot index is at most the row count at the time slots were chosen, and the
                // list only grows afterwards, so add(position, ad) stays in range.
                items.add(position, ad);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.read)
        {
            Intent intent = new Intent(this, ChatActivity.class);
            // Passes the launch count as a decimal string, which ChatActivity turns back into a
            // number with Integer.parseInt.
            intent.putExtra("index", String.valueOf(LaunchPrefs.getInstance(getApplicationContext()).getLaunchCount()));
            startActivity(intent);
        }
        if(id == R.id.imageButton)
        {

          rulesDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        recyclerView = findViewById(R.id.recyclerView);
        balanceText = findViewById(R.id.balanc);
        menuImageButton = findViewById(R.id.imageButton);
        menuImageButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        balanceText.setOnClickListener(this);
        items = new ArrayList<Object>();
        adapter = new ChatAdAdapter(this, items);
        recyclerView.setAdapter(adapter);
        loadItems();
        ratingDialogBuilder = new AlertDialog.Builder(this);
        ratingDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "jio.songs"));
                    startActivity(intent);
                } catch ( Exception e) {
                    dialogInterface.dismiss();
                }
            }
        });
        ratingDialogBuilder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });


        rulesDialogBuilder = new AlertDialog.Builder(this);
        rulesDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                rulesDialog.dismiss();
            }
        });

        // With a launch count of 12, this reads "Stars : 12/-".
        balanceText.setText("Stars : "+LaunchPrefs.getInstance(getApplicationContext()).getLaunchCount()+"/-");

        LayoutInflater layoutInflater = getLayoutInflater();

        View dialogView = layoutInflater.inflate(R.layout.rate_us, null);
        ratingDialogBuilder.setView(dialogView);
        ratingDialog = ratingDialogBuilder.setTitle("Please rate this app !!").create();
        // Shown when the count is 0, 5, 10 and so on, so a fresh install with count 0 sees it on
        // its first open.
        if (LaunchPrefs.getInstance(getApplicationContext()).getLaunchCount() % 5 == 0) {
            ratingDialog.show();
        }



        // Guide layouts are inflated with no parent, because each dialog takes its view through
        // setView.
        View dialogView2 = layoutInflater.inflate(R.layout.guide_two, null);
        rulesDialogBuilder.setView(dialogView2);
        rulesDialog = rulesDialogBuilder.setTitle("Rules !!").create();



        readButton = findViewById(R.id.read);
        readButton.setOnClickListener(this);
        // Initializes the Audience Network before insertNativeAds issues its first loads.
        AudienceNetworkAds.initialize(this);
        insertNativeAds();
    }

    /*
  Called when the Activity is no longer needed prior to being removed
  from the Activity Stack.
  */
    @Override
    protected void onDestroy() {
        // AdView entries and the NativeAd objects inserted by loadNativeAdAt are destroyed.
        for (Object currentObject : items) {
            if (currentObject instanceof AdView) {
                AdView adView = (AdView) currentObject;
                adView.destroy();
            } else if (currentObject instanceof NativeAd) {
                ((NativeAd) currentObject).destroy();
            }
        }
        // The ad objects are released before the activity's own teardown runs.
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        for (Object currentObject : items) {
            if (currentObject instanceof AdView) {
                AdView adView = (AdView) currentObject;
            }
        }
        // Refreshed here and in onResume, so the label reflects a count that changed while another
        // screen was in front.
        balanceText.setText("Stars : "+LaunchPrefs.getInstance(getApplicationContext()).getLaunchCount()+"/-");
        super.onPause();

    }

    @Override
    protected void onResume() {
        for (Object currentObject : items) {
            if (currentObject instanceof AdView) {
                AdView adView = (AdView) currentObject;
            }
        }
        balanceText.setText("Stars : "+LaunchPrefs.getInstance(getApplicationContext()).getLaunchCount()+"/-");
        super.onResume();
    }


}
