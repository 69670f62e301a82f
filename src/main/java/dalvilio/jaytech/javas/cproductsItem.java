/*
 * Holds one product's id, image, name, description and price as strings, plus a chosen quantity
 * that cproductsAdapter reads and updates directly on the field. Getters and setters cover the
 * five strings but not the quantity.
 */
package dalvilio.jaytech.javas;

public class cproductsItem {
    String pro_id;
    String pro_image;
    String pro_name;
    String pro_description;
    String pro_price;
    /** The quantity picked on the item's row, 1 to 50. */
    int qty = 1;

    /**
     * qty is not a parameter, so every new item begins at a quantity of 1.
     */
    public cproductsItem(String pro_id, String pro_image, String pro_name, String pro_description, String pro_price) {
        this.pro_id = pro_id;
        this.pro_image = pro_image;
        this.pro_name = pro_name;
        this.pro_description = pro_description;
        this.pro_price = pro_price;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_image() {
        return pro_image;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getPro_description() {
        return pro_description;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_image(String pro_image) {
        this.pro_image = pro_image;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setPro_description(String pro_description) {
        this.pro_description = pro_description;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }
}
