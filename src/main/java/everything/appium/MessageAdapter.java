/*
 * Shows a list of Chatter entries in a RecyclerView with one item_message layout, filling each
 * row's message text, sender name and, when present, sender image. Every row has the same view
 * type, so onBindViewHolder can cast every holder to MessageViewHolder.
 */
package everything.appium;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import jio.songs.R;

class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Chatter> chatters;

    public MessageAdapter(Context context, List<Chatter> chatters) {
        this.context = context;
        this.chatters = chatters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View newView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(newView);

    }

    @Override
    public int getItemCount() {
        return chatters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MessageViewHolder messageholder = (MessageViewHolder) holder;
        Chatter message = chatters.get(position);
        messageholder.messageText.setText(message.getText());
        messageholder.messengerName.setText(message.getName());
        messageholder.messengerName.setBackgroundResource(R.drawable.rounded_corner2);
        // img must hold a drawable resource id as decimal text; Integer.valueOf throws
        // NumberFormatException for anything else. A null img leaves the image view as it was.
        if (message.getImg() != null)
            messageholder.messengerImage.setImageResource(Integer.valueOf(message.getImg()));
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * These field initializers run after the constructor's super call returns, so itemView is
         * already set when findViewById is called.
         */
        TextView messageText = itemView.findViewById(R.id.messageTextView);
        ImageView messageImage = itemView.findViewById(R.id.messageImageView);
        TextView messengerName = itemView.findViewById(R.id.messengerTextView);
        CircleImageView messengerImage = itemView.findViewById(R.id.messengerImageView);

    }


}
