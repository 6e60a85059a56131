/*
 * Screen with four buttons that share one click handler. Each click raises the persisted cat1
 * counter in CategoryPrefs, and the new value's parity picks what happens: an even value shows a
 * preloaded interstitial and starts loading the next one, and an odd value shows a congratulation
 * dialog. onCreate builds the interstitial, starts its first load and builds the dialog, so every
 * click depends on onCreate having run. ChatActivity advances the same cat1 counter, so visits
 * there change which branch a click here takes.
 */
package everything.appium;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import jio.songs.R;

public class CarrierActivity extends AppCompatActivity implements View.OnClickListener{

    Button sendButton1, sendButton2, sendButton3, sendButton4;
    private AlertDialog.Builder alertDialogBuilder;
    private AlertDialog alertDialog;


    private InterstitialAd interstitialAd;

    /**
     * Builds an interstitial bound to this activity, with the unit id taken from resources; it has
     * no ad until requestAd has loaded one.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd =
                new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    /**
     * Does nothing while the ad is null or still loading, so an early click simply skips the ad.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void requestAd() {
        // Create the AdRequest and load.
        Bundle extras = new Bundle();
        // Caps ad content at the G rating and tags the request as child-directed; both settings go
        // with every load from this screen.
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();


        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onClick(View view) {

        // Increments first, then reads: a stored 3 becomes 4, which is even, so the ad branch
        // runs; the next click makes it 5 and shows the dialog instead.
        CategoryPrefs.getInstance(this).incrementCat1();
        if(CategoryPrefs.getInstance(this).getCat1() % 2==0)
        {
            showInterstitialAd();
            // A new load is started right after showing, because a loaded interstitial can be
            // shown only once.
            requestAd();
        }else
            alertDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spin_the_bottle_layout);

        sendButton1 = findViewById(R.id.send1);
        sendButton1.setOnClickListener(this);

        sendButton2 = findViewById(R.id.send2);
        sendButton2.setOnClickListener(this);

        sendButton3 = findViewById(R.id.send3);
        sendButton3.setOnClickListener(this);

        sendButton4 = findViewById(R.id.send4);
        sendButton4.setOnClickListener(this);

        interstitialAd = createInterstitialAd();

        requestAd();

        alertDialogBuilder = new AlertDialog.Builder(this);
        // The only button just closes the dialog, and the same dialog object is shown again on
        // later odd clicks.
        alertDialogBuilder.setPositiveButton("Thanks", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        alertDialog = alertDialogBuilder.setTitle("Congrats . lets move to next step !!").create();


    }

}
