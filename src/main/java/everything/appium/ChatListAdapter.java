/*
 * Binds a list of ChatItem entries to a RecyclerView, one chatlist_item row per entry, showing the
 * entry's text over its color. The constructor initializes the Mobile Ads SDK with the app id and
 * creates an interstitial object with the shared ad unit id.
 */
package everything.appium;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import jio.songs.R;

/**
 * ListViewの各Itemを作成する
 */
class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatItemViewHolder> {
    private ArrayList<ChatItem> items;
    private Context context;
    private InterstitialAd interstitialAd;

    ChatListAdapter(Context context, ArrayList<ChatItem> dataset) {
        this.items = dataset;
        this.context = context;
        // MobileAds.initialize runs every time an adapter is constructed, and always before the
        // interstitial is created.
        MobileAds.initialize(context, context.getString(R.string.admob_app_id));

        interstitialAd = createInterstitialAd();
    }

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    @Override
    public ChatItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context and attachToRoot set to false, because
        // RecyclerView attaches rows itself.
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.chatlist_item, parent, false);
        return new ChatItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatItemViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ChatItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private int selectedCount = 0;

        ChatItemViewHolder(View itemView) {

            super(itemView);
            this.titleView = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(this);
        }

        void bind(ChatItem chatItem) {

            this.titleView.setText(chatItem.getText());
            // The background is set on every bind, because a recycled row would otherwise keep the
            // color of the item it last showed.
            itemView.setBackgroundColor(chatItem.getColor());

        }

        @Override
        public void onClick(View v) {
        }

    }
}
