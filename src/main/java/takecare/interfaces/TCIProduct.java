/*
 * Declares accessors that read a product's image ids, name, description, price and count from an
 * untyped object, each returned as a String.
 */
package takecare.interfaces;

public interface TCIProduct {
    String getProductMainImgId(Object object);
    String getProductThumbImgId(Object object);
    String getProductName(Object object);
    String getProductDescribe(Object object);
    String getProductPrice(Object object);
    String getProductCount(Object object);

}
