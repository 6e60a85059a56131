/*
 * Feeds a RecyclerView from one list that mixes content entries and native ad objects, choosing a
 * row layout by each entry's runtime type. Tapping a content row opens the entry's link. On some
 * taps an interstitial ad, created and requested in the constructor, is shown first, and its
 * listener opens the entry after the ad closes. Native ad rows copy the ad's texts into the row
 * and register the row's views with the ad SDK for click handling.
 */
package everything.appium;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import jio.songs.R;

/**
 * ListViewの各Itemを作成する
 */
class ChatAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is shared with the caller, so changes to it must be followed by the adapter's
     * notify calls for RecyclerView to see them.
     */
    private ArrayList<Object> items;
    private Context context;
    /**
     * One interstitial instance is kept for the adapter's lifetime, and each load after a show
     * replaces its content.
     */
    private InterstitialAd interstitialAd;

    ChatAdAdapter(Context context, ArrayList<Object> dataset) {
        this.items = dataset;
        this.context = context;
        // The ad object must exist before loadInterstitialAd runs, because that method calls
        // loadAd on this field.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();

    }

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    // Displays the interstitial ad if it is loaded.
    private void showInterstitialIfLoaded() {
        // isLoaded() is called only through the null check; when it is false, show() is skipped.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Builds a request flagged for child-directed treatment and capped at a G content rating
     * through the AdMob network extras, then starts an asynchronous load. isLoaded stays false
     * until the load completes.
     */
    private void loadInterstitialAd() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        AdRequest adRequest =
                new AdRequest
                        .Builder()
                        .tagForChildDirectedTreatment(true)
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 0 for ListItem, 1 for Ad and -1 for anything else. onCreateViewHolder sends
        // every type other than 0 to the native ad layout.
        Object item = items.get(i);
        if (item instanceof ListItem) {
            return 0;
        }
        if (item instanceof Ad) {
            return 1;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Type -1 matches neither case, so such a row is left unbound.
        switch (getItemViewType(position)) {
            case 0:
                ChatViewHolder holder = (ChatViewHolder) viewHolder;
                ListItem listItem = (ListItem) items.get(position);
                holder.bind(listItem);
                break;
            case 1:
                if (!(items.get(position) instanceof ListItem)) {
                    NativeAdViewHolder nativeAdHolder = (NativeAdViewHolder) viewHolder;
                    // The cast assumes every Ad in the list is a NativeAd; any other Ad subtype
                    // throws ClassCastException here.
                    NativeAd ad = (NativeAd) items.get(position);
                    AdIconView adIconView = nativeAdHolder.adIconView;
                    TextView nativeAdTitle = nativeAdHolder.titleView;
                    TextView nativeAdBody = nativeAdHolder.bodyView;
                    Button nativeAdCallToAction = nativeAdHolder.ctaButton;
                    LinearLayout adChoicesContainer = nativeAdHolder.adChoicesContainer;
                    MediaView nativeAdMedia = nativeAdHolder.mediaView;
                    TextView sponsoredLabel = nativeAdHolder.sponsoredLabel;

                    // Setting the Text
                    nativeAdTitle.setText(ad.getAdvertiserName());
                    nativeAdBody.setText(ad.getAdBodyText());
                    nativeAdCallToAction.setText(ad.getAdCallToAction());
                    sponsoredLabel.setText(ad.getSponsoredTranslation());

                    // Add the AdChoices icon
                    adChoicesContainer.removeAllViews();
                    // Holders are recycled across positions, so the container is cleared first;
                    // without that, each rebind would stack another AdChoices icon.
                    adChoicesContainer.addView(new AdChoicesView(context, ad, true));

                    // You can use the following to specify the clickable areas.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdCallToAction);
                    clickableViews.add(nativeAdMedia);
                    // The whole row is registered as the ad view, and only the call-to-action
                    // button and the media view are passed to the SDK as clickable.
                    ad.registerViewForInteraction(nativeAdHolder.rootView,
                            nativeAdMedia,
                            adIconView,
                            clickableViews);

                    adIconView.setBackgroundColor(Color.RED);
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                final View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item, parent, false);
                return new ChatViewHolder(view);
            default:
                final View nativeAdView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_native_ad, parent, false);
                return new NativeAdViewHolder(nativeAdView);
        }
    }

    /**
     * The row and its unlock button both use this holder as their click listener. onClick's switch
     * has only a default branch, so both clicks take the same path.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView subtitleView;
        private Button unlockButton;
        private int pressCount = 0;

        ChatViewHolder(View itemView) {
            super(itemView);
            this.subtitleView = itemView.findViewById(R.id.subTitle);
            itemView.setOnClickListener(this);
            unlockButton = itemView.findViewById(R.id.buttonunlock);
            unlockButton.setOnClickListener(this);
        }

        void bind(ListItem listItem) {
            this.subtitleView.setText(listItem.getHeading());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    // The counter is bumped before it is read below, so the tap that reads 3, 6 or
                    // 9 may show the ad, while taps reading 4 or 5 open the entry at once.
                    LaunchPrefs.getInstance(context).incrementLaunchCount();
                    final ListItem listItem = (ListItem) items.get(getAdapterPosition());

                    // Each tap replaces the previous listener, so the next ad event opens the
                    // entry from the most recent tap. Closing the ad and failing a load both run
                    // the same opening logic.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClosed() {
                            Intent intent;
                            // Links containing the fixed share host are not sent to a viewer.
                            // Instead, CarrierActivity starts with the item's type, turned into
                            // text by string concatenation, under the "img" extra.
                            if (!listItem.getUrl().contains("share.media.jio.com")) {
                                intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(listItem.getUrl()));
                            } else {
                                intent = new Intent(context, CarrierActivity.class);
                                intent.putExtra("img",
                                        listItem.getType() + "");
                            }
                            context.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent intent;
                            if (!listItem.getUrl().contains("share.media.jio.com")) {
                                intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(listItem.getUrl()));
                            } else {
                                intent = new Intent(context, CarrierActivity.class);
                                intent.putExtra("img",
                                        listItem.getType() + "");
                            }
                            context.startActivity(intent);
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }
                    });
                    // Every third click shows the ad if it's ready and loads the next one;
                    // otherwise the item is opened directly.
                    if (LaunchPrefs.getInstance(context).getLaunchCount() % 3 == 0 && interstitialAd.isLoaded()) {
                        showInterstitialIfLoaded();
                        // Requesting the next ad right after showing this one prepares an ad for a
                        // later qualifying tap. The result of that load is reported to the
                        // listener set above.
                        loadInterstitialAd();
                    } else {
                        Intent intent;
                        if (!listItem.getUrl().contains("share.media.jio.com")) {
                            intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(listItem.getUrl()));
                        } else {
                            intent = new Intent(context, CarrierActivity.class);
                            intent.putExtra("img",
                                    listItem.getType() + "");
                        }
                        context.startActivity(intent);
                    }
            }

        }
    }

    /**
     * Looks up the native ad row's views once per inflated row, so each bind fills them without
     * repeated lookups. rootView is the view handed to registerViewForInteraction.
     */
    private static class NativeAdViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, bodyView, sponsoredLabel;
        Button ctaButton;
        MediaView mediaView;
        LinearLayout adChoicesContainer;
        AdIconView adIconView;
        View rootView;

        NativeAdViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            adIconView = itemView.findViewById(R.id.adIconView);
            titleView = itemView.findViewById(R.id.tvAdTitle);
            bodyView = itemView.findViewById(R.id.tvAdBody);
            ctaButton = itemView.findViewById(R.id.btnCTA);
            adChoicesContainer = itemView.findViewById(R.id.adChoicesContainer);

            mediaView = itemView.findViewById(R.id.mediaView);
            sponsoredLabel = itemView.findViewById(R.id.sponsored_label);
        }
    }

}
