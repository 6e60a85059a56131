/*
 * Pairs a list row's text with the background color that ChatListAdapter paints behind it; neither
 * value changes after construction.
 */
package everything.appium;

/**
 * ListViewの各Itemの内容を保持する。
 */
class ChatItem {
    private String text;
    private final int color;

    public ChatItem(int color, String text) {
        this.color = color;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
