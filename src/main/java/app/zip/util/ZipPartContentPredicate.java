/*
 * A stateless predicate, shared through INSTANCE, that accepts a ZipPackage.a_2 object only when
 * its field b is non-null.
 */
package app.zip.util;

import java.util.function.Predicate;

import org.apache.poi.openxml4j.opc.ZipPackage;

public final class ZipPartContentPredicate implements Predicate {

    public static final ZipPartContentPredicate INSTANCE = new ZipPartContentPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((ZipPackage.a_2) obj).b != null;
    }
}
