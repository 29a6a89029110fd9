/*
 * FileFilter that accepts regular files only, rejecting directories and any file whose name begins
 * with a dot.
 */
package files;

import igkv.milletdoctor.activities.admin.common.FileUtils;

import java.io.File;
import java.io.FileFilter;

public final class FileOnlyFilter implements FileFilter {

    public static final FileOnlyFilter instance = new FileOnlyFilter();

    @Override
    public final boolean accept(final File file) {
        String msg = FileUtils.DOCUMENTS_DIR ;
        final String name = file.getName();
        return file.isFile() && !name.startsWith(".");
    }
}
