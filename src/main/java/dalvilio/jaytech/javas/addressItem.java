/*
 * Plain holder pairing an address id with its full address text, both strings, as read by
 * addressAdapter when binding a row; setters allow changing either later.
 */
package dalvilio.jaytech.javas;

public class addressItem {
    String id;
    String full_address;

    public addressItem(String id, String full_address) {
        this.id = id;
        this.full_address = full_address;
    }

    public String getId() {
        return id;
    }

    public String getFull_address() {
        return full_address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }
}
