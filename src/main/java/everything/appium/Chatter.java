/*
 * Holds one chat entry's text, sender name, image reference, id, uniq key and extra value.
 * ChatDatabase fills it and MessageAdapter reads it.
 */
package everything.appium;

public class Chatter {
    private String text;
    private String name;
    private String img;
    private String id;
    private String uniq;
    private String extra;

    /**
     * ChatDatabase uses this constructor and fills fields through the setters, leaving uniq and
     * extra null.
     */
    public Chatter() {
    }

    public String getUniq() {
        return uniq;
    }

    /**
     * Takes its arguments in the order id, text, name, img, extra, uniq, which differs from the
     * field order. Swapping two String arguments still compiles, so callers must keep this order.
     */
    public Chatter(String id, String text, String name, String img, String extra, String uniq) {
        this.text = text;
        this.name = name;
        this.img = img;
        this.extra = extra;
        this.id = id;
        this.uniq = uniq;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
