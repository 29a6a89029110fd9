/*
 * Declares two no-argument callbacks, named for outer filter options and filtered product lists.
 */
package igkv.ehaat.Adapter;

public interface InterfaceAdapterCallActivityMethod {
        public void getOuterFilterOption();
        public void getFilteredProductList();

}
