// Stand-in for JDAddressSelector (chihane.jdaddressselector): a small replacement written from the app's callers.
package chihane.jdaddressselector.model;

/** One picked street. */
public class Street {
    public int id;
    public String name;
}
