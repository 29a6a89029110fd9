/*
 * Maps each ZipArchiveEntry to a new instance of the held ZipPackage's inner a_2 type, built with
 * that package's contentTypeManager, so it fits a map step over archive entries.
 */
package app.zip.util;

import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.poi.openxml4j.opc.ZipPackage;

public final class ZipEntryPartMapper implements Function {

    public final ZipPackage zipPackage;

    public ZipEntryPartMapper(ZipPackage zipPackage) {
        this.zipPackage = zipPackage;
    }

    @Override
    public final Object apply(Object obj) {
        ZipPackage owner = this.zipPackage;
        return owner.new a_2((ZipArchiveEntry) obj, owner.contentTypeManager);
    }
}
