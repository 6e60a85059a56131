/*
 * Shows a scrolling guide text passed in through the "carrier" extra, plus a play button. Each
 * press raises the persisted cat2 counter in CategoryPrefs, and the new value's parity decides
 * whether the press opens PlayerDummy or shows an interstitial. Every press then starts a new ad
 * load. onCreate builds the interstitial and starts its first load, so it must run before any
 * click.
 */
package everything.appium;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import jio.songs.R;

public class HowToSetCallerTune extends AppCompatActivity implements View.OnClickListener{

    Button playButton;
    TextView callerTuneText;
    private InterstitialAd interstitialAd;

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd =
                new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    private void showInterstitialAd() {
        // Skips showing while the ad is null or not yet loaded, so that press does nothing
        // visible.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void requestAd() {
        // Create the AdRequest and load.
        Bundle extras = new Bundle();
        // Caps ad content at the G rating and tags the request as child-directed.
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();


        interstitialAd.loadAd(adRequest);
    }


    @Override
    public void onClick(View view) {

        // Increments, then reads: cat2 going from 0 to 1 is odd and opens the player; going from 1
        // to 2 is even and shows the ad if one has loaded.
        CategoryPrefs.getInstance(this).incrementCat2();
        if(CategoryPrefs.getInstance(this).getCat2() % 2==0)
        {
            showInterstitialAd();
        }else
        {
            Intent intent = new Intent(this, PlayerDummy.class);
            // The player is always opened with the fixed value "jio" as its "carrier" extra.
            intent.putExtra("carrier","jio" );
            startActivity(intent);
        }
        // Runs after both branches, so a fresh load is requested on every press.
        requestAd();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_set_caller_tune);

        Intent intent = getIntent();
        String guideText = intent.getStringExtra("carrier");

        playButton = findViewById(R.id.play);
        playButton.setOnClickListener(this);

        callerTuneText = findViewById(R.id.editText);
        // Lets a guide text longer than the view scroll inside the TextView.
        callerTuneText.setMovementMethod(new ScrollingMovementMethod());
        callerTuneText.setText(guideText);

        interstitialAd = createInterstitialAd();
        requestAd();


    }

}
