/*
 * Holds one cart or order line as it comes from the backend: product id, image, name, price and
 * quantity, all as strings. The constructor sets them once and the getters only read them.
 */
package dalvilio.jaytech.javas;

public class cartItem {

    String pro_id,pro_image,pro_name,pro_price,qty;

    public cartItem(String pro_id,String pro_image, String pro_name, String pro_price,String qty) {
        this.pro_id=pro_id;
        this.pro_image = pro_image;
        this.pro_name = pro_name;
        this.pro_price = pro_price;
        this.qty = qty;
    }

    public String getPro_id() {
        return pro_id;
    }

    public String getPro_image() {
        return pro_image;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getPro_price() {
        return pro_price;
    }

    public String getQty() {
        return qty;
    }
}
