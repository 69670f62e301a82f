package dalvilio.jaytech.javas;

/**
 * Holds a category's id and name as text, for categoriesAdapter.
 */
public class categoriesItem {

    String id,cat_name;

    public categoriesItem(String id, String cat_name) {
        this.id = id;
        this.cat_name = cat_name;
    }

    public String getId() {
        return id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
