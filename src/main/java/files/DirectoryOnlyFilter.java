/*
 * FileFilter that accepts only directories whose name does not begin with a dot, so hidden folders
 * are left out of listings.
 */
package files;

import igkv.milletdoctor.activities.admin.common.FileUtils;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryOnlyFilter implements FileFilter {

    public static final DirectoryOnlyFilter instance = new DirectoryOnlyFilter();

    @Override
    public final boolean accept(final File directory) {
        String msg = FileUtils.DOCUMENTS_DIR ;
        final String name = directory.getName();
        return directory.isDirectory() && !name.startsWith(".");
    }
}
