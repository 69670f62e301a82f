package dalvilio.jaytech.javas;

/**
 * Holds a sub category's id and name as text, for subcatAdapter.
 */
public class subcategoryItem {

    String id,sub_cat_name;

    public subcategoryItem(String id, String sub_cat_name) {
        this.id = id;
        this.sub_cat_name = sub_cat_name;
    }

    public String getId() {
        return id;
    }

    public String getSub_cat_name() {
        return sub_cat_name;
    }
}
