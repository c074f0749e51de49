// Stand-in for JDAddressSelector (chihane.jdaddressselector): a small replacement written from the app's callers.
package chihane.jdaddressselector.model;

/** One picked province. */
public class Province {
    public int id;
    public String name;
}
