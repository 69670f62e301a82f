/*
 * Holds one order line as eleven plain String values, combining the order's own fields (status,
 * tracking number, payment method, delivery address) with a copy of the product's name,
 * description, image and price. The constructor fills every field in one call, and each field has
 * a matching getter and setter, so single values can be changed later.
 */
package dalvilio.jaytech.javas;

public class orderItem {


    /**
     * Fields are package-private, so other classes in this package can read or write them directly
     * without the setters. The price is kept as text and is never parsed here.
     */
    String mid,pro_id,add_id,order_status,tracking_number,payment_method,full_address,pro_name,pro_description,pro_image,pro_price;

    /**
     * Arguments are stored in exactly this order with no checks, so swapping two String arguments
     * compiles silently. Null or empty values are kept as given.
     */
    public orderItem(String mid, String pro_id,String add_id,String order_status,String tracking_number,String payment_method,String full_address,String pro_name,String pro_description, String pro_image,String pro_price) {
        this.mid=mid;
        this.pro_id=pro_id;
        this.add_id = add_id;
        this.order_status = order_status;
        this.tracking_number = tracking_number;
        this.payment_method = payment_method;
        this.full_address= full_address;
        this.pro_name=pro_name;
        this.pro_description = pro_description;
        this.pro_image = pro_image;
        this.pro_price = pro_price;
    }

    public String getMid() {
        return mid;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getPro_name() {
        return pro_name;
    }
    public String getAdd_id() {
        return add_id;
    }

    public String getPro_id() {
        return pro_id;
    }


    public String getFull_address() {
        return full_address;
    }

    public String getPro_description() {
        return pro_description;
    }

    public String getPro_image() {
        return pro_image;
    }

    public String getPro_price() {
        return pro_price;
    }


    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPro_description(String pro_description) {
        this.pro_description = pro_description;
    }

    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setPro_image(String pro_image) {
        this.pro_image = pro_image;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public void setAdd_id(String add_id) {
        this.add_id = add_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }
}
